/**
 * A playing card, held as its byte value: rank = value / 4, suit = value % 4.
 */
public final class Card {
    /**
     * Value 45 is rank 11, suit 1. The constructor does not check the 0 to 51 range.
     */
    public final byte value;

    public Card(byte value) {
        this.value = value;
    }
}
