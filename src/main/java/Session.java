import java.util.Random;
import java.util.Vector;

/**
 * One game at the table: the player's dealt hand and the play on the table.
 */
public final class Session {
    // The dealt hand, as Card objects sorted ascending
    public Vector hand = new Vector();

    // The play on the table; combo -1 while the table is empty
    public byte tableCards[] = new byte[0];
    /**
     * An empty array with combo -1 is the empty table, which a single beats.
     */
    public byte tableCombo = -1;

    public Session() {
        // Shuffle a 52-card deck
        byte deck[] = new byte[52];
        for (int i = 0; i < deck.length; i++)
            deck[i] = (byte) i;
        Random random = new Random();
        // Fisher-Yates shuffle: j is drawn from 0 to i, so every order of the deck is equally
        // likely.
        for (int i = deck.length - 1; i > 0; i--) {
            int j = random.nextInt(i + 1);
            byte t = deck[i];
            deck[i] = deck[j];
            deck[j] = t;
        }

        // Deal the first 13 cards, sorted as isSpecialHand expects
        byte cards[] = new byte[13];
        // The 13 dealt values all differ, since the deck holds each value once.
        System.arraycopy(deck, 0, cards, 0, cards.length);
        CardCombo.sortCards(cards);
        for (int i = 0; i < cards.length; i++)
            hand.addElement(new Card(cards[i]));
    }
}
