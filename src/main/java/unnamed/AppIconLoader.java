package unnamed;

import android.content.Context;
import android.content.pm.PackageManager;
import android.graphics.drawable.Drawable;

import androidx.compose.ui.graphics.AndroidImageBitmap_androidKt;
import androidx.compose.ui.graphics.ImageBitmap;

/**
 * Suspend block with two uses. Kind 0 attaches a lifecycle observer; kind 1 loads an app icon for
 * a notification.
 */
public final class AppIconLoader extends SuspendBlock implements Lambda2 {
    public final int kind;
    public Object context;
    public final Object source;

    public AppIconLoader(LifecycleBoundScope lifecycleBoundScope, TaskContinuation continuation) {
        super(2, continuation);
        this.kind = 0;
        this.source = lifecycleBoundScope;
    }

    public AppIconLoader(Context context, NotificationData notificationData, TaskContinuation continuation) {
        super(2, continuation);
        this.kind = 1;
        this.context = context;
        this.source = notificationData;
    }

    @Override
    public final TaskContinuation create(Object obj, TaskContinuation continuation) {
        int kind = this.kind;
        Object obj2 = this.source;
        switch (kind) {
            case 0:
                AppIconLoader loader = new AppIconLoader((LifecycleBoundScope) obj2, continuation);
                // For kind 0, context holds the coroutine scope passed to create, not an Android
                // Context.
                loader.context = obj;
                return loader;
            default:
                // Kind 1 keeps its own Context and ignores obj.
                AppIconLoader loader2 = new AppIconLoader((Context) this.context, (NotificationData) obj2, continuation);
                return loader2;
        }
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int kind = this.kind;
        UnitValue unit = UnitValue.INSTANCE;
        CoroutineScope2 scope = (CoroutineScope2) obj;
        TaskContinuation continuation = (TaskContinuation) obj2;
        switch (kind) {
            case 0:
                ((AppIconLoader) create(scope, continuation)).invokeSuspend(unit);
                // Kind 0 discards the block's result and always returns unit.
                return unit;
            default:
                return ((AppIconLoader) create(scope, continuation)).invokeSuspend(unit);
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        int kind = this.kind;
        ImageBitmap imageBitmap = null;
        Object obj2 = this.source;
        switch (kind) {
            case 0:
                // Rethrows a failure passed in before doing any work.
                CommonUtils.throwOnFailure(obj);
                CoroutineScope2 coroutineScope = (CoroutineScope2) this.context;
                LifecycleBoundScope owner = (LifecycleBoundScope) obj2;
                LifecycleHandle lifecycle = owner.lifecycle;
                // observe the lifecycle if it is still alive, otherwise cancel the scope's job
                if (((LifecycleStateHolder) lifecycle).currentState.compareTo(LifecycleState.INITIALIZED) >= 0) {
                    lifecycle.addObserver(owner);
                } else {
                    CoroutineJob job = (CoroutineJob) coroutineScope.getCoroutineContext().get(JobKey.KEY);
                    if (job != null) {
                        job.cancel(null);
                    }
                }
                return UnitValue.INSTANCE;
            default:
                CommonUtils.throwOnFailure(obj);
                try {
                    Context context = (Context) this.context;
                    PackageManager pm = context.getPackageManager();
                    String packageName = ((NotificationData) obj2).packageName;
                    Drawable drawable = pm.getApplicationIcon(packageName);
                    // The icon is scaled to 96 by 96 pixels.
                    imageBitmap = AndroidImageBitmap_androidKt.asImageBitmap(CommonUtils.toBitmap(drawable, 96, 96));
                } catch (Exception ignored) {
                    // no icon available: the result stays null
                }
                // Null whenever the package is unknown or any step above throws.
                return imageBitmap;
        }
    }
}
