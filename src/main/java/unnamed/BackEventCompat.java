/*
 * Copies the touch position, progress and swipe edge out of a platform BackEvent into final
 * fields, reading each one through BackEventReader, and formats them as text.
 */
package unnamed;

import android.window.BackEvent;

public final class BackEventCompat {
    public final float progress;
    public final int swipeEdge;
    public final float touchX;
    public final float touchY;

    public BackEventCompat(BackEvent backEvent) {
        // All four values are read once at construction, so later reads of the fields never go
        // back to the BackEvent.
        BackEventReader backEventReader = BackEventReader.INSTANCE;
        float touchX = backEventReader.getTouchX(backEvent);
        float touchY = backEventReader.getTouchY(backEvent);
        float progress = backEventReader.getProgress(backEvent);
        int swipeEdge = backEventReader.getSwipeEdge(backEvent);
        this.touchX = touchX;
        this.touchY = touchY;
        this.progress = progress;
        this.swipeEdge = swipeEdge;
    }

    @Override
    public final String toString() {
        // The swipe edge and the closing brace are handed to the helper rather than appended here,
        // and the helper's result is returned as the text.
        return StringBuilderUtils.appendAndBuild(new StringBuilder("BackEventCompat{touchX=").append(this.touchX)
                .append(", touchY=").append(this.touchY).append(", progress=").append(this.progress)
                .append(", swipeEdge="), this.swipeEdge, '}');
    }
}
