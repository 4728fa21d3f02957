/*
 * Runs one of two version tasks as a Kotlin suspend lambda, picked by kind. Kind 0 downloads a
 * JSON version record and checks it against the installed version, returning UpdateNotNeeded,
 * UpdateAvailable or UpdateError. Kind 1 records the installed version code in shared preferences
 * after the cleanup below. Neither branch has a suspension point, so each runs to completion
 * inside the invokeSuspend call that invoke makes on a fresh copy.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Build;

import java.net.URL;
import java.util.Objects;

import kotlin.jvm.functions.Function2;
import org.json.JSONObject;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.io.TextStreamsKt;
import kotlin.text.Charsets;

public final class UpdateCheckCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final int kind;
    public final Context context;

    public UpdateCheckCoroutine(Context context, Continuation continuation2, int kind) {
        super(2, continuation2);
        this.kind = kind;
        this.context = context;
    }

    @Override
    public final Continuation create(Object p0, Continuation p1) {
        // The first argument is ignored; the copy keeps this context and kind and takes the new
        // continuation.
        switch (this.kind) {
            case 0: {
                return new UpdateCheckCoroutine(this.context, p1, 0);
            }
            default: {
                return new UpdateCheckCoroutine(this.context, p1, 1);
            }
        }
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        switch (this.kind) {
            case 0: {
                return ((UpdateCheckCoroutine) this.create(p0, (Continuation) p1)).invokeSuspend(Unit.INSTANCE);
            }
            // Kind 1 discards whatever invokeSuspend returns and always yields Unit, while kind 0
            // hands back the UpdateResult.
            default: {
                ((UpdateCheckCoroutine) this.create(p0, (Continuation) p1)).invokeSuspend(Unit.INSTANCE);
                return Unit.INSTANCE;
            }
        }
    }

    @Override
    public final Object invokeSuspend(Object object) {
        try {
        Context ctx;
        UpdateResult result;
        switch (this.kind) {
            case 0: {
                ResultKt.throwOnFailure(object);
                ctx = this.context;
                try {
                    // Reads the whole response body into memory and decodes it as UTF-8. Any
                    // network or parse failure below lands in the catch and becomes an
                    // UpdateError.
                    String json = new String(TextStreamsKt.readBytes(UpdateResultKt.updatesUrl("https://updates.example/version.json")), Charsets.UTF_8);
                    JSONObject o = new JSONObject(json);
                    int remoteVersionCode = o.getInt("versionCode");
                    // Starts as not needed and is replaced only when the remote code is strictly
                    // greater: remote 5 against installed 4 gives UpdateAvailable, while 4 against
                    // 4 stays UpdateNotNeeded.
                    result = UpdateNotNeeded.INSTANCE;
                    // API 28 and later narrow the long version code to an int, which keeps its low
                    // 32 bits; older releases read the int field.
                    int currentVersionCode = Build.VERSION.SDK_INT >= Build.VERSION_CODES.P ? (int) ctx.getPackageManager().getPackageInfo(ctx.getPackageName(), 0).getLongVersionCode() : ctx.getPackageManager().getPackageInfo(ctx.getPackageName(), 0).versionCode;
                    if (remoteVersionCode > currentVersionCode) {
                        String versionName = Objects.requireNonNull(o.getString("versionName"));
                        String url = Objects.requireNonNull(o.getString("url"));
                        // Only changelog is optional and defaults to empty; a missing versionCode,
                        // versionName or url throws JSONException and yields UpdateError.
                        String changelog = Objects.requireNonNull(o.optString("changelog", ""));
                        result = new UpdateAvailable(new UpdateInfo(remoteVersionCode, versionName, url, changelog));
                    }
                } catch (Exception ex) {
                    String message = ex.getMessage();
                    // Falls back to a fixed message when the exception carries none.
                    result = new UpdateError(message != null ? message : "Erreur réseau");
                }
                return result;
            }
            default: {
                ResultKt.throwOnFailure(object);
                ctx = this.context;
                SharedPreferences prefs = ctx.getSharedPreferences("zenn_prefs", Context.MODE_PRIVATE);
                int lastSeenVersionCode = prefs.getInt("last_seen_version_code", -1);
                // -1 means no code was stored yet, so a first run skips the cleanup and only
                // records the current code.
                if (lastSeenVersionCode != -1) {
                    SharedPreferences current = ctx.getSharedPreferences("zenn_prefs", Context.MODE_PRIVATE);
                    // Font sizes saved before version 2 are discarded
                    if (lastSeenVersionCode < 2) {
                        current.edit().remove("tile_font_sizes").apply();
                    }
                }
                // Unlike in kind 0, a failed package lookup here is not caught and leaves through
                // the outer rethrow.
                int installedVersionCode = Build.VERSION.SDK_INT >= Build.VERSION_CODES.P ? (int) ctx.getPackageManager().getPackageInfo(ctx.getPackageName(), 0).getLongVersionCode() : ctx.getPackageManager().getPackageInfo(ctx.getPackageName(), 0).versionCode;
                // apply writes asynchronously; the stored code becomes the last-seen value
                // compared on the next run.
                ctx.getSharedPreferences("zenn_prefs", Context.MODE_PRIVATE).edit().putInt("last_seen_version_code", installedVersionCode).apply();
                return Unit.INSTANCE;
            }
        }
        } catch (Throwable e) { throw rethrow(e); }
    }

    // Rethrows checked exceptions without declaring them
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast is erased, so the original throwable propagates unchanged. The RuntimeException
        // return type lets callers write throw rethrow(e), so the compiler sees that the path
        // ends.
        throw (T) thrown;
    }
}
