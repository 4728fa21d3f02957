/*
 * A base for one-dimensional barcode readers. decodeInternal samples rows outward from the middle
 * of the image and tries decodeRow on each row forwards and then reversed. decode repeats the
 * whole scan on a counter-clockwise rotated image when TRY_HARDER is hinted. The static helpers
 * turn runs of alternating bits into widths and score how closely those widths fit an expected
 * pattern. Subclasses supply decodeRow, and reset does nothing here.
 */
package unnamed;

import java.util.Arrays;
import java.util.EnumMap;
import java.util.Map;

public abstract class OneDReader implements ImageDecoder {

    /**
     * Scales the pattern to the measured total width and sums each bar's absolute difference from
     * its scaled width. It returns that sum divided by total, or infinity if any one bar differs
     * by more than maxIndividualVariance units. For example, counters {2,4}, pattern {1,2} and
     * limit 0.5 give unit 2 and scaled {2,4}, so the result is 0.
     */
    public static float patternMatchVariance(int[] counters, int[] pattern, float maxIndividualVariance) {
        int length = counters.length;
        int i = 0;
        int total = 0;
        int patternLength = 0;
        for (int i2 = 0; i2 < length; i2++) {
            total += counters[i2];
            patternLength += pattern[i2];
        }
        // Fewer pixels than pattern modules would mean bars narrower than one pixel, so the match
        // is rejected before any width is scaled.
        if (total < patternLength) {
            return Float.POSITIVE_INFINITY;
        }
        float unitBarWidth = (float) total / patternLength;
        float maxVariance = maxIndividualVariance * unitBarWidth;
        float totalVariance = 0.0f;
        while (i < length) {
            int counter = counters[i];
            int patternWidth = pattern[i];
            float scaledPattern = patternWidth * unitBarWidth;
            float larger = counter;
            // The swap leaves the larger of the measured and scaled widths in larger, so the
            // subtraction below gives an absolute difference.
            if (larger <= scaledPattern) {
                larger = scaledPattern;
                scaledPattern = counter;
            }
            if (larger - scaledPattern <= maxVariance) {
                totalVariance += larger - scaledPattern;
                i++;
            } else {
                return Float.POSITIVE_INFINITY;
            }
        }
        return totalVariance / total;
    }

    /**
     * Fills counters with the lengths of consecutive same-colour runs starting at i. For example,
     * row 0,0,1,1,1,0 from i 0 into three counters gives {2,3,1}: the last run reaches the row's
     * end, which is accepted. The method throws NotFoundException if i is at or past the end, or
     * if fewer runs are found without reaching the end.
     */
    public static void recordPattern(int i, BitVector row, int[] counters) throws NotFoundException {
        int length = counters.length;
        Arrays.fill(counters, 0, length, 0);
        int end = row.size;
        if (i >= end) {
            throw NotFoundException.create();
        }
        // bit holds the colour opposite to the current run, so getBit != bit means the run
        // continues.
        boolean bit = !row.getBit(i);
        int counterPosition = 0;
        while (i < end) {
            if (row.getBit(i) != bit) {
                counters[counterPosition] = counters[counterPosition] + 1;
            } else {
                counterPosition++;
                if (counterPosition == length) {
                    break;
                }
                counters[counterPosition] = 1;
                bit = !bit;
            }
            i++;
        }
        if (counterPosition != length && (counterPosition != length - 1 || i != end)) {
            throw NotFoundException.create();
        }
    }

    /**
     * Walks left from i counting colour changes until counters.length + 1 of them have been
     * passed, then records forwards from the pixel after the last change found. It throws if the
     * start of the row is reached first.
     */
    public static void recordPatternInReverse(int i, BitVector row, int[] counters) throws NotFoundException {
        int length = counters.length;
        boolean bit = row.getBit(i);
        while (i > 0 && length >= 0) {
            i--;
            if (row.getBit(i) != bit) {
                length--;
                bit = !bit;
            }
        }
        if (length >= 0) {
            throw NotFoundException.create();
        }
        recordPattern(i + 1, row, counters);
    }

