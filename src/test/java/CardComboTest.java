/*
 * Checks the rules through CardCombo's static methods, with each card a byte whose rank is value /
 * 4 and whose suit is value % 4. The helpers sort every array in place before classifying it, so
 * tests may list cards in any order.
 */
import static org.junit.jupiter.api.Assertions.*;

import java.util.Vector;

import org.junit.jupiter.api.Test;

/**
 * The rules: classifying plays, one play beating another, and special hands.
 */
public class CardComboTest {

    /**
     * Sorts the caller's array in place, so any later use of that array sees it sorted.
     */
    private static byte classify(byte cards[]) {
        CardCombo.sortCards(cards);
        return CardCombo.classifyCombo(cards);
    }

    private static boolean beats(byte my[], byte other[]) {
        // my is passed before classify(my) runs, but it is the same array, so CardCombo.beats gets
        // it already sorted.
        return CardCombo.beats(my, classify(my), other, classify(other));
    }

    private static Vector hand(byte values[]) {
        Vector hand = new Vector();
        for (int i = 0; i < values.length; i++)
            hand.addElement(new Card(values[i]));
        return hand;
    }

    @Test
    public void classifiesUnsortedPlays() {
        assertEquals(0, classify(new byte[] { 7 }));
        // Ranks 2, 0 and 1 form a run of three; 6, 4, 5 below are all rank 1, giving code 3.
        assertEquals(1, classify(new byte[] { 9, 1, 4 }));
        assertEquals(2, classify(new byte[] { 5, 4 }));
        assertEquals(3, classify(new byte[] { 6, 4, 5 }));
        // Ranks 0, 1 and 2 each appear twice: three pairs in a row.
        assertEquals(4, classify(new byte[] { 9, 0, 5, 1, 8, 4 }));
        assertEquals(5, classify(new byte[] { 13, 9, 0, 5, 12, 1, 8, 4 }));
        assertEquals(6, classify(new byte[] { 3, 0, 2, 1 }));
        // A straight may not hold a Heo, and a pair needs one rank
        assertEquals(-1, classify(new byte[] { 40, 48, 44 }));
        assertEquals(-1, classify(new byte[] { 0, 8 }));
        assertEquals(-1, classify(new byte[] { 0, 1, 4, 5 }));
    }

    @Test
    public void singlesAndPairs() {
        // An empty table, code -1 with no cards, is beaten even by the lowest single, value 0.
        assertTrue(CardCombo.beats(new byte[] { 0 }, (byte) 0, new byte[0], (byte) -1));
        // Equal ranks: the suit decides
        assertTrue(beats(new byte[] { 5 }, new byte[] { 4 }));
        assertFalse(beats(new byte[] { 4 }, new byte[] { 5 }));
        // Both pairs are rank 1; the pair holding 7 (suit 3) beats the one whose best card is 6.
        assertTrue(beats(new byte[] { 7, 4 }, new byte[] { 5, 6 }));
        assertFalse(beats(new byte[] { 7, 4, 5 }, new byte[] { 0, 1 }));
    }

    @Test
    public void heoIsChopped() {
        byte threePairs[] = { 0, 1, 4, 5, 8, 9 };
        byte fourPairs[] = { 0, 1, 4, 5, 8, 9, 12, 13 };
        byte fourOfAKind[] = { 0, 1, 2, 3 };
        assertTrue(beats(threePairs, new byte[] { 51 }));
        assertTrue(beats(fourPairs, new byte[] { 51 }));
        assertTrue(beats(fourOfAKind, new byte[] { 51 }));
        // Value 47 is rank 11, below the Heo, so three pairs cannot chop it.
        assertFalse(beats(threePairs, new byte[] { 47 }));
        // Against a pair of Heo, four of a kind and four pairs win while three pairs lose.
        assertTrue(beats(fourOfAKind, new byte[] { 48, 49 }));
        assertTrue(beats(fourPairs, new byte[] { 48, 49 }));
        assertFalse(beats(threePairs, new byte[] { 48, 49 }));
        assertFalse(beats(fourOfAKind, new byte[] { 44, 45 }));
    }

    @Test
    public void straightsAndSets() {
        // Same ranks 1 to 3; the top card 13 (suit 1) beats 12 (suit 0).
        assertTrue(beats(new byte[] { 4, 8, 13 }, new byte[] { 4, 8, 12 }));
        assertFalse(beats(new byte[] { 4, 8, 12 }, new byte[] { 4, 8, 13 }));
        assertFalse(beats(new byte[] { 20, 24, 28, 32 }, new byte[] { 4, 8, 12 }));

        byte threePairs[] = { 4, 5, 8, 9, 12, 13 };
        byte fourPairs[] = { 0, 1, 4, 5, 8, 9, 12, 13 };
        byte fourOfAKind[] = { 0, 1, 2, 3 };
        // Same ranks; the top card 14 beats 13, while the next line's lower ranks lose.
        assertTrue(beats(new byte[] { 4, 5, 8, 9, 12, 14 }, threePairs));
        assertFalse(beats(new byte[] { 0, 1, 4, 5, 8, 9 }, threePairs));
        assertTrue(beats(fourOfAKind, threePairs));
        assertTrue(beats(fourPairs, threePairs));
        assertTrue(beats(new byte[] { 4, 5, 8, 9, 12, 13, 16, 17 }, fourPairs));
        assertFalse(beats(fourOfAKind, fourPairs));
        assertTrue(beats(new byte[] { 4, 5, 6, 7 }, fourOfAKind));
        assertTrue(beats(fourPairs, fourOfAKind));
        assertFalse(beats(threePairs, fourOfAKind));
    }

    @Test
    public void specialHands() {
        // Four Heo, a dragon straight, six pairs, five pairs in sequence
        assertTrue(CardCombo.isSpecialHand(hand(new byte[] { 0, 5, 10, 14, 19, 23, 28, 33, 37, 48, 49, 50, 51 }), false));
        // Ranks 0 through 11 in a row, with 45 as a second rank-11 card.
        assertTrue(CardCombo.isSpecialHand(hand(new byte[] { 0, 4, 8, 12, 16, 20, 24, 28, 32, 36, 40, 44, 45 }), false));
        assertTrue(CardCombo.isSpecialHand(hand(new byte[] { 0, 1, 8, 9, 16, 17, 24, 25, 32, 33, 40, 41, 50 }), false));
        assertTrue(CardCombo.isSpecialHand(hand(new byte[] { 0, 1, 4, 5, 8, 9, 12, 13, 16, 17, 28, 36, 50 }), false));
        // Four 3s count only when canFour3s is set
        byte four3s[] = { 0, 1, 2, 3, 5, 10, 14, 19, 28, 33, 37, 44, 49 };
        assertTrue(CardCombo.isSpecialHand(hand(four3s), true));
        assertFalse(CardCombo.isSpecialHand(hand(four3s), false));
        // Ranks run 0 to 5 then 7 to 12, so rank 6 breaks the dragon and no rank holds four cards.
        assertFalse(CardCombo.isSpecialHand(hand(new byte[] { 0, 5, 10, 14, 19, 23, 28, 33, 37, 41, 46, 49, 51 }), true));
    }
}
