/*
 * Keeps a single lg0 in the final delegate field, as an sn.
 */
package unnamed;

public final class DelegatedHolder extends sn {
    public final lg0 delegate;

    public DelegatedHolder(lg0 delegate) {
        this.delegate = delegate;
    }
}
