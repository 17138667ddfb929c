import java.util.Vector;

/**
 * Card bytes encode rank as value / 4, so 0 is the lowest rank and 12 is the highest; combo codes
 * index comboNames, with -1 meaning no valid combo.
 */
public final class CardCombo {
    
    public static final String comboNames[] = { "Cóc", "Sảnh", "Đôi", "Ba lá",
            "Ba đôi thông", "Bốn đôi thông", "Tứ quý" };

    static {
        String cardValues[] = { "3", "4", "5", "6", "7", "8", "9",
                "10", "J", "Q", "K", "A", "Heo" };
    }

    // Determine if a hand is a special hand
    // Returns true if is a special hand, otherwise false
    public static boolean isSpecialHand(Vector cards, boolean canFour3s) {
        // Convert to an array of card value
        byte values[] = new byte[cards.size()];
        for (int i = 0; i < values.length; i++) {
            values[i] = ((Card) cards.elementAt(i)).value;
        }

        // Four heo
        int i = 9;
        // Reads indexes 9 to 12, so the hand must hold at least 13 cards and be sorted ascending,
        // leaving the highest ranks at the end.
        for (; i < 13 && values[i] / 4 == 12; i++)
            ;
        if (i == 13)
            return true;

        // Four 3s
        if (canFour3s) {
            // Rank 0 in the first four slots means the sorted hand starts with all four lowest
            // cards.
            for (i = 0; i < 4 && values[i] / 4 == 0; i++)
                ;
            if (i == 4)
                return true;
        }

        // At least 11 couples are sequentials
        // Law: if a straight in a card set has at least 11 couples => true;
        int nCouples = 0;
        i = 0;
        // Walks the first 13 cards; equal ranks are skipped without counting, and a step onto rank
        // 12 does not count as a step.
        for (i = 0; i < 12;) {
            if (values[i] / 4 == values[i + 1] / 4 - 1
                    && values[i + 1] / 4 != 12)
                nCouples++;
            else if (values[i] / 4 == values[i + 1] / 4)
                ;
            else
                break;
            i += 1;
        }
        // 11 rank steps across 13 cards means every card from rank 0 up to rank 11 is present.
        if (nCouples >= 11)
            return true;

        // At least 6 couples
        // Law: if a card set has at least 6 couples => true;
        nCouples = 0;
        for (i = 0; i < 12; i++) {
            // Skipping the partner card keeps one card from being counted in two pairs, so three
            // of a kind counts once.
            if (values[i] / 4 == values[i + 1] / 4) {
                nCouples++;
                i += 1;
            }
        }
        if (nCouples >= 6)
            return true;

        // At least 5 sequential couples
        // Convert to an array of ranks
        byte simpleValues[] = new byte[values.length];
        for (i = 0; i < values.length; i++)
            simpleValues[i] = (byte) (values[i] / 4);

        int maxSeq = 0;
        int curSeq = 0;

        for (i = 0; i < values.length - 1; i++) {
            // Hands of 48 or more cards skip this scan entirely, leaving maxSeq at 0.
            if (values.length >= 48)
                continue;
            if (curSeq == 0 && simpleValues[i] == simpleValues[i + 1]) {
                curSeq = 1;
                continue;
            }

            // Odd curSeq means the run ends on a completed pair; the next card must either start
            // the next rank or repeat the current one.
            if (curSeq % 2 == 1) { // Couple complete, expect the next rank
                if (simpleValues[i] == simpleValues[i + 1] - 1)
                    curSeq++;
                else if (simpleValues[i] == simpleValues[i + 1])
                    ;
                else {
                    if (curSeq > maxSeq)
                        maxSeq = curSeq;
                    curSeq = 0;
                }
            } else { // Expect the second card of the couple
                if (simpleValues[i] == simpleValues[i + 1])
                    curSeq++;
                else {
                    if (curSeq > maxSeq)
                        maxSeq = curSeq;
                    curSeq = 0;
                }
            }
        }
        // A run still open at the end of the hand would otherwise be dropped.
        if (curSeq > maxSeq)
            maxSeq = curSeq;
        // curSeq grows by one per pair card after the first, so five pairs in a row give 9 and (9
        // + 1) / 2 = 5.
        if ((maxSeq + 1) / 2 >= 5)
            return true;

        // Otherwise
        return false;
    }

    /**
     * Sorts ascending in place, so rank checks elsewhere can compare only neighbours and the last
     * card.
     */
    public static void sortCards(byte[] cards) {
        for (int i = 0; i < cards.length - 1; i++) {
            for (int j = i + 1; j < cards.length; j++) {
                if (cards[i] > cards[j]) {
                    byte t = cards[i];
                    cards[i] = cards[j];
                    cards[j] = t;
                }
            }
        }
    }

