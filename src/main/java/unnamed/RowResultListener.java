/*
 * onValue may run once per row, and onFinished separately marks completion.
 */
package unnamed;

/**
 * Callback receiving values keyed by row, plus a separate completion notification.
 */
public interface RowResultListener {
    void onValue(int row, Object value);

    void onFinished();
}
