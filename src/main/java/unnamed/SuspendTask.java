/*
 * Runs one of four coroutine bodies chosen by kind, each reading the single data field. Kind 0
 * caches 96 by 96 icon bitmaps for a list of launcher activities. Kind 1 sets a MutableState to
 * true. Kind 2 looks up coordinates for a place name through a geocoding search service, and kind
 * 3 picks the newest last-known location from the device providers. invoke builds a fresh instance
 * through create with the same data and kind and runs invokeSuspend on it once. Kinds 2 and 3
 * return a latitude/longitude Pair or null, while kinds 0 and 1 return Unit.
 */
package unnamed;

import android.content.pm.LauncherActivityInfo;
import android.graphics.drawable.Drawable;
import android.location.Location;
import android.location.LocationManager;
import android.util.LruCache;

import androidx.compose.runtime.MutableState;
import androidx.compose.ui.graphics.AndroidImageBitmap_androidKt;
import androidx.core.graphics.drawable.DrawableKt;

import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.Pair;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.io.TextStreamsKt;
import kotlin.jvm.functions.Function2;
import kotlin.text.Charsets;
import kotlinx.coroutines.CoroutineScope;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * The arity 2 passed to super matches the two-argument invoke, which takes a scope and a
 * continuation.
 */
public final class SuspendTask extends SuspendLambda implements Function2<Object, Object, Object> {
    public final int kind;
    /**
     * Holds the input of the current kind: an iterable of LauncherActivityInfo, a MutableState, a
     * place name or a LocationManager, in kind order 0 to 3.
     */
    public Object data;

