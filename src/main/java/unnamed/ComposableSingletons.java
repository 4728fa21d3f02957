/*
 * Holds two Compose lambdas that are created once, when the class loads. They wrap
 * ComposeLambdaInvoker with arguments 9 and 10, and the getters hand out those same shared
 * instances.
 */
package unnamed;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public abstract class ComposableSingletons {
    public static final ComposableLambda firstLambda = ComposableLambdaKt.composableLambdaInstance(-12279533, false, new ComposeLambdaInvoker(9));
    public static final ComposableLambda secondLambda = ComposableLambdaKt.composableLambdaInstance(1703545744, false, new ComposeLambdaInvoker(10));

    public static ComposableLambda getFirstLambda() {
        return firstLambda;
    }

    public static ComposableLambda getSecondLambda() {
        return secondLambda;
    }
}
