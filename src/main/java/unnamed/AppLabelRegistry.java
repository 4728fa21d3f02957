/*
 * Provides static lookups keyed by Android package name: a small cache of loaded icons and a fixed
 * table of display labels. Callers store icons in the cache themselves and read them back through
 * the icon getter. The label table gives several apps that do the same job, such as camera,
 * browser, mail or clock apps from different vendors, one shared French label.
 */
package unnamed;

import android.util.LruCache;

import androidx.compose.ui.graphics.ImageBitmap;

import java.util.Map;

import kotlin.Pair;
import kotlin.collections.MapsKt;

public abstract class AppLabelRegistry {

    /**
     * Holds at most 128 entries, since LruCache counts each entry as one by default; the least
     * recently used entry is evicted once that is exceeded.
     */
    public static final LruCache<String, Object> imageCache = new LruCache<>(128);

    /**
     * Returns null when nothing is cached under the package name; a cached value of another type
     * makes the cast throw ClassCastException.
     */
    public static ImageBitmap loadIcon(String packageName) {
        return (ImageBitmap) imageCache.get(packageName);
    }

    /**
     * Read-only map from package name to display label; several keys share one label, so the label
     * alone cannot identify the app.
     */
    public static final Map<String, String> labelsByPackage = MapsKt.mapOf(new Pair[]{new Pair("com.sec.android.app.camera", "Caméra"), new Pair("com.samsung.android.app.camera2", "Caméra"), new Pair("com.google.android.GoogleCamera", "Caméra"), new Pair("com.android.camera", "Caméra"), new Pair("com.android.camera2", "Caméra"), new Pair("com.android.chrome", "Internet"), new Pair("com.sec.android.app.sbrowser", "Internet"), new Pair("org.mozilla.firefox", "Internet"), new Pair("com.google.android.gm", "Courriels"), new Pair("com.samsung.android.email.provider", "Courriels"), new Pair("com.google.android.apps.photos", "Photos"), new Pair("com.sec.android.gallery3d", "Photos"), new Pair("com.samsung.android.photoseditor", "Photos"), new Pair("com.google.android.calendar", "Agenda"), new Pair("com.samsung.android.calendar", "Agenda"), new Pair("com.google.android.deskclock", "Horloge"), new Pair("com.sec.android.app.clockpackage", "Horloge"), new Pair("com.google.android.contacts", "Contacts"), new Pair("com.samsung.android.contacts", "Contacts"), new Pair("com.android.settings", "Réglages"), new Pair("com.google.android.calculator", "Calculatrice"), new Pair("com.sec.android.app.popupcalculator", "Calculatrice"), new Pair("com.google.android.dialer", "Téléphone"), new Pair("com.samsung.android.incallui", "Téléphone"), new Pair("com.samsung.android.weather", "Météo")});
}
