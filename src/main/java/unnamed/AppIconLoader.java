/*
 * Runs as a coroutine body that looks up the installed application icon for the package named in a
 * NotificationData and converts it to a 96 by 96 Compose ImageBitmap. Coroutine code calls invoke
 * with a scope and a continuation. invoke builds a fresh instance through create, so each run gets
 * its own continuation, and then runs invokeSuspend. invokeSuspend finishes in one step with no
 * suspension point. A failed lookup or conversion yields null instead of an exception.
 */
package unnamed;

import android.content.Context;
import android.content.pm.PackageManager;
import android.graphics.drawable.Drawable;

import androidx.compose.ui.graphics.AndroidImageBitmap_androidKt;
import androidx.compose.ui.graphics.ImageBitmap;
import androidx.core.graphics.drawable.DrawableKt;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/**
 * Suspend block that loads an app icon for a notification (kind 1).
 */
public final class AppIconLoader extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * The only constructor sets this to 1, and nothing in this class reads it.
     */
    public final int kind;
    public Object context;
    public final Object source;

    public AppIconLoader(Context context, NotificationData notificationData, Continuation continuation) {
        // Arity 2 matches Function2: the scope and the continuation that invoke receives.
        super(2, continuation);
        this.kind = 1;
        this.context = context;
        this.source = notificationData;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new AppIconLoader((Context) this.context, (NotificationData) this.source, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Object unit = Unit.INSTANCE;
        CoroutineScope scope = (CoroutineScope) obj;
        Continuation continuation = (Continuation) obj2;
        // Unit is passed as the starting result, and throwOnFailure lets it through because it is
        // not a failure value.
        return ((AppIconLoader) create(scope, continuation)).invokeSuspend(unit);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ImageBitmap imageBitmap = null;
        Object obj2 = this.source;
        // Rethrows if the coroutine was resumed with a failure, before any package lookup happens.
        ResultKt.throwOnFailure(obj);
        try {
            Context context = (Context) this.context;
            PackageManager pm = context.getPackageManager();
            String packageName = ((NotificationData) obj2).packageName;
            // Throws PackageManager.NameNotFoundException when the package is not installed; the
            // catch below turns that into a null result.
            Drawable drawable = pm.getApplicationIcon(packageName);
            // toBitmap scales the drawable to 96 by 96 pixels whatever its intrinsic size.
            imageBitmap = AndroidImageBitmap_androidKt.asImageBitmap(DrawableKt.toBitmap(drawable, 96, 96));
        } catch (Exception ignored) {
            // no icon available: the result stays null
        }
        return imageBitmap;
    }
}
