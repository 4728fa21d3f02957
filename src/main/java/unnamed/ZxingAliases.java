package unnamed;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;
import com.google.zxing.qrcode.decoder.ErrorCorrectionLevel;

import java.util.Map;

/** ZXing's encoding hints and error-correction levels, and its QR code writer, under other names. */
final class EncodeHint {
    static final EncodeHintType MARGIN = EncodeHintType.MARGIN;
    static final EncodeHintType ERROR_CORRECTION = EncodeHintType.ERROR_CORRECTION;
}

final class ErrorLevel {
    static final ErrorCorrectionLevel M = ErrorCorrectionLevel.M;
}

final class JobKey {
    JobKey(int kind) {
    }

    @SuppressWarnings({"rawtypes", "unchecked"})
    BitMatrix encode(String contents, BarcodeFormat format, Map hints) throws WriterException {
        return new QRCodeWriter().encode(contents, format, 0, 0, hints);
    }
}