    /**
     * If the first scan finds nothing and TRY_HARDER is among the hints, the source is rotated
     * counter-clockwise and scanned again. Any other failure, or a source that cannot rotate,
     * rethrows the original exception.
     */
    @Override
    public LabelInfo decode(BinaryBitmap image, Map map) throws NotFoundException, FormatException {
        try {
            return decodeInternal(image, map);
        } catch (NotFoundException e) {
            if (map == null || !map.containsKey(DecodeHintType.TRY_HARDER)) {
                throw e;
            }
            LuminanceSource source = (LuminanceSource) ((Binarizer) image.binarizer).source;
            if (!source.isRotateSupported()) {
                throw e;
            }
            LuminanceSource rotatedSource = source.rotateCounterClockwise();
            Binarizer binarizer = new Binarizer(rotatedSource);
            BinaryBitmap rotatedImage = new BinaryBitmap(binarizer, 1);
            LabelInfo result = decodeInternal(rotatedImage, map);
            Map metadata = result.metadata;
            int orientation = 270;
            ResultMetadataType resultMetadataType = ResultMetadataType.ORIENTATION;
            if (metadata != null && metadata.containsKey(resultMetadataType)) {
                // Adds 270 to any orientation the rotated decode already recorded. For example,
                // 180 becomes 90.
                orientation = (((Integer) metadata.get(resultMetadataType)).intValue() + 270) % 360;
            }
            result.putMetadata(resultMetadataType, orientation);
            ResultPoint[] points = result.points;
            if (points != null) {
                int height = rotatedSource.height;
                for (int i2 = 0; i2 < points.length; i2++) {
                    ResultPoint resultPoint = points[i2];
                    // Maps each point from the rotated image back to the original: x becomes
                    // rotated height - y - 1, and y becomes the old x. For example, with height
                    // 100, point (10, 20) becomes (79, 10).
                    points[i2] = new ResultPoint((height - resultPoint.y) - 1.0f, resultPoint.x);
                }
            }
            return result;
        }
    }

    public abstract LabelInfo decodeRow(int rowNumber, BitVector row, Map map)
            throws ChecksumException, NotFoundException, FormatException;

    /**
     * Scans rows alternating above and below the middle of the image and tries each row
     * forwards and reversed until one decodes.
     */
    public final LabelInfo decodeInternal(BinaryBitmap image, Map map) throws NotFoundException {
        Map hints = map;
        LuminanceSource source = (LuminanceSource) ((Binarizer) image.binarizer).source;
        int width = source.width;
        int height = source.height;
        BitVector row = new BitVector(width);
        boolean tryHarder = map != null && map.containsKey(DecodeHintType.TRY_HARDER);
        // Rows are spaced height/256 apart with TRY_HARDER and height/32 apart without it, but
        // never less than 1. For example, height 480 gives a step of 15 normally and 1 with
        // TRY_HARDER.
        int rowStep = Math.max(1, height >> (tryHarder ? 8 : 5));
        int maxLines = tryHarder ? height : 15;
        int middle = height / 2;
        for (int x = 0; x < maxLines; x++) {
            // x = 0, 1, 2, 3, 4 gives offsets of 0, -1, +1, -2 and +2 steps from middle.
            int rowStepsAboveOrBelow = (x + 1) / 2;
            if ((x & 1) != 0) {
                rowStepsAboveOrBelow = -rowStepsAboveOrBelow;
            }
            int rowNumber = rowStepsAboveOrBelow * rowStep + middle;
            // The first row that falls outside the image ends the whole scan, even if rows on the
            // other side remain.
            if (rowNumber < 0 || rowNumber >= height) {
                break;
            }
            try {
                // A row that getRow cannot produce is skipped, and the scan moves on to the next
                // offset.
                row = image.getRow(row, rowNumber);
            } catch (NotFoundException e) {
                continue;
            }
            for (int attempt = 0; attempt < 2; attempt++) {
                if (attempt == 1) {
                    row.reverse();
                    // The reversed attempt removes NEED_RESULT_POINT_CALLBACK from a copy of the
                    // hints, so the caller's map is left alone. After that, hints keeps this copy
                    // for all later rows and attempts.
                    if (hints != null) {
                        DecodeHintType callbackHint = DecodeHintType.NEED_RESULT_POINT_CALLBACK;
                        if (hints.containsKey(callbackHint)) {
                            EnumMap newHints = new EnumMap<>(DecodeHintType.class);
                            newHints.putAll(hints);
                            newHints.remove(callbackHint);
                            hints = newHints;
                        }
                    }
                }
                try {
                    LabelInfo result = decodeRow(rowNumber, row, hints);
                    if (attempt == 1) {
                        // The row was reversed, so mirror the points back
                        result.putMetadata(ResultMetadataType.ORIENTATION, 180);
                        ResultPoint[] points = result.points;
                        if (points != null) {
                            float imageWidth = width;
                            // Only the first two points are mirrored, using width - x - 1. For
                            // example, width 640 turns x 100 into 539.
                            ResultPoint firstPoint = points[0];
                            points[0] = new ResultPoint(imageWidth - firstPoint.x - 1.0f, firstPoint.y);
                            ResultPoint secondPoint = points[1];
                            points[1] = new ResultPoint(imageWidth - secondPoint.x - 1.0f, secondPoint.y);
                        }
                    }
                    return result;
                } catch (ReaderException e) {
                    // try the next attempt
                }
            }
        }
        // Reached when every sampled row failed both forwards and reversed.
        throw NotFoundException.create();
    }

    @Override
    public void reset() {
    }
}
