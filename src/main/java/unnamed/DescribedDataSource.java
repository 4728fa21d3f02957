/*
 * Builds its description by having the inherited reader decode into a fresh StringBuilder, passing
 * 5.
 */
package unnamed;

public final class DescribedDataSource extends BaseDataSource {
    @Override
    public final String describe() throws rb0, yx {
        StringBuilder sb = new StringBuilder();
        return this.reader.decode(sb, 5);
    }

    public DescribedDataSource(BitVector dataMatrix) {
        super(dataMatrix);
    }
}