    public SuspendTask(Object data, Continuation completion, int kind) {
        super(2, completion);
        this.kind = kind;
        this.data = data;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        switch (this.kind) {
            case 0:
                return new SuspendTask((List) data, completion, 0);
            case 1:
                return new SuspendTask((MutableState) data, completion, 1);
            case 2:
                return new SuspendTask((String) data, completion, 2);
            default:
                return new SuspendTask((LocationManager) data, completion, 3);
        }
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        SuspendTask suspendTask;
        switch (this.kind) {
            case 0:
                // For kinds 0 and 1, the result of invokeSuspend is discarded and Unit.INSTANCE is always
                // returned.
                suspendTask = (SuspendTask) create((CoroutineScope) p1, (Continuation) p2);
                suspendTask.invokeSuspend(Unit.INSTANCE);
                return Unit.INSTANCE;
            case 1:
                suspendTask = (SuspendTask) create((CoroutineScope) p1, (Continuation) p2);
                suspendTask.invokeSuspend(Unit.INSTANCE);
                return Unit.INSTANCE;
            case 2:
                suspendTask = (SuspendTask) create((CoroutineScope) p1, (Continuation) p2);
                // Kinds 2 and 3 hand back the Pair or null that invokeSuspend computes.
                return suspendTask.invokeSuspend(Unit.INSTANCE);
            default:
                suspendTask = (SuspendTask) create((CoroutineScope) p1, (Continuation) p2);
                return suspendTask.invokeSuspend(Unit.INSTANCE);
        }
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        // i stays 0 throughout: it is the density passed to getIcon and the index of the first
        // geocoding result.
        int i = 0;
        switch (this.kind) {
            case 0: {
                // Rethrows if the incoming result holds a failure; invoke always passes Unit, so
                // this never triggers from there.
                ResultKt.throwOnFailure($result);
                Iterable apps = (Iterable) data;
                Iterator iterator = apps.iterator();
                // Cache a scaled icon for every app that has none cached yet
                while (iterator.hasNext()) {
                    LauncherActivityInfo info = (LauncherActivityInfo) iterator.next();
                    String packageName = info.getApplicationInfo().packageName;
                    LruCache<String, Object> lruCache = AppLabelRegistry.imageCache;
                    packageName.getClass();
                    // Apps already in the shared cache are skipped without loading their icon.
                    if (lruCache.get(packageName) == null) {
                        try {
                            Drawable icon = info.getIcon(i);
                            // A null icon throws here; the empty catch swallows it, so that app is
                            // left uncached.
                            icon.getClass();

                            // A second check leaves any entry already present for the package
                            // untouched.
                            if (lruCache.get(packageName) != null) {
                                continue;
                            }

                            // Keyed by package name, so several activities of one package share
                            // whichever icon is cached first.
                            lruCache.put(packageName, AndroidImageBitmap_androidKt.asImageBitmap(DrawableKt.toBitmap(icon, 96, 96)));
                        } catch (Exception e) {
                        }
                    }
                }
                return Unit.INSTANCE;
            }
            case 1: {
                ResultKt.throwOnFailure($result);
                MutableState state = (MutableState) data;
                // Kind 1 does nothing beyond this single write.
                state.setValue(true);
                return Unit.INSTANCE;
            }
            case 2:
                ResultKt.throwOnFailure($result);
                // Look up the coordinates of a place name; null when nothing is found or the request fails
                try {
                    String placeName = (String) data;
                    // The name is URL-encoded as UTF-8 so spaces and symbols survive in the query,
                    // and count=1 asks for at most one match.
                    String query = "https://geocoding-api.open-meteo.com/v1/search?name=" + URLEncoder.encode(placeName, "UTF-8") + "&count=1&format=json";
                    URL url = WeatherForecastKt.weatherUrl(query);
                    Charset charset = Charsets.UTF_8;
                    // Reads the whole response into memory before decoding it as UTF-8.
                    byte[] bytes = TextStreamsKt.readBytes(url);
                    String response = new String(bytes, charset);
                    JSONObject root = new JSONObject(response);
                    Pair coordinate = null;
                    // optJSONArray gives null when results is missing or not an array, which
                    // leaves coordinate null.
                    JSONArray results = root.optJSONArray("results");
                    if (results != null) {
                        int length = results.length();
                        if (length != 0) {
                            // Only the first entry is read; a missing latitude or longitude throws
                            // and ends in the catch.
                            JSONObject first = results.getJSONObject(i);
                            Double latitude = new Double(first.getDouble("latitude"));
                            Double longitude = new Double(first.getDouble("longitude"));
                            coordinate = new Pair(latitude, longitude);
                        }
                    }

                    // A Pair of latitude then longitude as Doubles, or null when there were no
                    // results.
                    return coordinate;
                } catch (Exception e) {
                }

                // Reached after any network, encoding or parsing exception is swallowed.
                return null;

            default: {
                ResultKt.throwOnFailure($result);
                LocationManager manager = (LocationManager) data;
                // Take the most recent last known location among the enabled providers
                try {
                    // The provider order matters for ties in the selection below.
                    Iterable location = CollectionsKt.listOf((Object[]) new String[]{"gps", "network", "passive"});
                    ArrayList enabledProviders = new ArrayList();

                    String candidate;
                    Iterator iterator3 = location.iterator();
                    Location best = null;

                    while (iterator3.hasNext()) {
                        candidate = (String) iterator3.next();
                        if (manager.isProviderEnabled(candidate)) {
                            enabledProviders.add(candidate);
                        }
                    }

                    ArrayList<Location> list = new ArrayList<>();
                    int index = 0;
                    int size = enabledProviders.size();

                    while (index < size) {
                        Object element = enabledProviders.get(index);
                        ++index;
                        String provider = (String) element;
                        // Providers with no stored fix return null and are dropped.
                        Location lastKnown = manager.getLastKnownLocation(provider);
                        if (lastKnown != null) {
                            list.add(lastKnown);
                        }
                    }

                    // Keeps the fix with the largest getTime. For example, gps at 1000 and network
                    // at 2000 select network. On equal times the earlier entry stays, so gps wins
                    // over network.
                    Iterator iterator = list.iterator();
                    if (!iterator.hasNext()) {
                        best = null;
                    } else {
                        best = (Location) iterator.next();
                        if (iterator.hasNext()) {
                            long latestTime = best.getTime();

                            do {
                                Location loc = (Location) iterator.next();
                                long time = loc.getTime();

                                if (latestTime < time) {
                                    best = loc;
                                    latestTime = time;
                                }
                            } while (iterator.hasNext());
                        }
                    }

                    Location location2 = best;
                    Pair coordinate = null;

                    // Null when no enabled provider has a fix.
                    if (location2 != null) {
                        Double latitude = new Double(location2.getLatitude());
                        Double longitude = new Double(location2.getLongitude());
                        coordinate = new Pair(latitude, longitude);
                    }

                    return coordinate;
                } catch (Exception e) {
                    // Any exception, such as a SecurityException from the location calls without
                    // permission, yields null instead of a coordinate.
                    return null;
                }
            }
        }
    }
}