    /**
     * Expects the cards already sorted ascending; returns an index into comboNames, or -1.
     */
    public static byte classifyCombo(byte cards[]) {
        // Find whether or not it is a coc
        // Law: if just 1 card
        // Returns the coc type
        if (cards.length == 1)
            return 0;

        // Find whether or not it is a doi
        // Law: if 2 cards and have same value
        if (cards.length == 2 && cards[0] / 4 == cards[1] / 4)
            return 2;

        // Find whether or not it is a ba la
        // Law: if 3 card and have same value
        // Returns the ba la type
        if (cards.length == 3 && cards[0] / 4 == cards[1] / 4
                && cards[1] / 4 == cards[2] / 4)
            return 3;

        // Find whether or not is is a ba doi thong
        // Law: if 6 cards and every 2 consecutive cards are 1 couple and each
        // couple is in sequential order
        boolean is3DoiThong = true;
        if (cards.length == 6) {
            for (int j = 1; j < cards.length; j++) {
                // Odd j closes a pair: both cards must share a rank.
                if (j % 2 == 1 && cards[j - 1] / 4 != cards[j] / 4) {
                    is3DoiThong = false;
                    break;
                }
                // Even j starts the next pair, whose rank must be exactly one higher.
                if (j % 2 == 0 && cards[j - 1] / 4 != cards[j] / 4 - 1) {
                    is3DoiThong = false;
                    break;
                }
            }
        }
        else
            is3DoiThong = false;
        if (is3DoiThong)
            return 4;

        // Find whether or not is is a 4 doi thong
        // Law: if 8 cards and every 2 consecutive cards are 1 couple and each
        // couple is in sequential order
        boolean is4DoiThong = true;
        if (cards.length == 8) {
            for (int j = 1; j < cards.length; j++) {
                if (j % 2 == 1 && cards[j - 1] / 4 != cards[j] / 4) {
                    is4DoiThong = false;
                    break;
                }
                if (j % 2 == 0 && cards[j - 1] / 4 != cards[j] / 4 - 1) {
                    is4DoiThong = false;
                    break;
                }
            }
        }
        else
            is4DoiThong = false;
        if (is4DoiThong)
            return 5;

        // Find whether or not it is a tu quy
        // Law: if has 4 same value cards
        if (cards.length == 4 && cards[0] / 4 == cards[1] / 4
                && cards[1] / 4 == cards[2] / 4 && cards[2] / 4 == cards[3] / 4)
            return 6;

        // Find whether is a sequential
        boolean isSequential = true;
        if (cards.length >= 3) {
            for (int i = 1; i < cards.length; i++) {
                // Each card must be exactly one rank above the card before it, so repeated ranks
                // end the straight.
                if (cards[i - 1] / 4 == cards[i] / 4 - 1);
                else
                    isSequential = false;
                if (!isSequential)
                    break;
            }
            // Checking only the last card is enough because the cards are ascending.
            if (cards[cards.length - 1] / 4 == 12) // Sequential must not
                                                   // include heo
                isSequential = false;
        }
        else
            isSequential = false;
        if (isSequential)
            return 1;

        // Invalid combination
        return -1;
    }

    public static boolean beats(byte[] myCards, byte myCombo, byte[] otherCards,
            byte otherCombo) {

        switch (otherCombo) {
        // With no valid combo of its own, the play falls into the single-card checks below.
        case -1: // Nothing to beat: any valid combination wins
            if (myCombo != -1)
                return true;
            // fall through
        case 0: // Coc
            // Whole byte values are compared, so suit breaks ties when ranks are equal.
            if (myCombo == 0 && myCards[0] > otherCards[0])
                return true;
            // A single highest-rank card can be beaten by three pairs, four pairs or four of a
            // kind.
            if ((otherCards[0] / 4 == 12)
                    && (myCombo == 4 ||
                            myCombo == 5 || 
                        myCombo == 6))
                return true;

            break;

        case 2: // Doi
            // Comparing the higher card of each sorted pair decides between equal ranks.
            if (myCombo == 2 && myCards[1] > otherCards[1])
                return true;
            else if ((otherCards[0] / 4 == 12)
                    && (myCombo == 6 || myCombo == 5))
                return true;
            break;

        case 3: // Ba la
            if (myCombo == 3 && myCards[2] > otherCards[2])
                return true;
            break;

        case 1: // Sequential
            // Straights beat each other only when they have the same length; the top card decides.
            if (myCombo == 1
                    && myCards.length == otherCards.length
                    && myCards[myCards.length - 1] > otherCards[otherCards.length - 1])
                return true;
            break;

        case 4: // Ba doi thong
            // && binds tighter than ||, so four of a kind and four pairs win without any card
            // comparison.
            if (myCombo == 4 && myCards[5] > otherCards[5]
                    || myCombo == 6
                    || myCombo == 5)
                return true;
            break;

        case 5: // Bon doi thong
            if (myCombo == 5 && myCards[7] > otherCards[7])
                return true;
            break;

        case 6: // Tu quy
            if (myCombo == 6 && myCards[3] > otherCards[3]
                    || myCombo == 5)
                return true;
            break;

        default: // Unknown combination
            break;

        }
        return false;
    }
}
