/*
 * Maps an integer id, fixed at construction, to one of three jobs behind a single
 * Function1.invoke. It either sets accessibility semantics on a Compose node, starts an app's
 * launch activity from a package name, or works out the next question a smart action needs from
 * the map of answers given so far. The id and context are final, so one instance always runs the
 * same branch. Callers choose the branch by the id they pass and must give invoke the argument
 * type that branch casts to. Question branches return a ChoiceQuestion, HintedTextQuestion or
 * ContactItem for the first key they check that is still absent, and null once every key they
 * check is present.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.os.Build;

import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.filled.CameraAltKt;
import androidx.compose.material.icons.filled.PersonKt;
import androidx.compose.material.icons.filled.QrCodeScannerKt;
import androidx.compose.material.icons.filled.VideocamKt;
import androidx.compose.ui.semantics.SemanticsPropertiesKt;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;

import com.telnoza.launcher.R;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

/**
 * One callback per id: tile semantics, app launching by package name, and the
 * follow-up question a smart action asks for its still missing parameters.
 */
public final class SuggestionFactory implements Function1 {
    /**
     * Selects the switch branch. Ids 0 to 28 have their own cases, and any other value, negatives
     * included, falls to the default branch, which expects a Map and asks the settings question
     * rather than failing.
     */
    public final int id;
    /**
     * Used to resolve every string, to reach the package manager and to start activities. Strings
     * are fetched again on each invoke rather than cached here.
     */
    public final Context context;

    /**
     * Neither argument is checked. A null context only fails later, when a branch dereferences it
     * inside invoke.
     */
    public SuggestionFactory(Context context, int i) {
        this.id = i;
        this.context = context;
    }

