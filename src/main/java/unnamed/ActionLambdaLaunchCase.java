// ActionLambda's kind 5, a launch with haptic feedback, kept out of the build: LaunchTarget and
// FeedbackUtils exist nowhere and nothing builds this kind. The desk's tile taps give the same
// feedback through DelayedActionFunction. The other app kinds are in ActionLambda.java.

package unnamed;

import android.content.Context;
import android.content.Intent;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ActionLambdaLaunchCase implements Function0 {
    /**
     * Always 5, the only value the constructor sets. Any other value would make invoke return Unit
     * without doing anything.
     */
    public final int kind;
    public final Object first;
    public final Object third;
    public final Object fourth;
    public final Object second;

    /**
     * The four values go into untyped slots: target into second, context into third, onLaunch into
     * first and packageName into fourth. invoke casts them back with the same mapping, so both
     * sides must change together.
     */
    public ActionLambdaLaunchCase(final LaunchTarget target, final Context context, final Function0 onLaunch, final String packageName) {
        this.kind = 5;
        this.second = target;
        this.third = context;
        this.first = onLaunch;
        this.fourth = packageName;
    }

    @Override
    public final Object invoke() {
        // Every path, including an ignored tap, returns Unit.
        final Unit unit = Unit.INSTANCE;
        final Object fourth = this.fourth;
        final Object third = this.third;
        final Object second = this.second;
        final Object first = this.first;
        switch (kind) {
            case 5: {
                final LaunchTarget target = (LaunchTarget)second;
                final Context context = (Context)third;
                final Function0 onLaunch = (Function0)first;
                final String packageName = (String)fourth;
                // A null target ignores the tap entirely, including the feedback.
                if (target != null) {
                    // Feedback comes before the launch, so it is given even when the package turns
                    // out to have no launch intent.
                    if (FeedbackUtils.isFeedbackEnabled(context)) {
                        FeedbackUtils.performFeedback(context, 18L);
                    }
                    // onLaunch, when given, replaces launching packageName. A package without a
                    // launch intent is ignored.
                    if (onLaunch != null) {
                        onLaunch.invoke();
                    }
                    else {
                        // Looked up at tap time, so an app installed or removed since this object
                        // was built is seen as it is now.
                        final Intent launchIntentForPackage = context.getPackageManager().getLaunchIntentForPackage(packageName);
                        if (launchIntentForPackage != null) {
                            context.startActivity(launchIntentForPackage);
                        }
                    }
                }
                return unit;
            }
            default: {
                return unit;
            }
        }
    }
}
