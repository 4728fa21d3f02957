/*
 * Links a child v10 to this q10 node. a forwards th to o().u, and q passes o() to the child's q. p
 * always returns true.
 */
package unnamed;

public final class rj extends q10 implements qj {
    public final v10 j;

    public rj(v10 child) {
        this.j = child;
    }

    @Override
    public final boolean a(Throwable th) {
        return o().u(th);
    }

    @Override
    public final boolean p() {
        return true;
    }

    @Override
    public final void q(Throwable th) {
        this.j.q(o());
    }
}
