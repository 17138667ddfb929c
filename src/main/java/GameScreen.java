import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.PrintStream;
import java.util.StringTokenizer;

/**
 * The program's start and its text screen: deals a hand, then judges each typed play against the
 * play on the table until quit or the end of input.
 */
public final class GameScreen {
    /**
     * This is checked before each line is read, so clearing it stops the loop before the next
     * read.
     */
    private static boolean running;

    // Stops the screen: no later line is read
    public static void shutdown() {
        running = false;
    }

    public static void main(String args[]) throws IOException {
        // UTF-8 with autoflush, so combo names print whole and each line is written out at once.
        PrintStream out = new PrintStream(System.out, true, "UTF-8");
        Session session = new Session();

        // Show the dealt hand
        StringBuffer line = new StringBuffer("Hand:");
        for (int i = 0; i < session.hand.size(); i++)
            line.append(' ').append(((Card) session.hand.elementAt(i)).value);
        out.println(line);
        // Passing true lets four 3s count as a special hand.
        if (CardCombo.isSpecialHand(session.hand, true))
            out.println("Special hand: you win at once");

        BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
        running = true;
        String text;
        while (running && (text = in.readLine()) != null) {
            // Only the word quit, with any spaces around it, ends the game. Every other line is
            // taken as a play.
            if (text.trim().equals("quit"))
                new ShutdownTask(session).execute();
            else
                play(session, text, out);
        }
    }

    // Judges one typed play against the play on the table
    private static void play(Session session, String text, PrintStream out) {
        StringTokenizer words = new StringTokenizer(text);
        // A blank line gives an empty array, which is still passed on to be classified.
        byte cards[] = new byte[words.countTokens()];
        for (int i = 0; i < cards.length; i++) {
            String word = words.nextToken();
            int value = -1;
            try {
                value = Integer.parseInt(word);
            } catch (NumberFormatException e) {
                // Not a number: left at -1 and refused below
            }
            // One bad word refuses the whole play and leaves the table unchanged.
            if (value < 0 || value > 51) {
                out.println("Not a card value from 0 to 51: " + word);
                return;
            }
            cards[i] = (byte) value;
        }

        // classifyCombo is given the cards sorted ascending, as the tests also do.
        CardCombo.sortCards(cards);
        byte combo = CardCombo.classifyCombo(cards);
        if (combo == -1) {
            out.println("Not a valid combination");
        } else if (CardCombo.beats(cards, combo, session.tableCards, session.tableCombo)) {
            session.tableCards = cards;
            session.tableCombo = combo;
            // combo is not -1 here, so it is a valid index into comboNames.
            out.println(CardCombo.comboNames[combo] + ": takes the table");
        } else {
            out.println(CardCombo.comboNames[combo] + ": does not beat the table");
        }
    }
}
