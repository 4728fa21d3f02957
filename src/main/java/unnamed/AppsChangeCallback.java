/*
 * Keeps the launcher's app data in step with package events. Every LauncherApps callback starts a
 * new ShortcutLoader coroutine built from the stored activity and LauncherApps. The changed,
 * removed and unavailable events first remove the affected package names from
 * AppLabelRegistry.imageCache, so those entries are gone before the reload begins.
 */
package unnamed;

import android.content.pm.LauncherApps;
import android.os.UserHandle;

import com.telnoza.launcher.MainActivity;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;

/**
 * Each LauncherApps package event relaunches ShortcutLoader on LauncherAppsLoader.scope. The user
 * handle is never consulted.
 */
public final class AppsChangeCallback extends LauncherApps.Callback {
    public final LauncherApps apps;
    public final MainActivity activity;

    public AppsChangeCallback(MainActivity activity, LauncherApps apps) {
        this.activity = activity;
        this.apps = apps;
    }

    @Override
    public final void onPackageAdded(String packageName, UserHandle user) {
        CoroutineScope loaderScope = LauncherAppsLoader.scope;
        // launch returns its Job at once, without waiting for the load. Each event starts its own
        // load, and nothing here cancels an earlier one.
        BuildersKt.launch(loaderScope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, ShortcutLoaderKt.ShortcutLoader(this.activity, this.apps));
    }

    @Override
    public final void onPackageChanged(String packageName, UserHandle user) {
        // The eviction comes before the launch, so the entry is already removed when the new load
        // starts.
        AppLabelRegistry.imageCache.remove(packageName);
        CoroutineScope loaderScope = LauncherAppsLoader.scope;
        BuildersKt.launch(loaderScope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, ShortcutLoaderKt.ShortcutLoader(this.activity, this.apps));
    }

    @Override
    public final void onPackageRemoved(String packageName, UserHandle user) {
        AppLabelRegistry.imageCache.remove(packageName);
        CoroutineScope loaderScope = LauncherAppsLoader.scope;
        BuildersKt.launch(loaderScope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, ShortcutLoaderKt.ShortcutLoader(this.activity, this.apps));
    }

    @Override
    public final void onPackagesAvailable(String[] packageNames, UserHandle user, boolean z) {
        CoroutineScope loaderScope = LauncherAppsLoader.scope;
        BuildersKt.launch(loaderScope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, ShortcutLoaderKt.ShortcutLoader(this.activity, this.apps));
    }

    @Override
    public final void onPackagesUnavailable(String[] packageNames, UserHandle user, boolean z) {
        // Unlike onPackagesAvailable, this batch event evicts every listed name before the reload;
        // the trailing boolean is unused in both.
        for (String str : packageNames) {
            AppLabelRegistry.imageCache.remove(str);
        }
        CoroutineScope loaderScope = LauncherAppsLoader.scope;
        BuildersKt.launch(loaderScope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, ShortcutLoaderKt.ShortcutLoader(this.activity, this.apps));
    }
}
