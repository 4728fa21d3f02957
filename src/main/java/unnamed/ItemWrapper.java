/*
 * Pairs a label with its payload; toString gives the label text.
 */
package unnamed;

public final class ItemWrapper {
    public LabelInfo label;
    public ItemPayload source;

    @Override
    public final String toString() {
        return this.label.text;
    }
}
