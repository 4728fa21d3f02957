/*
 * Runs one settings-screen click handler, chosen by the action code given at construction, against
 * a Context and a Compose MutableState. Each branch updates the state, and many codes also persist
 * the matching value in the app's private preferences file or start an activity. The state's value
 * type depends on the code: Boolean, a number, text, a NavigationMode or a Bitmap. The last branch
 * exports selected preferences as JSON and renders them as a QR bitmap.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.net.Uri;
import android.provider.Settings;

import androidx.compose.runtime.MutableState;

import java.util.List;
import java.util.Map;

import kotlin.jvm.functions.Function0;
import org.json.JSONObject;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;
import com.google.zxing.qrcode.decoder.ErrorCorrectionLevel;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.collections.MapsKt;
import kotlin.text.StringsKt;

public final /* synthetic */ class SettingsClickAction implements Function0 {
    /**
     * Selects the branch in invoke; any code outside 0 to 21 runs the export branch.
     */
    public final int action;
    public final Context context;
    /**
     * Shared with the caller's UI. Its value is cast differently per branch, so a value of the
     * wrong type throws ClassCastException.
     */
    public final MutableState state;

    public /* synthetic */ SettingsClickAction(Context context, MutableState mutableState, int action) {
        this.action = action;
        this.context = context;
        this.state = mutableState;
    }

    @Override
    public final Object invoke() {
        // JSONObject.put declares JSONException; it is rethrown unchecked.
        try {
            String pkgName;
            Intent intent;
            Context context = this.context;
            int action = this.action;
            MutableState state = this.state;
            switch (action) {
                case 0:
                    context.getClass();
                    // Resetting the stored onboarding tier to -1 means the check in codes 4 and 12
                    // sees any resolved tier of 0 or more as newer.
                    context.getSharedPreferences("zenn_prefs", Context.MODE_PRIVATE).edit().putInt("onboarding_tier", -1).apply();
                    state.setValue(false);
                    return Unit.INSTANCE;
                case 1:
                    // Codes 1 and 5 toggle dark mode and store it as an int flag. A current true
                    // gives i = 0, so the state becomes false and 0 is written under theme_dark.
                    int i = !((Boolean)state.getValue()).booleanValue() ? 1 : 0;
                    state.setValue(i != 0);
                    context.getSharedPreferences("zenn_prefs", Context.MODE_PRIVATE).edit().putInt("theme_dark", i).apply();
                    return Unit.INSTANCE;
                case 2:
                    // Codes 2, 3, 6 and 7 only refresh the state from BureauScreenKt.isHour24 or
                    // LauncherUiKt.isGlobalLargeFont and write nothing.
                    state.setValue(BureauScreenKt.isHour24(context));
                    return Unit.INSTANCE;
                case 3:
                    state.setValue(LauncherUiKt.isGlobalLargeFont(context));
                    return Unit.INSTANCE;
                case 4:
                    // The state is true when the resolved tier exceeds the stored one, which
                    // defaults to -1 when unset; for example, resolved 2 against stored 1 gives
                    // true.
                    state.setValue(OnboardingSteps.resolveTier(context) > context.getSharedPreferences("zenn_prefs", Context.MODE_PRIVATE).getInt("onboarding_tier", -1));
                    // From tier 2 upward, the notification listener settings screen opens unless
                    // the enabled-listener setting already contains this package name as a
                    // case-sensitive substring. A null setting counts as not enabled.
                    if (OnboardingSteps.resolveTier(context) >= 2) {
                        String str = Settings.Secure.getString(context.getContentResolver(), "enabled_notification_listeners");
                        if (str != null) {
                            pkgName = context.getPackageName();
                            pkgName.getClass();
                            if (StringsKt.contains(str, pkgName, false)) {
                                return Unit.INSTANCE;
                            }
                        }
                        // The new-task flag is required when starting an
                        // activity from a context that is not an activity.
                        context.startActivity(new Intent("android.settings.ACTION_NOTIFICATION_LISTENER_SETTINGS").addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
                    }
                    return Unit.INSTANCE;
                case 5:
                    int isDark = !((Boolean)state.getValue()).booleanValue() ? 1 : 0;
                    state.setValue(isDark != 0);
                    context.getSharedPreferences("zenn_prefs", Context.MODE_PRIVATE).edit().putInt("theme_dark", isDark).apply();
                    return Unit.INSTANCE;
                case 6:
                    state.setValue(BureauScreenKt.isHour24(context));
                    return Unit.INSTANCE;
                case 7:
                    state.setValue(LauncherUiKt.isGlobalLargeFont(context));
                    return Unit.INSTANCE;
                case 8:
                    // Codes 8 and 11 turn the alpha-sort flag off and codes 9 and 13 turn it on,
                    // setting the state before persisting through LauncherUi.
                    state.setValue(false);
                    LauncherUi.saveAlphaSortEnabled(context, false);
                    return Unit.INSTANCE;
                case 9:
                    state.setValue(true);
                    LauncherUi.saveAlphaSortEnabled(context, true);
                    return Unit.INSTANCE;
                case 10:
                    // Flips the current Boolean with xor on 0 or 1, so true becomes false, and
                    // stores the new value as a boolean under drawer_alpha_index.
                    int wasAlpha = ((Boolean)state.getValue()).booleanValue() ? 1 : 0;
                    wasAlpha ^= 1;
                    state.setValue(wasAlpha != 0);
                    context.getSharedPreferences("zenn_prefs", Context.MODE_PRIVATE).edit().putBoolean("drawer_alpha_index", wasAlpha != 0).apply();
                    return Unit.INSTANCE;
                case 11:
                    state.setValue(false);
                    LauncherUi.saveAlphaSortEnabled(context, false);
                    return Unit.INSTANCE;
                case 12:
                    state.setValue(OnboardingSteps.resolveTier(context) > context.getSharedPreferences("zenn_prefs", Context.MODE_PRIVATE).getInt("onboarding_tier", -1));
                    if (OnboardingSteps.resolveTier(context) >= 2) {
                        String str = Settings.Secure.getString(context.getContentResolver(), "enabled_notification_listeners");
                        if (str != null) {
                            pkgName = context.getPackageName();
                            pkgName.getClass();
                            if (StringsKt.contains(str, pkgName, false)) {
                                return Unit.INSTANCE;
                            }
                        }
                        context.startActivity(new Intent("android.settings.ACTION_NOTIFICATION_LISTENER_SETTINGS").addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
                    }
                    return Unit.INSTANCE;
                case 13:
                    state.setValue(true);
                    LauncherUi.saveAlphaSortEnabled(context, true);
                    return Unit.INSTANCE;
                case 14:
                    // Same toggle as code 10, but the current value is read through
                    // LauncherUi.isEnabled instead of a direct cast.
                    boolean isAlpha = LauncherUi.isEnabled(state);
                    isAlpha = !isAlpha;
                    state.setValue(isAlpha);
                    context.getSharedPreferences("zenn_prefs", Context.MODE_PRIVATE).edit().putBoolean("drawer_alpha_index", isAlpha).apply();
                    return Unit.INSTANCE;
                case 15:
                    // Codes 15 and 16 flip the state first, so setSosEnabled receives the new
                    // value read back from the state.
                    state.setValue(!((Boolean)state.getValue()).booleanValue());
                    BureauScreenKt.setSosEnabled(context, (Boolean)state.getValue());
                    return Unit.INSTANCE;
                case 16:
                    state.setValue(!((Boolean)state.getValue()).booleanValue());
                    BureauScreenKt.setSosEnabled(context, (Boolean)state.getValue());
                    return Unit.INSTANCE;
                case 17:
                    // The text is trimmed and URI-encoded before it becomes the query, so spaces
                    // and reserved characters survive; for example, '  city hall ' becomes
                    // city%20hall.
                    String encodedPlace = Uri.encode(StringsKt.trim((String)state.getValue()).toString());
                    try {
                        // If starting the geo: view intent throws, for instance because no app
                        // handles it, the same query opens as a web map address instead.
                        context.startActivity(new Intent("android.intent.action.VIEW", Uri.parse("geo:0,0?q=" + encodedPlace)).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
                    } catch (Exception e1) {
                        context.startActivity(new Intent("android.intent.action.VIEW", Uri.parse("https://maps.google.com/?q=" + encodedPlace)).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
                    }
                    return Unit.INSTANCE;
                case 18:
                    // Persists the MIXED navigation mode, then mirrors it in the state.
                    NavigationMode zenMode = NavigationMode.MIXED;
                    NavigationModes.saveNavigationMode(context, zenMode);
                    state.setValue(zenMode);
                    return Unit.INSTANCE;
                case 19:
                    // Codes 19 to 21 read the state as a numeric level and open a store page only
                    // when the level is below 1, 2 or 3 respectively.
                    Number clickCount = (Number)state.getValue();
                    if (clickCount.intValue() < 1) {  // has not reached Lite
                        intent = new Intent("android.intent.action.VIEW", Uri.parse("https://store.example/l/zenn-lite"));
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        context.startActivity(intent);
                    }
                    return Unit.INSTANCE;
                case 20:
                    clickCount = (Number)state.getValue();
                    if (clickCount.intValue() < 2) {  // has not reached Premium
                        intent = new Intent("android.intent.action.VIEW", Uri.parse("https://store.example/l/zenn-premium-new"));
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        context.startActivity(intent);
                    }
                    return Unit.INSTANCE;
                case 21:
                    clickCount = (Number)state.getValue();
                    if (clickCount.intValue() < 3) {  // has not reached Premium Plus
                        intent = new Intent("android.intent.action.VIEW", Uri.parse("https://store.example/l/zeen-premium-plus"));
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        context.startActivity(intent);
                    }
                    return Unit.INSTANCE;
                default:
                    // Exports each key of PrefKeys.keys that holds a Boolean, Integer or String.
                    // Missing keys and values of other types are skipped, and types records the
                    // type name of each exported key.
                    List keys = PrefKeys.keys;
                    SharedPreferences prefs = context.getSharedPreferences("zenn_prefs", Context.MODE_PRIVATE);
                    JSONObject values = new JSONObject();
                    JSONObject types = new JSONObject();
                    for (Object keyObj : PrefKeys.keys) {
                        String key = (String)keyObj;
                        Object value = prefs.getAll().get(key);
                        if (value == null) {
                            continue;
                        }
                        if (value instanceof Boolean) {
                            values.put(key, ((Boolean)value).booleanValue());
                            types.put(key, "bool");
                        } else if (value instanceof Integer) {
                            values.put(key, ((Number)value).intValue());
                            types.put(key, "int");
                        } else if (value instanceof String) {
                            values.put(key, value);
                            types.put(key, "string");
                        }
                    }
                    // The root carries a fixed app tag and schema number 1 alongside the values
                    // and types objects.
                    JSONObject root = new JSONObject();
                    root.put("app", "zenn");
                    root.put("schema", 1);
                    root.put("values", values);
                    root.put("types", types);
                    String jsonStr = root.toString();
                    jsonStr.getClass();
                    // QR encoding is best-effort: on failure the state is set to null.
                    Object qr;
                    try {
                        // A requested size of 0 by 0 lets the writer return its natural size, one
                        // cell per module plus a one-module margin, with medium error correction.
                        Map hintMap = MapsKt.mapOf(new Pair[]{new Pair(EncodeHintType.MARGIN, 1), new Pair(EncodeHintType.ERROR_CORRECTION, ErrorCorrectionLevel.M)});
                        BitMatrix matrix = new QRCodeWriter().encode(jsonStr, BarcodeFormat.QR_CODE, 0, 0, hintMap);
                        int w = matrix.getWidth();
                        int h = matrix.getHeight();
                        int[] pixels = new int[w * h];
                        // Pixels are filled row by row: for a width of 25, idx 27 maps to column
                        // 2, row 1. Set cells become opaque black and the others opaque white.
                        for (int idx = 0; idx < w * h; idx++) {
                            boolean isDarkPixel = matrix.get(idx % w, idx / w);
                            pixels[idx] = (isDarkPixel ? 0xFF000000 : 0xFFFFFFFF);
                        }
                        qr = Bitmap.createBitmap(pixels, w, h, Bitmap.Config.ARGB_8888);
                    } catch (Exception exc1) {
                        qr = null;
                    }
                    state.setValue(qr);
                    return Unit.INSTANCE;
            }
        } catch (Throwable thrown) {
            // Every throwable, checked or not, leaves unchanged through sneakyThrow.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * T is erased, so the cast is unchecked at run time and the throwable is thrown as is. The
     * RuntimeException return type only lets callers write throw sneakyThrow(...), since the
     * method never returns.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
