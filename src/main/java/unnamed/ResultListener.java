/*
 * Abstract callback receiving a ResultEvent on accept or on reject, with a mutable handler field.
 */
package unnamed;

public abstract class ResultListener {
    public ListenerHandler handler;

    public abstract void onAccept(ResultEvent event);

    public abstract void onReject(ResultEvent event);
}
