/*
 * Watches device orientation events and restarts the barcode scanner after the display rotation
 * changes. State is shared through ScannerState: a window manager, a scanner holder and the last
 * rotation seen. A restart is posted 250 ms later through postDelayed on the BarcodeView's e
 * field.
 */
package unnamed;

import android.content.Context;
import android.view.OrientationEventListener;
import android.view.WindowManager;

import com.journeyapps.barcodescanner.BarcodeView;

public final class OrientationChangeListener extends OrientationEventListener {
    public final ScannerState scannerState;

    public OrientationChangeListener(ScannerState scannerState, Context context) {
        super(context, 3);
        this.scannerState = scannerState;
    }

    @Override
    public final void onOrientationChanged(int i) {
        WindowManager windowManager = (WindowManager) this.scannerState.windowManager;
        ScannerHolder scannerHolder = (ScannerHolder) this.scannerState.scanner;
        // Does nothing until both the window manager and the scanner are set on the shared state.
        if (windowManager == null || scannerHolder == null) {
            return;
        }
        int rotation = windowManager.getDefaultDisplay().getRotation();
        // Orientation events arrive continually, but a restart is scheduled only when the rotation
        // value actually changes, for example from 0 to 1. lastRotation is updated before posting,
        // so further events at the new rotation queue nothing more.
        if (rotation != this.scannerState.lastRotation) {
            this.scannerState.lastRotation = rotation;
            ((BarcodeView) scannerHolder.barcodeView).e.postDelayed(new ScannerRestartTask(scannerHolder, 3), 250L);
        }
    }
}
