/*
 * Wraps a ZXing LuminanceSource and reports every luminance value inverted as 255 minus the
 * original, so 30 becomes 225 and 255 becomes 0.
 */
package unnamed;

import com.google.zxing.LuminanceSource;

public final class InvertedImage extends LuminanceSource {
    public final LuminanceSource source;

    public InvertedImage(LuminanceSource source) {
        super(source.getWidth(), source.getHeight());
        this.source = source;
    }

    @Override
    public final byte[] getRow(int y, byte[] row) {
        // Inverts in place whatever buffer the source returns, touching only the first getWidth()
        // entries.
        row = source.getRow(y, row);
        for (int i = 0; i < getWidth(); i++) {
            row[i] = (byte) (255 - (row[i] & 0xFF));
        }
        return row;
    }

    @Override
    public final byte[] getMatrix() {
        byte[] matrix = source.getMatrix();
        // Builds a new array of width times height, which assumes the source matrix holds at least
        // that many bytes.
        int length = getWidth() * getHeight();
        byte[] invertedMatrix = new byte[length];
        for (int i = 0; i < length; i++) {
            invertedMatrix[i] = (byte) (255 - (matrix[i] & 0xFF));
        }
        return invertedMatrix;
    }

    @Override
    public final boolean isCropSupported() {
        return source.isCropSupported();
    }

    @Override
    public final LuminanceSource rotateCounterClockwise() {
        // Wraps the rotated source again so the rotated image stays inverted.
        return new InvertedImage(source.rotateCounterClockwise());
    }
}
