package unnamed;

/**
 * Callback receiving values keyed by row, plus a separate completion notification.
 */
public interface ResultListener2 {
    void onValue(int row, Object value);

    void onFinished();
}
