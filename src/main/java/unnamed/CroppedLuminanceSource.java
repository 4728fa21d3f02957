/*
 * Exposes the top-left width-by-height region of a row-major luminance array to ZXing, with
 * dataWidth as the row stride. getMatrix returns the whole region and getRow a single row, and
 * both read from offset 0 of data.
 */
package unnamed;

import com.google.zxing.LuminanceSource;

public final class CroppedLuminanceSource extends LuminanceSource {
    public final byte[] data;
    public final int dataWidth;
    public final int dataHeight;

    public CroppedLuminanceSource(byte[] data, int dataWidth, int dataHeight, int width, int height) {
        super(width, height);
        if (width > dataWidth || height > dataHeight) {
            throw new IllegalArgumentException("Crop rectangle does not fit within image data.");
        }
        this.data = data;
        this.dataWidth = dataWidth;
        this.dataHeight = dataHeight;
    }

    @Override
    public final byte[] getMatrix() {
        byte[] source = this.data;
        int width = getWidth();
        int height = getHeight();
        int rowStride = this.dataWidth;
        // When the region covers the whole array, the caller gets data itself rather than a copy,
        // so writes to the result change this source.
        if (width == rowStride && height == this.dataHeight) {
            return source;
        }
        int area = width * height;
        byte[] matrix = new byte[area];
        if (width == rowStride) {
            System.arraycopy(source, 0, matrix, 0, area);
            return matrix;
        }
        // Copies one row at a time, stepping by the stride: with dataWidth 640, width 320 and
        // height 2, bytes 0 to 319 and 640 to 959 are copied.
        int offset = 0;
        for (int y = 0; y < height; y++) {
            System.arraycopy(source, offset, matrix, y * width, width);
            offset += this.dataWidth;
        }
        return matrix;
    }

    @Override
    public final byte[] getRow(int y, byte[] row) {
        if (y < 0 || y >= getHeight()) {
            throw new IllegalArgumentException(PathBuilderOps.appendInt(y, "Requested row is outside the image: "));
        }
        int width = getWidth();
        // A row passed in that is at least width long is reused and returned; otherwise a fresh
        // array is returned.
        if (row == null || row.length < width) {
            row = new byte[width];
        }
        int offset = y * this.dataWidth;
        System.arraycopy(this.data, offset, row, 0, width);
        return row;
    }
}
