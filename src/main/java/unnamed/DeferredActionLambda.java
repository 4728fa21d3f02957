/*
 * Runs one deferred UI action chosen by kind when invoked with no arguments: recording SOS
 * consent, unblocking an app's notifications, applying a language choice, switching the theme
 * style, launching an intent, or recording a setting result. Three branches write to the app's
 * private SharedPreferences file with apply(), which updates the in-memory values at once and
 * writes to disk in the background. The consent, language and intent branches can end by invoking
 * a captured Function0.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;

import java.io.File;
import java.time.LocalDateTime;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.io.FilesKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.Charsets;

/**
 * No-argument callback whose kind selects one branch. p1 to p3 are cast differently in each
 * branch, so the constructor arguments must match the chosen kind or a ClassCastException follows.
 * Any kind not listed does nothing.
 */
public final class DeferredActionLambda implements Function0 {
    public final int kind;
    public final Object p1;
    public final Object p2;
    public final Object p3;

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        int i = this.kind;
        Unit unit = Unit.INSTANCE;
        Object obj = this.p3;
        Object obj2 = this.p2;
        Object obj3 = this.p1;
        switch (i) {
            // Records consent in three places: preferences, a JSON file in the app's external
            // files directory, and a record written through TierScreens.writeDownloadFile. Each
            // file write has its own catch, so one failing store does not stop the others or the
            // callback.
            case 2:
                Context context = (Context) obj3;
                String str = (String) obj2;
                Function0 callback = (Function0) obj;
                // Falls back to an empty version when the package lookup throws or versionName is
                // null, so the JSON still gets an appVersion field.
                String str2 = "";
                try {
                    String str3 = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
                    if (str3 != null) {
                        str2 = str3;
                    }
                } catch (Exception unused) {
                }
                // Computed once, so the preference, the JSON and the download record carry the
                // same date text.
                String localDateTime = LocalDateTime.now().toString();
                context.getSharedPreferences("zenn_prefs", Context.MODE_PRIVATE).edit().putBoolean("sos_consent_accepted", true).putString("sos_consent_date", localDateTime).apply();
                try {
                    FilesKt.writeText(new File(context.getExternalFilesDir(null), "zenn_sos_consent.json"), "{\"date\":\"" + localDateTime + "\",\"appVersion\":\"" + str2 + "\",\"accepted\":true,\"sosNumber\":\"" + str + "\"}", Charsets.UTF_8);
                } catch (Exception unused2) {
                }
                try {
                    // The record is the timestamp and the SOS number joined by a single '|'
                    // character.
                    TierScreens.writeDownloadFile(context, "zenn_sos_consent.bin", localDateTime + '|' + str);
                } catch (Exception unused3) {
                }
                // Reached whether or not the file writes succeeded.
                callback.invoke();
                return unit;
            case 3:
                Context context2 = (Context) obj3;
                String str4 = (String) obj2;
                List list = (List) obj;
                // Copies the stored blocked set, drops this package and saves the rest as one
                // comma-joined string. Removing a package that is not in the set just rewrites the
                // same set.
                Set blocked = CollectionsKt.toMutableSet((Iterable) NotificationBlockConfig.loadBlockedApps(context2));
                blocked.remove(str4);
                context2.getSharedPreferences("zenn_prefs", Context.MODE_PRIVATE).edit().putString("notif_blocked_apps", CollectionsKt.joinToString(blocked, ",", "", "", -1, "...", null)).apply();
                // Also removes the package from the captured list, which must therefore be
                // mutable.
                list.remove(str4);
                return unit;
            case 10:
                final Context context3 = (Context) obj3;
                Function0 callback2 = (Function0) obj2;
                final State state = (MutableState) obj;
                // Read before the new value is saved, so the comparison below is against the
                // previous language.
                final String currentLanguage = BureauScreenKt.getAppLanguage(context3);
                String str5 = (String) state.getValue();
                context3.getSharedPreferences("zenn_prefs", Context.MODE_PRIVATE).edit().putString("app_language", str5).apply();
                // A changed language marks the onboarding language step done and recreates the
                // Activity, and the callback is not invoked. When the Context is not an Activity,
                // nothing is recreated. An unchanged choice invokes the callback instead.
                if (!Intrinsics.areEqual((String) state.getValue(), currentLanguage)) {
                    context3.getSharedPreferences("zenn_prefs", Context.MODE_PRIVATE).edit().putBoolean("onboarding_lang_step_done", true).apply();
                    Activity activity = context3 instanceof Activity ? (Activity) context3 : null;
                    if (activity != null) {
                        activity.recreate();
                    }
                } else {
                    callback2.invoke();
                }
                return unit;
            case 11:
                ThemeStyle themeStyle = (ThemeStyle) obj3;
                Context context4 = (Context) obj2;
                ((MutableState) obj).setValue(themeStyle);
                // The MutableState is set first, then the same style is passed to
                // AppThemeKt.setThemeStyle with the context.
                AppThemeKt.setThemeStyle(context4, themeStyle);
                return unit;
            case 14:
                Context context5 = (Context) obj3;
                Intent intent = (Intent) obj2;
                Function0 callback3 = (Function0) obj;
                try {
                    // The new-task flag is needed when the context
                    // is not an Activity. A failed launch is swallowed.
                    context5.startActivity(intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
                } catch (Exception unused4) {
                }
                callback3.invoke();
                return unit;
            case 15:
                SettingResult settingResult = (SettingResult) obj3;
                MutableState mutableState = (MutableState) obj2;
                MutableState mutableState2 = (MutableState) obj;
                // Appends the current map to the history list before it is replaced, so the list
                // keeps the earlier snapshot.
                mutableState.setValue(CollectionsKt.plus((List) mutableState.getValue(), (Map) mutableState2.getValue()));
                Map currentState = (Map) mutableState2.getValue();
                String key = settingResult.key;
                // valueFn receives the map as it was before this key is set.
                Object invoke = settingResult.valueFn.invoke((Map) mutableState2.getValue());
                // Builds a new map rather than changing the old one. An empty map becomes a
                // one-entry map; otherwise a LinkedHashMap copy gets the key added or replaced,
                // keeping insertion order. For example, {a=1} with key b and value 2 gives {a=1,
                // b=2}.
                if (currentState.isEmpty()) {
                    currentState = Collections.singletonMap(key, invoke);
                } else {
                    LinkedHashMap linkedHashMap = new LinkedHashMap(currentState);
                    linkedHashMap.put(key, invoke);
                    currentState = linkedHashMap;
                }
                mutableState2.setValue(currentState);
                return unit;
        }
        return unit;
    }

    /**
     * kind is the last argument, and p1 to p3 take the first three arguments in order.
     */
    public DeferredActionLambda(Object obj, Object obj2, Object obj3, int i) {
        this.kind = i;
        this.p1 = obj;
        this.p2 = obj2;
        this.p3 = obj3;
    }
}
