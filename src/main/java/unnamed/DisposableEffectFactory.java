/*
 * Body for a Compose DisposableEffect. It builds an EffectCallback from the context, the state and
 * its own kind, and registers the callback with the owner through onAccept. It then returns a
 * DisposableHandleFactory holding the same owner and callback as the effect result. The kind given
 * to the returned object differs from the callback's kind: 0 maps to 2, 1 to 3, 2 to 1, and any
 * other value to 4.
 */
package unnamed;

import android.content.Context;

import androidx.compose.runtime.DisposableEffectScope;
import androidx.compose.runtime.MutableState;

public final class DisposableEffectFactory implements Function1 {

    public final int kind;
    public final ResultListener owner;
    public final Context context;
    public final MutableState state;

    public DisposableEffectFactory(ResultListener owner, Context context, MutableState state, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.context = context;
        this.state = state;
    }

    @Override
    public final Object invoke(Object obj) {
        DisposableEffectScope disposableEffectScope = (DisposableEffectScope) obj;
        switch (this.kind) {
            case 0:
                // Null check on the effect scope, which is not otherwise used.
                disposableEffectScope.getClass();
                EffectCallback effectCallback = new EffectCallback(this.context, this.state, 0);
                // Registration happens right away, before the result object exists.
                this.owner.onAccept(effectCallback);
                return new DisposableHandleFactory(2, this.owner, effectCallback);
            case 1:
                disposableEffectScope.getClass();
                EffectCallback effectCallback2 = new EffectCallback(this.context, this.state, 1);
                this.owner.onAccept(effectCallback2);
                return new DisposableHandleFactory(3, this.owner, effectCallback2);
            case 2:
                disposableEffectScope.getClass();
                EffectCallback effectCallback3 = new EffectCallback(this.context, this.state, 2);
                this.owner.onAccept(effectCallback3);
                return new DisposableHandleFactory(1, this.owner, effectCallback3);
            default:
                disposableEffectScope.getClass();
                EffectCallback effectCallback4 = new EffectCallback(this.context, this.state, 3);
                this.owner.onAccept(effectCallback4);
                return new DisposableHandleFactory(4, this.owner, effectCallback4);
        }
    }
}
