/*
 * Runs main over a fixed input with System.in and System.out swapped, then restores both and
 * checks the captured text.
 */
import static org.junit.jupiter.api.Assertions.*;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.PrintStream;
import java.util.StringTokenizer;

import org.junit.jupiter.api.Test;

/**
 * The screen's flow through GameScreen.main, fed from standard input.
 */
public class GameScreenTest {

    @Test
    public void dealsThenJudgesPlaysUntilQuit() throws Exception {
        // Expected trace: ranks 1, 0, 2 form a straight that takes the empty table; 12 is a single
        // that cannot beat it; 0 8 is no combination; x is refused; quit stops reading before the
        // last line.
        String input = "4 0 8\n12\n0 8\nx 3\nquit\n40 41 42 43\n";
        InputStream oldIn = System.in;
        PrintStream oldOut = System.out;
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        try {
            System.setIn(new ByteArrayInputStream(input.getBytes("UTF-8")));
            System.setOut(new PrintStream(bytes));
            GameScreen.main(new String[0]);
        } finally {
            System.setIn(oldIn);
            System.setOut(oldOut);
        }
        // main wraps System.out in a UTF-8 PrintStream, so the bytes are decoded as UTF-8 to match
        // the combo names.
        String output = bytes.toString("UTF-8");

        // 13 different cards dealt in ascending order
        StringTokenizer hand = new StringTokenizer(output.substring(0, output.indexOf('\n')));
        assertEquals("Hand:", hand.nextToken());
        assertEquals(13, hand.countTokens());
        int last = -1;
        while (hand.hasMoreTokens()) {
            int value = Integer.parseInt(hand.nextToken());
            // Strictly rising values below 52 show the 13 cards are distinct and sorted.
            assertTrue(value > last && value < 52);
            last = value;
        }

        assertTrue(output.contains("\nSảnh: takes the table\n"));
        assertTrue(output.contains("\nCóc: does not beat the table\n"));
        assertTrue(output.contains("\nNot a valid combination\n"));
        assertTrue(output.contains("\nNot a card value from 0 to 51: x\n"));
        // Nothing is read after quit
        assertFalse(output.contains("Tứ quý"));
    }
}
