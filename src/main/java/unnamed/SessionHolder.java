/*
 * A mutable box for a single SessionData reference, which is null until assigned.
 */
package unnamed;

public final class SessionHolder {
    public SessionData holder;
}
