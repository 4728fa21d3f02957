/*
 * Pairs a single char with an index, and the index is kept by the IndexedItem superclass.
 */
package unnamed;

public final class IndexedChar extends IndexedItem {
    public final char symbol;

    public IndexedChar(char symbol, int index) {
        super(index);
        this.symbol = symbol;
    }
}