    /**
     * Branches 0 to 5 act for their side effect and return Unit, while the Map branches return a
     * question object or null, so the caller has to know which kind of id it built.
     */
    @Override
    public final Object invoke(Object obj) {
        // The type of obj depends on id. Ids 0, 1 and 3 expect a SemanticsPropertyReceiver, and
        // 2, 4 and 5 expect a package name String. Every other id expects a Map of the answers
        // given so far. Any other type throws ClassCastException at the cast.
        int i = this.id;
        // Function1 must return an object, so the side-effect branches hand back the shared Unit
        // instance instead of null.
        Unit unit = Unit.INSTANCE;
        switch (i) {
            // Cases 0 and 1 run the same two steps with the same description resource, so the two
            // ids differ only in where they are used.
            case 0: {
                SemanticsPropertyReceiver receiver = (SemanticsPropertyReceiver) obj;
                // The helper from BureauScreenKt is applied first and the content description
                // second, both on the receiver passed in.
                BureauScreenKt.setButtonRole(receiver);
                SemanticsPropertiesKt.setContentDescription(receiver, context.getString(R.string.weather_tile_desc));
                return unit;
            }
            // Same as case 0, including the description resource.
            case 1: {
                SemanticsPropertyReceiver receiver = (SemanticsPropertyReceiver) obj;
                BureauScreenKt.setButtonRole(receiver);
                SemanticsPropertiesKt.setContentDescription(receiver, context.getString(R.string.weather_tile_desc));
                return unit;
            }
            case 2: {
                String packageName = (String) obj;
                // getLaunchIntentForPackage returns null when the package is not installed or has
                // no launcher entry. In that case nothing starts and the branch still returns
                // Unit, so a missing app gives the caller no signal.
                Intent launchIntentForPackage = context.getPackageManager().getLaunchIntentForPackage(packageName);
                if (launchIntentForPackage != null) {
                    // Without the new-task flag, startActivity throws
                    // when the context is not an Activity, as with an application or service
                    // context.
                    Intent addFlags = launchIntentForPackage.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    if (addFlags != null) {
                        // startActivity can still throw, for example ActivityNotFoundException,
                        // and nothing here catches it, so the exception reaches whoever invoked
                        // the callback.
                        context.startActivity(addFlags);
                    }
                }
                return unit;
            }
            // Unlike cases 0 and 1, this branch sets only a content description and does not apply
            // the button-role helper.
            case 3: {
                SemanticsPropertyReceiver receiver = (SemanticsPropertyReceiver) obj;
                SemanticsPropertiesKt.setContentDescription(receiver, context.getString(R.string.tier_upgrade_title));
                return unit;
            }
            // Same launch logic as case 2: a null launch intent does nothing, and a found one gets
            // the new-task flag before starting.
            case 4: {
                String packageName = (String) obj;
                Intent launchIntentForPackage = context.getPackageManager().getLaunchIntentForPackage(packageName);
                if (launchIntentForPackage != null) {
                    Intent addFlags = launchIntentForPackage.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    if (addFlags != null) {
                        context.startActivity(addFlags);
                    }
                }
                return unit;
            }
            // A third id with the identical launch path. Changes to one of cases 2, 4 and 5 must
            // be copied to the others to keep them alike.
            case 5: {
                String packageName = (String) obj;
                Intent launchIntentForPackage = context.getPackageManager().getLaunchIntentForPackage(packageName);
                if (launchIntentForPackage != null) {
                    Intent addFlags = launchIntentForPackage.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    if (addFlags != null) {
                        context.startActivity(addFlags);
                    }
                }
                return unit;
            }
            case 6: {
                Map map = (Map) obj;
                // Only the presence of the key is tested, not its value. A map holding "mode"
                // mapped to null, or to any string at all, counts as answered and yields null.
                if (!map.containsKey("mode")) {
                    // Each option's first argument is the value expected under "mode" in later
                    // answer maps, and the second is its label. The two trailing nulls leave the
                    // other option fields unset, including the icon that case 10 fills in.
                    return new ChoiceQuestion("mode", context.getString(R.string.smart_sbrowser_q_mode), CollectionsKt.listOf(new SmartOption("tab", context.getString(R.string.smart_sbrowser_opt_tab), null, null), new SmartOption("secret", context.getString(R.string.smart_sbrowser_opt_secret), null, null), new SmartOption("bookmarks", context.getString(R.string.smart_sbrowser_opt_bookmarks), null, null), new SmartOption("history", context.getString(R.string.smart_sbrowser_opt_history), null, null)));
                }
                return null;
            }
            case 7: {
                Map map = (Map) obj;
                if (!map.containsKey("mode")) {
                    return new ChoiceQuestion("mode", context.getString(R.string.smart_dropbox_q_mode), CollectionsKt.listOf(new SmartOption("recent", context.getString(R.string.smart_dropbox_opt_recent), null, null), new SmartOption("upload", context.getString(R.string.smart_dropbox_opt_upload), null, null)));
                }
                return null;
            }
            case 8: {
                Map map = (Map) obj;
                // This branch keys its answer as "dest" rather than "mode", so an answer map built
                // with "mode" would still get this question back.
                if (!map.containsKey("dest")) {
                    return new ChoiceQuestion("dest", context.getString(R.string.smart_shealth_q_dest), CollectionsKt.listOf(new SmartOption("steps", context.getString(R.string.smart_shealth_opt_steps), null, null), new SmartOption("workout", context.getString(R.string.smart_shealth_opt_workout), null, null), new SmartOption("sleep", context.getString(R.string.smart_shealth_opt_sleep), null, null), new SmartOption("heartrate", context.getString(R.string.smart_shealth_opt_heartrate), null, null)));
                }
                return null;
            }
            case 9: {
                Map map = (Map) obj;
                if (!map.containsKey("mode")) {
                    return new ChoiceQuestion("mode", context.getString(R.string.smart_uber_q_mode), CollectionsKt.listOf(new SmartOption("ride", context.getString(R.string.smart_uber_opt_ride), null, null), new SmartOption("trips", context.getString(R.string.smart_uber_opt_trips), null, null)));
                }
                return null;
            }
            case 10: {
                Map map = (Map) obj;
                if (!map.containsKey("mode")) {
                    String title = context.getString(R.string.smart_camera_q_mode);
                    // A list builder is used because the option set depends on the device check
                    // below. CollectionsKt.build turns it into the read-only list handed to the
                    // question.
                    List options = CollectionsKt.createListBuilder();
                    String photoLabel = context.getString(R.string.smart_camera_opt_photo);
                    Icons icons = Icons.INSTANCE;
                    // Unlike the other branches, the camera options carry a Material default icon
                    // as their last argument.
                    options.add(new SmartOption("photo", photoLabel, null, CameraAltKt.getCameraAlt(icons.getDefault())));
                    String manufacturer = Build.MANUFACTURER;
                    // When DeviceChecks.isSelfieUnsupported() returns true, the selfie entry is
                    // skipped. The list is then photo, video, qr (three options) instead of photo,
                    // selfie, video, qr (four).
                    if (!DeviceChecks.isSelfieUnsupported()) {
                        options.add(new SmartOption("selfie", context.getString(R.string.smart_camera_opt_selfie), null, PersonKt.getPerson(icons.getDefault())));
                    }
                    options.add(new SmartOption("video", context.getString(R.string.smart_camera_opt_video), null, VideocamKt.getVideocam(icons.getDefault())));
                    options.add(new SmartOption("qr", context.getString(R.string.smart_camera_opt_qr), null, QrCodeScannerKt.getQrCodeScanner(icons.getDefault())));
                    // Option order follows insertion order in the builder, so the display order is
                    // fixed by the order of the add calls above.
                    return new ChoiceQuestion("mode", title, CollectionsKt.build(options));
                }
                return null;
            }
            case 11: {
                Map map = (Map) obj;
                if (!map.containsKey("mode")) {
                    return new ChoiceQuestion("mode", context.getString(R.string.smart_samsungmusic_q_mode), CollectionsKt.listOf(new SmartOption("library", context.getString(R.string.smart_samsungmusic_opt_library), null, null), new SmartOption("playing", context.getString(R.string.smart_samsungmusic_opt_playing), null, null)));
                }
                return null;
            }
            case 12: {
                Map map = (Map) obj;
                // Uses the "dest" key like cases 8, 24, 26 and the default, even though its title
                // resource is named for a mode question.
                if (!map.containsKey("dest")) {
                    return new ChoiceQuestion("dest", context.getString(R.string.smart_outlook_q_mode), CollectionsKt.listOf(new SmartOption("inbox", context.getString(R.string.smart_outlook_opt_inbox), null, null), new SmartOption("compose", context.getString(R.string.smart_outlook_opt_compose), null, null), new SmartOption("calendar", context.getString(R.string.smart_outlook_opt_calendar), null, null)));
                }
                return null;
            }
            case 13: {
                Map map = (Map) obj;
                if (!map.containsKey("query")) {
                    // A free-text question: key, prompt, then hint text. Any value stored under
                    // "query", even an empty string, stops it being asked again.
                    return new HintedTextQuestion("query", context.getString(R.string.smart_browser_q_query), context.getString(R.string.smart_browser_hint_query));
                }
                return null;
            }
            case 14: {
                Map map = (Map) obj;
                if (!map.containsKey("mode")) {
                    // Gmail notifications whose text carries an e-mail address name the active account
                    ArrayList gmailNotifications = new ArrayList<>();
                    // The tracker's current value is read once and cast to Iterable. Each element
                    // is then cast to NotificationData, so any other element type throws
                    // ClassCastException here.
                    for (Object item : (Iterable) NotificationTracker.active.getValue()) {
                        NotificationData candidate = (NotificationData) item;
                        // Both conditions must hold. The package name must match exactly, and
                        // subText must contain "@", where ignoreCase false makes no difference for
                        // that character. A null packageName or subText would throw at this call.
                        if (candidate.packageName.equals("com.google.android.gm") && StringsKt.contains(candidate.subText, "@", false)) {
                            gmailNotifications.add(item);
                        }
                    }
                    // firstOrNull takes the first match in the tracker's iteration order, and with
                    // no match the account stays null.
                    NotificationData notificationData = (NotificationData) CollectionsKt.firstOrNull(gmailNotifications);
                    String account = notificationData != null ? StringsKt.trim(notificationData.subText).toString() : null;
                    // With an account, the title is the question string, a newline, then the hint
                    // resource formatted with the account. Without one, it is just the question
                    // string.
                    String title = account != null ? context.getString(R.string.smart_gmail_q_mode) + "\n" + context.getString(R.string.smart_gmail_hint_account, account) : context.getString(R.string.smart_gmail_q_mode);
                    return new ChoiceQuestion("mode", title, CollectionsKt.listOf(new SmartOption("compose", context.getString(R.string.smart_gmail_opt_compose), null, null), new SmartOption("inbox", context.getString(R.string.smart_gmail_opt_inbox), null, null)));
                } else if (Intrinsics.areEqual(map.get("mode"), "compose") && !map.containsKey("to")) {
                    return new HintedTextQuestion("to", context.getString(R.string.smart_gmail_q_to), context.getString(R.string.smart_gmail_hint_to));
                }
                return null;
            }
            case 15: {
                Map map = (Map) obj;
                if (!map.containsKey("mode")) {
                    return new ChoiceQuestion("mode", context.getString(R.string.smart_deezer_q_mode), CollectionsKt.listOf(new SmartOption("home", context.getString(R.string.smart_deezer_opt_home), null, null), new SmartOption("search", context.getString(R.string.smart_deezer_opt_search), null, null)));
                }
                return null;
            }
            case 16: {
                Map map = (Map) obj;
                if (!map.containsKey("mode")) {
                    return new ChoiceQuestion("mode", context.getString(R.string.smart_files_q_mode), CollectionsKt.listOf(new SmartOption("downloads", context.getString(R.string.smart_files_opt_downloads), null, null), new SmartOption("images", context.getString(R.string.smart_files_opt_images), null, null), new SmartOption("browse", context.getString(R.string.smart_files_opt_browse), null, null)));
                }
                return null;
            }
            case 17: {
                Map map = (Map) obj;
                if (!map.containsKey("mode")) {
                    return new ChoiceQuestion("mode", context.getString(R.string.smart_snotes_q_mode), CollectionsKt.listOf(new SmartOption("new", context.getString(R.string.smart_snotes_opt_new), null, null), new SmartOption("voice", context.getString(R.string.smart_snotes_opt_voice), null, null), new SmartOption("list", context.getString(R.string.smart_snotes_opt_list), null, null)));
                }
                return null;
            }
            case 18: {
                Map map = (Map) obj;
                if (!map.containsKey("mode")) {
                    // Offers chat or open. Only the chat answer leads to a second question.
                    return new ChoiceQuestion("mode", context.getString(R.string.smart_tg_q_mode), CollectionsKt.listOf(new SmartOption("chat", context.getString(R.string.smart_tg_opt_chat), null, null), new SmartOption("saved", context.getString(R.string.smart_tg_opt_saved), null, null)));
                } else if (Intrinsics.areEqual(map.get("mode"), "chat") && !map.containsKey("contact")) {
                    // ContactItem takes just a key and a prompt, with no option list or hint,
                    // unlike the other question types.
                    return new ContactItem("contact", context.getString(R.string.smart_tg_q_contact));
                }
                return null;
            }
            case 19: {
                Map map = (Map) obj;
                if (!map.containsKey("mode")) {
                    return new ChoiceQuestion("mode", context.getString(R.string.smart_spotify_q_mode), CollectionsKt.listOf(new SmartOption("home", context.getString(R.string.smart_spotify_opt_home), null, null), new SmartOption("search", context.getString(R.string.smart_spotify_opt_search), null, null), new SmartOption("playlists", context.getString(R.string.smart_spotify_opt_playlists), null, null), new SmartOption("artists", context.getString(R.string.smart_spotify_opt_artists), null, null), new SmartOption("podcasts", context.getString(R.string.smart_spotify_opt_podcasts), null, null)));
                }
                return null;
            }
            case 20: {
                Map map = (Map) obj;
                if (!map.containsKey("mode")) {
                    return new ChoiceQuestion("mode", context.getString(R.string.smart_signal_q_mode), CollectionsKt.listOf(new SmartOption("chat", context.getString(R.string.smart_signal_opt_chat), null, null), new SmartOption("open", context.getString(R.string.smart_signal_opt_open), null, null)));
                } else if (Intrinsics.areEqual(map.get("mode"), "chat") && !map.containsKey("contact")) {
                    return new ContactItem("contact", context.getString(R.string.smart_signal_q_contact));
                }
                return null;
            }
            case 21: {
                Map map = (Map) obj;
                if (!map.containsKey("mode")) {
                    return new ChoiceQuestion("mode", context.getString(R.string.smart_booking_q_mode), CollectionsKt.listOf(new SmartOption("search", context.getString(R.string.smart_booking_opt_search), null, null), new SmartOption("bookings", context.getString(R.string.smart_booking_opt_bookings), null, null)));
                }
                return null;
            }
            case 22: {
                Map map = (Map) obj;
                if (!map.containsKey("mode")) {
                    return new ChoiceQuestion("mode", context.getString(R.string.smart_applemusic_q_mode), CollectionsKt.listOf(new SmartOption("home", context.getString(R.string.smart_applemusic_opt_home), null, null), new SmartOption("library", context.getString(R.string.smart_applemusic_opt_library), null, null), new SmartOption("search", context.getString(R.string.smart_applemusic_opt_search), null, null)));
                }
                return null;
            }
            case 23: {
                Map map = (Map) obj;
                if (!map.containsKey("mode")) {
                    return new ChoiceQuestion("mode", context.getString(R.string.smart_amzshop_q_mode), CollectionsKt.listOf(new SmartOption("search", context.getString(R.string.smart_amzshop_opt_search), null, null), new SmartOption("orders", context.getString(R.string.smart_amzshop_opt_orders), null, null), new SmartOption("cart", context.getString(R.string.smart_amzshop_opt_cart), null, null)));
                } else if (Intrinsics.areEqual(map.get("mode"), "search") && !map.containsKey("query")) {
                    // Follows the same free-text shape as case 13, with this branch's own prompt
                    // and hint resources.
                    return new HintedTextQuestion("query", context.getString(R.string.smart_amzshop_q_search), context.getString(R.string.smart_amzshop_hint_search));
                }
                return null;
            }
            case 24: {
                Map map = (Map) obj;
                if (!map.containsKey("dest")) {
                    // Uses "dest" as its key, so the chosen value is stored under "dest" rather
                    // than "mode".
                    return new ChoiceQuestion("dest", context.getString(R.string.smart_teams_q_mode), CollectionsKt.listOf(new SmartOption("chat", context.getString(R.string.smart_teams_opt_chat), null, null), new SmartOption("meetings", context.getString(R.string.smart_teams_opt_meetings), null, null), new SmartOption("open", context.getString(R.string.smart_teams_opt_open), null, null)));
                }
                return null;
            }
            case 25: {
                Map map = (Map) obj;
                if (!map.containsKey("mode")) {
                    return new ChoiceQuestion("mode", context.getString(R.string.smart_swallet_q_mode), CollectionsKt.listOf(new SmartOption("pay", context.getString(R.string.smart_swallet_opt_pay), null, null), new SmartOption("cards", context.getString(R.string.smart_swallet_opt_cards), null, null), new SmartOption("passes", context.getString(R.string.smart_swallet_opt_passes), null, null)));
                }
                return null;
            }
            case 26: {
                Map map = (Map) obj;
                if (!map.containsKey("dest")) {
                    // Another "dest" branch. Its option value "notifs" also appears in the default
                    // branch's settings list, but each branch's answers are read only by that
                    // branch.
                    return new ChoiceQuestion("dest", context.getString(R.string.smart_fb_q_mode), CollectionsKt.listOf(new SmartOption("feed", context.getString(R.string.smart_fb_opt_feed), null, null), new SmartOption("market", context.getString(R.string.smart_fb_opt_market), null, null), new SmartOption("notifs", context.getString(R.string.smart_fb_opt_notifs), null, null)));
                }
                return null;
            }
            case 27: {
                Map map = (Map) obj;
                if (!map.containsKey("mode")) {
                    return new ChoiceQuestion("mode", context.getString(R.string.smart_amazonmusic_q_mode), CollectionsKt.listOf(new SmartOption("home", context.getString(R.string.smart_amazonmusic_opt_home), null, null), new SmartOption("search", context.getString(R.string.smart_amazonmusic_opt_search), null, null), new SmartOption("library", context.getString(R.string.smart_amazonmusic_opt_library), null, null)));
                }
                return null;
            }
            case 28: {
                Map map = (Map) obj;
                if (!map.containsKey("mode")) {
                    // Three options, none followed by a second question, so any stored "mode"
                    // value ends this branch's questions.
                    return new ChoiceQuestion("mode", context.getString(R.string.smart_sreminders_q_mode), CollectionsKt.listOf(new SmartOption("new", context.getString(R.string.smart_sreminders_opt_new), null, null), new SmartOption("today", context.getString(R.string.smart_sreminders_opt_today), null, null), new SmartOption("list", context.getString(R.string.smart_sreminders_opt_list), null, null)));
                }
                return null;
            }
            // Reached for every id without its own case, including negatives and ids above 28, so
            // a wrong id silently gets the settings question.
            default: {
                Map map = (Map) obj;
                if (!map.containsKey("dest")) {
                    // Thirteen options under the "dest" key, listed in display order.
                    return new ChoiceQuestion("dest", context.getString(R.string.smart_settings_q_dest), CollectionsKt.listOf(new SmartOption("wifi", context.getString(R.string.smart_settings_opt_wifi), null, null), new SmartOption("bluetooth", context.getString(R.string.smart_settings_opt_bluetooth), null, null), new SmartOption("sound", context.getString(R.string.smart_settings_opt_sound), null, null), new SmartOption("display", context.getString(R.string.smart_settings_opt_display), null, null), new SmartOption("battery", context.getString(R.string.smart_settings_opt_battery), null, null), new SmartOption("apps", context.getString(R.string.smart_settings_opt_apps), null, null), new SmartOption("notifs", context.getString(R.string.smart_settings_opt_notifs), null, null), new SmartOption("location", context.getString(R.string.smart_settings_opt_location), null, null), new SmartOption("language", context.getString(R.string.smart_settings_opt_language), null, null), new SmartOption("datetime", context.getString(R.string.smart_settings_opt_datetime), null, null), new SmartOption("storage", context.getString(R.string.smart_settings_opt_storage), null, null), new SmartOption("accessibility", context.getString(R.string.smart_settings_opt_accessibility), null, null), new SmartOption("about", context.getString(R.string.smart_settings_opt_about), null, null)));
                }
                // Any value under "dest" ends the questions, even one that matches none of the
                // option ids above, since the value is never checked against them.
                return null;
            }
        }
    }
}
