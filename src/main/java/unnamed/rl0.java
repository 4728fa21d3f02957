/*
 * Wraps continuation h in a k built with the given context and true. p resumes h directly with
 * mv0.P(obj), while o passes mv0.P(obj) to fq.C together with uk.C(h). getCallerFrame exposes h
 * only when h is a uo and otherwise returns null.
 */
package unnamed;

public class rl0 extends k implements uo {
    public final tn h;

    public rl0(jo context, tn continuation) {
        super(context, true);
        this.h = continuation;
    }

    @Override
    public final boolean I() {
        return true;
    }

    @Override
    public final uo getCallerFrame() {
        tn continuation = this.h;
        if (continuation instanceof uo) {
            return (uo) continuation;
        }
        return null;
    }

    @Override
    public void o(Object obj) {
        tn continuation = this.h;
        fq.C(uk.C(continuation), mv0.P(obj));
    }

    @Override
    public void p(Object obj) {
        this.h.resumeWith(mv0.P(obj));
    }
}
