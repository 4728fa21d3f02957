/*
 * Keeps notification filtering settings: a fixed set of system package names, a case-insensitive
 * pattern for promotional wording in English and French, and a reader for the user's blocked-app
 * list in shared preferences.
 */
package unnamed;

import android.content.Context;

import java.util.ArrayList;
import java.util.Set;

import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptySet;
import kotlin.collections.SetsKt;
import kotlin.text.Regex;
import kotlin.text.StringsKt;

public abstract class NotificationBlockConfig {
    public static final Regex PROMO_REGEX;
    public static final Set SYSTEM_PACKAGES;

    static {
        final String[] elements = new String[] { "android", "com.android.systemui", "com.android.phone", "com.android.settings", "com.samsung.android.app.smartcapture", "com.samsung.android.aware.service", "com.samsung.android.forest", "com.samsung.android.wifi.softap.resources", "com.samsung.android.networkstack", "com.sec.android.app.launcher", "com.google.android.gms", "com.google.android.gsf", "com.google.android.packageinstaller" };
        SYSTEM_PACKAGES = SetsKt.setOf(elements);
        // Every alternative sits between word boundaries, so "50% off" matches while "offset" does
        // not.
        PROMO_REGEX = new Regex("(?i)\\b(promo|solde|rabais|réduction|offre\\s+spécia|% off|\\d+\\s*%\\s*(de\\s+rabais|off)|deal\\b|sale\\b|discount|limited.{0,5}time|temps\\s+limité|commandez\\s+maintenant|shop\\s+now|order\\s+now|acheter\\s+maintenant|expire[sr]?\\s+\\w+|dernier.{0,5}jour|flash\\s+sale|vente\\s+flash)\\b");
    }

    public static final Set loadBlockedApps(final Context context) {
        // Throws NullPointerException on a null context before any preference is read.
        context.getClass();
        String string = context.getSharedPreferences("zenn_prefs", Context.MODE_PRIVATE).getString("notif_blocked_apps", "");
        if (string == null) {
            return EmptySet.INSTANCE;
        }
        // Entries that StringsKt.isBlank reports are dropped before the list becomes a set. As a
        // set, it keeps no duplicates.
        Iterable iterable = StringsKt.split(string, new String[] { "," }, false, 0);
        ArrayList list = new ArrayList();
        for (Object next : iterable) {
            if (!StringsKt.isBlank((String) next)) {
                list.add(next);
            }
        }
        return CollectionsKt.toSet(list);
    }

}
