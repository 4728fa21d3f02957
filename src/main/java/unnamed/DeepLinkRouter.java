/*
 * Turns a parameter map into an Android launch for one of 24 target apps or system screens, with
 * the branch picked by the routeIndex fixed at construction. Each branch reads keys such as mode,
 * dest, action, query, contact or number, either straight from the map or through
 * PathHelpers.lookupInMap, and builds a VIEW, MAIN, DIAL, INSERT or settings intent. Every start
 * adds FLAG_ACTIVITY_NEW_TASK, which a start from a non-activity Context requires. When a start
 * throws, most branches fall back to SmartLaunchKt.launchPackage for the target package, while a
 * few try a chain of further intents. Each normal return gives Unit.INSTANCE, so callers use the
 * call only for its side effect.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;

import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import java.util.Map;
import java.util.regex.Pattern;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

/**
 * Routes one of many launch actions by routeIndex, fixed at construction. Indexes 0 to 23 expect
 * (Map of parameters, Context) and return Unit.INSTANCE; any other index does nothing. Passing
 * arguments of other types throws ClassCastException on the casts.
 */
public final class DeepLinkRouter implements Function2 {
    /**
     * Chooses the branch of invoke. It is final and set only in the constructor, so one instance
     * always runs the same route, and values outside 0 to 23 reach the final return without
     * launching anything.
     */
    public final int routeIndex;

    /**
     * Any int is accepted here; the range only matters in the switch of invoke.
     */
    public DeepLinkRouter(int routeIndex) {
        this.routeIndex = routeIndex;
    }

    /**
     * The casts of first to Map and second to Context happen inside each case, after the route is
     * chosen, so for an unknown routeIndex the arguments are never touched at all.
     */
    @Override
    public final Object invoke(Object first, Object second) {
        // Replaces an absent query or number before Uri.encode. Case 23 also overwrites it with
        // the destination or query, but only inside its final catch.
        String fallback = "";
        Unit unit = Unit.INSTANCE;
        // Each case ends with its own return, so no case falls through into the next one.
        switch (this.routeIndex) {
            case 0: {
                Map map = (Map) first;
                Context context = (Context) second;
                // Any mode missing from the switch below, or a null mode, maps to the bare scheme
                // root. Note that mode "podcasts" maps to the collection/episodes path, not to a
                // podcasts path.
                String mode = (String) PathHelpers.lookupInMap(map, context, "mode");
                Uri uri;
                if (mode != null) {
                    switch (mode) {
                        case "playlists":
                            uri = Uri.parse("spotify://collection/playlists");
                            break;
                        case "search":
                            uri = Uri.parse("spotify://search");
                            break;
                        case "artists":
                            uri = Uri.parse("spotify://collection/artists");
                            break;
                        case "podcasts":
                            uri = Uri.parse("spotify://collection/episodes");
                            break;
                        default:
                            uri = Uri.parse("spotify://");
                            break;
                    }
                } else {
                    uri = Uri.parse("spotify://");
                }
                // The URI and the package go together to SmartLaunchKt.openUriOrLaunch. Unlike
                // most other cases, this branch has no try/catch of its own around the start.
                SmartLaunchKt.openUriOrLaunch(context, uri, "com.spotify.music");
                return unit;
            }
            case 1: {
                Map map = (Map) first;
                Context context = (Context) second;
                // Both checks are needed: mode must equal "chat" exactly and a contact must be
                // present, or the app is just launched by package. The contact is read with
                // map.get, not lookupInMap, and must be a CharSequence or the cast throws.
                if (Intrinsics.areEqual(map.get("mode"), "chat") && map.get("contact") != null) {
                    CharSequence contact = (CharSequence) map.get("contact");
                    // Keep only the contact's digits; the link gives the '+' (%2B)
                    String number = Pattern.compile("[^0-9]").matcher(contact).replaceAll("");
                    // Example: contact "+33 6 12" is stripped to 33612, and the URI ends
                    // address=%2B33612. A leading plus in the input is therefore neither lost nor
                    // doubled.
                    Intent intent = new Intent("android.intent.action.VIEW",
                            Uri.parse("sgnl://send?address=%2B".concat(number))).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    // When no activity handles the URI, startActivity throws
                    // ActivityNotFoundException. It is caught here so the app is launched by
                    // package instead.
                    try {
                        context.startActivity(intent);
                    } catch (Exception e) {
                        SmartLaunchKt.launchPackage(context, "org.thoughtcrime.securesms");
                    }
                } else {
                    SmartLaunchKt.launchPackage(context, "org.thoughtcrime.securesms");
                }
                return unit;
            }
            case 2: {
                Map map = (Map) first;
                Context context = (Context) second;
                // Any mode other than "bookings", including a missing one, picks the home link.
                String link = Intrinsics.areEqual(map.get("mode"), "bookings") ? "booking://mybookings" : "booking://home";
                Intent intent = new Intent("android.intent.action.VIEW", Uri.parse(link)).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                try {
                    context.startActivity(intent);
                } catch (Exception e) {
                    SmartLaunchKt.launchPackage(context, "com.booking");
                }
                return unit;
            }
            case 3: {
                Map map = (Map) first;
                Context context = (Context) second;
                String mode = (String) PathHelpers.lookupInMap(map, context, "mode");
                // Intrinsics.areEqual accepts a null mode, which fails both checks and reaches the
                // plain package launch.
                if (Intrinsics.areEqual(mode, "library")) {
                    Uri uri = Uri.parse("music://library");
                    SmartLaunchKt.openUriOrLaunch(context, uri, "com.apple.android.music");
                } else if (Intrinsics.areEqual(mode, "search")) {
                    Uri uri = Uri.parse("music://search");
                    SmartLaunchKt.openUriOrLaunch(context, uri, "com.apple.android.music");
                } else {
                    SmartLaunchKt.launchPackage(context, "com.apple.android.music");
                }
                return unit;
            }
            case 4: {
                Map map = (Map) first;
                Context context = (Context) second;
                String mode = (String) PathHelpers.lookupInMap(map, context, "mode");
                if (mode != null) {
                    // The switch jumps on mode.hashCode(), and each label is paired with an equals
                    // check on its word. Only an exact match takes a deep link; any other string
                    // with that hash breaks out to the package launch after the switch.
                    switch (mode.hashCode()) {
                        case -906336856:
                            if (!mode.equals("search")) {
                                break;
                            }
                            String query = (String) map.get("query");
                            // A missing query is replaced by fallback before encoding. Uri.encode
                            // escapes spaces and reserved characters, so "red shoes" becomes
                            // keywords=red%20shoes.
                            String keywords = Uri.encode(query != null ? query : fallback);
                            Intent searchIntent = new Intent("android.intent.action.VIEW",
                                    Uri.parse("amazon://search?keywords=" + keywords)).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            try {
                                context.startActivity(searchIntent);
                            } catch (Exception e) {
                                SmartLaunchKt.launchPackage(context, "com.amazon.mShop.android.shopping");
                            }
                            // Returning here skips the package launch after the switch, which runs
                            // only for a null or unmatched mode.
                            return unit;
                        case 3046176:
                            if (!mode.equals("cart")) {
                                break;
                            }
                            Intent cartIntent = new Intent("android.intent.action.VIEW", Uri.parse("amazon://cart"))
                                    .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            try {
                                context.startActivity(cartIntent);
                            } catch (Exception e) {
                                SmartLaunchKt.launchPackage(context, "com.amazon.mShop.android.shopping");
                            }
                            return unit;
                        case -1008770331:
                            if (!mode.equals("orders")) {
                                break;
                            }
                            Intent ordersIntent = new Intent("android.intent.action.VIEW", Uri.parse("amazon://orders"))
                                    .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            try {
                                context.startActivity(ordersIntent);
                            } catch (Exception e) {
                                SmartLaunchKt.launchPackage(context, "com.amazon.mShop.android.shopping");
                            }
                            return unit;
                        default:
                            break;
                    }
                }
                // Reached when mode is null or matches none of the three words checked above.
                SmartLaunchKt.launchPackage(context, "com.amazon.mShop.android.shopping");
                return unit;
            }
            case 5: {
                Map map = (Map) first;
                Context context = (Context) second;
                // Here dest, not mode, selects the screen. link stays null for anything but "chat"
                // or "meetings".
                String dest = (String) PathHelpers.lookupInMap(map, context, "dest");
                String link;
                if (Intrinsics.areEqual(dest, "chat")) {
                    link = "msteams://teams.microsoft.com/l/chat/0/0";
                } else if (Intrinsics.areEqual(dest, "meetings")) {
                    link = "msteams://teams.microsoft.com/l/entity/0/calendarTab";
                } else {
                    link = null;
                }
                // A null link skips building an intent and launches the package directly.
                if (link != null) {
                    Intent intent = new Intent("android.intent.action.VIEW", Uri.parse(link)).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    try {
                        context.startActivity(intent);
                    } catch (Exception e) {
                        SmartLaunchKt.launchPackage(context, "com.microsoft.teams");
                    }
                } else {
                    SmartLaunchKt.launchPackage(context, "com.microsoft.teams");
                }
                return unit;
            }
            case 6: {
                Map map = (Map) first;
                Context context = (Context) second;
                PackageManager packageManager = context.getPackageManager();
                String walletPackage = "com.samsung.android.samsungwallet";
                // The first package is preferred if it has a launcher entry. Otherwise the second
                // is chosen without checking it, and that chosen name is reused in the catch
                // below.
                if (packageManager.getLaunchIntentForPackage("com.samsung.android.samsungwallet") == null) {
                    walletPackage = "com.samsung.android.spay";
                }
                // MAIN with the LAUNCHER category and a set package targets that app's launcher
                // activity, so the mode can travel along as an extra.
                Intent intent = new Intent("android.intent.action.MAIN");
                intent.setPackage(walletPackage);
                intent.addCategory("android.intent.category.LAUNCHER");
                // Only "cards" and "passes" add initial_tab; any other mode starts the launcher
                // activity with no extra.
                String mode = (String) map.get("mode");
                if (Intrinsics.areEqual(mode, "cards")) {
                    intent.putExtra("initial_tab", "cards");
                } else if (Intrinsics.areEqual(mode, "passes")) {
                    intent.putExtra("initial_tab", "passes");
                }
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                try {
                    context.startActivity(intent);
                } catch (Exception e) {
                    SmartLaunchKt.launchPackage(context, walletPackage);
                }
                return unit;
            }
            case 7: {
                Map map = (Map) first;
                Context context = (Context) second;
                String dest = (String) PathHelpers.lookupInMap(map, context, "dest");
                // The choice is nested: "market", then "notifs", else the feed link, so a null
                // dest opens the feed.
                String link = Intrinsics.areEqual(dest, "market") ? "fb://marketplace"
                        : Intrinsics.areEqual(dest, "notifs") ? "fb://notifications" : "fb://feed";
                Intent intent = new Intent("android.intent.action.VIEW", Uri.parse(link)).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                try {
                    context.startActivity(intent);
                } catch (Exception e) {
                    SmartLaunchKt.launchPackage(context, "com.facebook.katana");
                }
                return unit;
            }
            case 8: {
                Map map = (Map) first;
                Context context = (Context) second;
                String mode = (String) PathHelpers.lookupInMap(map, context, "mode");
                Uri uri = Intrinsics.areEqual(mode, "search")
                        ? Uri.parse("intent://music.amazon.com/search#Intent;scheme=https;package=com.amazon.mp3;end")
                        : Intrinsics.areEqual(mode, "library")
                        ? Uri.parse("intent://music.amazon.com/my-music#Intent;scheme=https;package=com.amazon.mp3;end")
                        : Uri.parse("amzn://apps/android?p=com.amazon.mp3");
                try {
                    context.startActivity(new Intent("android.intent.action.VIEW", uri).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
                } catch (Exception e) {
                    SmartLaunchKt.launchPackage(context, "com.amazon.mp3");
                }
                return unit;
            }
            case 9: {
                Map map = (Map) first;
                Context context = (Context) second;
                PackageManager packageManager = context.getPackageManager();
                String reminderPackage = "com.samsung.android.app.reminder";
                // This follows the same preference as the wallet case: the second package is used
                // when the first has no launch intent.
                if (packageManager.getLaunchIntentForPackage("com.samsung.android.app.reminder") == null) {
                    reminderPackage = "com.samsung.android.calendar";
                }
                // Only mode "new" creates an item, via ACTION_INSERT with the reminder item type
                // and limited to the chosen package. Other modes just open the app.
                if (Intrinsics.areEqual(map.get("mode"), "new")) {
                    Intent intent = new Intent("android.intent.action.INSERT");
                    intent.setType("vnd.android.cursor.item/reminder");
                    intent.setPackage(reminderPackage);
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    try {
                        context.startActivity(intent);
                    } catch (Exception e) {
                        SmartLaunchKt.launchPackage(context, reminderPackage);
                    }
                } else {
                    SmartLaunchKt.launchPackage(context, reminderPackage);
                }
                return unit;
            }
            case 10: {
                Map map = (Map) first;
                Context context = (Context) second;
                String dest = (String) PathHelpers.lookupInMap(map, context, "dest");
                // settingsAction starts as the general settings screen and is replaced only when
                // dest is one of the known words. A null or unknown dest opens the general screen.
                String settingsAction = "android.settings.SETTINGS";
                if (dest != null) {
                    // As in the other hashCode switches, the equals check inside each label guards
                    // against collisions. A failed check breaks out and keeps the current action.
                    switch (dest.hashCode()) {
                        case -1884274053:
                            if (dest.equals("storage")) {
                                settingsAction = "android.settings.INTERNAL_STORAGE_SETTINGS";
                            }
                            break;
                        case -1613589672:
                            if (dest.equals("language")) {
                                settingsAction = "android.settings.LOCALE_SETTINGS";
                            }
                            break;
                        case -1039689917:
                            // The all-apps notification screen is used only on API 28 (P) and up.
                            // On older releases "notifs" keeps the general settings action.
                            if (dest.equals("notifs") && Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                                settingsAction = "android.settings.ALL_APPS_NOTIFICATION_SETTINGS";
                            }
                            break;
                        case -331239923:
                            if (dest.equals("battery")) {
                                settingsAction = "android.settings.BATTERY_SAVER_SETTINGS";
                            }
                            break;
                        case -213139122:
                            if (dest.equals("accessibility")) {
                                settingsAction = "android.settings.ACCESSIBILITY_SETTINGS";
                            }
                            break;
                        case 3000946:
                            if (dest.equals("apps")) {
                                settingsAction = "android.settings.APPLICATION_SETTINGS";
                            }
                            break;
                        case 3649301:
                            if (dest.equals("wifi")) {
                                settingsAction = "android.settings.WIFI_SETTINGS";
                            }
                            break;
                        case 92611469:
                            if (dest.equals("about")) {
                                settingsAction = "android.settings.DEVICE_INFO_SETTINGS";
                            }
                            break;
                        case 109627663:
                            if (dest.equals("sound")) {
                                settingsAction = "android.settings.SOUND_SETTINGS";
                            }
                            break;
                        case 1671764162:
                            if (dest.equals("display")) {
                                settingsAction = "android.settings.DISPLAY_SETTINGS";
                            }
                            break;
                        case 1793702779:
                            if (dest.equals("datetime")) {
                                settingsAction = "android.settings.DATE_SETTINGS";
                            }
                            break;
                        case 1901043637:
                            if (dest.equals("location")) {
                                settingsAction = "android.settings.LOCATION_SOURCE_SETTINGS";
                            }
                            break;
                        case 1968882350:
                            if (dest.equals("bluetooth")) {
                                settingsAction = "android.settings.BLUETOOTH_SETTINGS";
                            }
                            break;
                        default:
                            break;
                    }
                }
                // If the specific screen has no handler on this device, the start is retried with
                // the general settings action.
                try {
                    context.startActivity(new Intent(settingsAction).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
                } catch (Exception e) {
                    context.startActivity(new Intent("android.settings.SETTINGS").addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
                }
                return unit;
            }
            case 11: {
                Map map = (Map) first;
                Context context = (Context) second;
                // Unlike the chat case for index 1, plus signs are kept here. For example, "+1
                // 555-0100" becomes +15550100 and is appended to the link as is.
                if (Intrinsics.areEqual(map.get("mode"), "chat") && map.get("contact") != null) {
                    CharSequence contact = (CharSequence) map.get("contact");
                    String number = Pattern.compile("[^0-9+]").matcher(contact).replaceAll("");
                    // setPackage binds the https link to that one app, so no browser is offered.
                    // If the app cannot take it, the start throws and the catch launches the
                    // package.
                    Intent waIntent = new Intent("android.intent.action.VIEW", Uri.parse("https://wa.me/".concat(number)))
                            .setPackage("com.whatsapp").addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    try {
                        context.startActivity(waIntent);
                    } catch (Exception e) {
                        SmartLaunchKt.launchPackage(context, "com.whatsapp");
                    }
                } else if (Intrinsics.areEqual(map.get("mode"), "status")) {
                    Intent waIntent = new Intent("android.intent.action.VIEW", Uri.parse("whatsapp://view_status"))
                            .setPackage("com.whatsapp").addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    try {
                        context.startActivity(waIntent);
                    } catch (Exception e) {
                        SmartLaunchKt.launchPackage(context, "com.whatsapp");
                    }
                } else {
                    SmartLaunchKt.launchPackage(context, "com.whatsapp");
                }
                return unit;
            }
            case 12: {
                Map map = (Map) first;
                Context context = (Context) second;
                List list = CollectionsKt.listOf(new String[]{"com.google.android.apps.recorder", "com.sec.android.app.voicenote",
                        "com.android.soundrecorder"});
                // First installed recorder app, else the first candidate
                Iterator iterator = list.iterator();
                String recorderPackage = null;
                while (iterator.hasNext()) {
                    String candidate = (String) iterator.next();
                    if (context.getPackageManager().getLaunchIntentForPackage(candidate) != null) {
                        recorderPackage = candidate;
                        break;
                    }
                }
                if (recorderPackage == null) {
                    // The fallback is the first candidate even when none has a launch intent, so
                    // launchPackage still receives a non-null name.
                    recorderPackage = (String) list.get(0);
                }
                // Only mode "record" builds an explicit launcher intent. Otherwise, and also when
                // that start fails, launchPackage opens the chosen recorder.
                if (Intrinsics.areEqual(map.get("mode"), "record")) {
                    Intent intent = new Intent("android.intent.action.MAIN");
                    intent.setPackage(recorderPackage);
                    intent.addCategory("android.intent.category.LAUNCHER");
                    // An existing recorder task is brought forward in its launch state.
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED);
                    try {
                        context.startActivity(intent);
                    } catch (Exception e) {
                        SmartLaunchKt.launchPackage(context, recorderPackage);
                    }
                } else {
                    SmartLaunchKt.launchPackage(context, recorderPackage);
                }
                return unit;
            }
            case 13: {
                Map map = (Map) first;
                Context context = (Context) second;
                // Here action, not mode, selects between alarms, the calendar and the clock app.
                String action = (String) PathHelpers.lookupInMap(map, context, "action");
                // Alarms try two actions in order: SHOW_ALARMS, then SET_ALARM if the first has no
                // handler, and finally BureauScreenKt.openClockApp if both fail.
                if (Intrinsics.areEqual(action, "alarm")) {
                    try {
                        context.startActivity(new Intent("android.intent.action.SHOW_ALARMS").addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
                    } catch (Exception e) {
                        try {
                            context.startActivity(new Intent("android.intent.action.SET_ALARM").addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
                        } catch (Exception e1) {
                            BureauScreenKt.openClockApp(context);
                        }
                    }
                } else if (Intrinsics.areEqual(action, "calendar")) {
                    try {
                        // MAIN with the APP_CALENDAR category asks for whichever app handles that
                        // category rather than a fixed package.
                        context.startActivity(new Intent("android.intent.action.MAIN")
                                .addCategory("android.intent.category.APP_CALENDAR").addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
                    } catch (Exception e) {
                        BureauScreenKt.openClockApp(context);
                    }
                } else {
                    BureauScreenKt.openClockApp(context);
                }
                return unit;
            }
            case 14: {
                // Stays null unless the device check passes and the named messaging package
                // resolves the sms URI.
                Intent messagingIntent = null;
                Map map = (Map) first;
                Context context = (Context) second;
                String number = (String) PathHelpers.lookupInMap(map, context, "number");
                // Example: number "+33 6" becomes sms:%2B33%206. A missing number is replaced by
                // fallback before encoding.
                Uri uri = Uri.parse("sms:" + Uri.encode(number != null ? number : fallback));
                String manufacturer = Build.MANUFACTURER;
                // A package-bound intent is preferred only when DeviceChecks.isSamsungDevice() is
                // true and resolveActivity finds a handler. Flags 0 means the lookup is not
                // limited to MATCH_DEFAULT_ONLY.
                if (DeviceChecks.isSamsungDevice()) {
                    Intent googleMessagesIntent = new Intent("android.intent.action.VIEW", uri);
                    googleMessagesIntent.setPackage("com.google.android.apps.messaging");
                    googleMessagesIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    if (context.getPackageManager().resolveActivity(googleMessagesIntent, 0) != null) {
                        messagingIntent = googleMessagesIntent;
                    }
                }
                // defaultIntent has no package, so any app that handles the sms URI may take it.
                // It is both the first choice when no package-bound intent was kept and the retry
                // when that one fails.
                Intent defaultIntent = new Intent("android.intent.action.VIEW", uri).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                Intent chosenIntent = messagingIntent == null ? defaultIntent : messagingIntent;
                try {
                    context.startActivity(chosenIntent);
                } catch (Exception e) {
                    // A failure of the retry is swallowed, so the call returns without opening
                    // anything.
                    try {
                        context.startActivity(defaultIntent);
                    } catch (Exception e1) {
                        // no app can handle the sms link
                    }
                }
                return unit;
            }
            case 15: {
                Map map = (Map) first;
                Context context = (Context) second;
                // Only mode "upload" opens a file picker; any other mode launches the package.
                if (Intrinsics.areEqual(map.get("mode"), "upload")) {
                    Intent intent = new Intent("android.intent.action.GET_CONTENT");
                    intent.setType("*/*");
                    intent.putExtra("android.intent.extra.ALLOW_MULTIPLE", false);
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    try {
                        // The chooser intent is the one passed to startActivity, so it gets
                        // FLAG_ACTIVITY_NEW_TASK as well. If the start fails, the package is
                        // launched instead.
                        context.startActivity(Intent.createChooser(intent, null).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
                    } catch (Exception e) {
                        SmartLaunchKt.launchPackage(context, "com.google.android.apps.docs");
                    }
                } else {
                    SmartLaunchKt.launchPackage(context, "com.google.android.apps.docs");
                }
                return unit;
            }
            case 16: {
                Map map = (Map) first;
                Context context = (Context) second;
                String mode = (String) PathHelpers.lookupInMap(map, context, "mode");
                if (mode != null) {
                    // "search", "shorts" and "subs" each map to an https URL that goes to
                    // openUriOrLaunch with the package. Any other mode breaks out to the plain
                    // package launch.
                    switch (mode.hashCode()) {
                        case -906336856:
                            if (!mode.equals("search")) {
                                break;
                            }
                            String query = (String) map.get("query");
                            // Example: query "lo fi" gives search_query=lo%20fi. A missing query
                            // is replaced by fallback before encoding.
                            Uri searchUri = Uri.parse("https://www.youtube.com/results?search_query="
                                    + Uri.encode(query != null ? query : fallback));
                            SmartLaunchKt.openUriOrLaunch(context, searchUri, "com.google.android.youtube");
                            return unit;
                        case -903148681:
                            if (!mode.equals("shorts")) {
                                break;
                            }
                            Uri shortsUri = Uri.parse("https://www.youtube.com/shorts");
                            SmartLaunchKt.openUriOrLaunch(context, shortsUri, "com.google.android.youtube");
                            return unit;
                        case 3541555:
                            if (!mode.equals("subs")) {
                                break;
                            }
                            Uri subsUri = Uri.parse("https://www.youtube.com/feed/subscriptions");
                            SmartLaunchKt.openUriOrLaunch(context, subsUri, "com.google.android.youtube");
                            return unit;
                        default:
                            break;
                    }
                }
                SmartLaunchKt.launchPackage(context, "com.google.android.youtube");
                return unit;
            }
            case 17: {
                Map map = (Map) first;
                Context context = (Context) second;
                // Needs mode "new" and a contact. The contact must be a CharSequence and is cut
                // down to digits and plus signs before being appended to the user-thread path.
                if (Intrinsics.areEqual(map.get("mode"), "new") && map.get("contact") != null) {
                    CharSequence contact = (CharSequence) map.get("contact");
                    // Example: "+1 555-0100" becomes +15550100, so the path ends
                    // user-thread/+15550100.
                    String number = Pattern.compile("[^0-9+]").matcher(contact).replaceAll("");
                    Intent messengerIntent = new Intent("android.intent.action.VIEW",
                            Uri.parse("fb-messenger://user-thread/".concat(number))).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    try {
                        context.startActivity(messengerIntent);
                    } catch (Exception e) {
                        SmartLaunchKt.launchPackage(context, "com.facebook.orca");
                    }
                } else {
                    SmartLaunchKt.launchPackage(context, "com.facebook.orca");
                }
                return unit;
            }
            case 18: {
                Map map = (Map) first;
                Context context = (Context) second;
                // Only mode "library" gets a URL; other modes, including none, launch the package.
                if (Intrinsics.areEqual(map.get("mode"), "library")) {
                    Uri uri = Uri.parse("https://music.youtube.com/library");
                    SmartLaunchKt.openUriOrLaunch(context, uri, "com.google.android.apps.youtube.music");
                } else {
                    SmartLaunchKt.launchPackage(context, "com.google.android.apps.youtube.music");
                }
                return unit;
            }
            case 19: {
                Map map = (Map) first;
                Context context = (Context) second;
                // Mode "trips" deep-links into the trips screen; anything else launches the
                // package.
                if (Intrinsics.areEqual(map.get("mode"), "trips")) {
                    Intent boltIntent = new Intent("android.intent.action.VIEW", Uri.parse("bolt://mytrips"))
                            .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    try {
                        context.startActivity(boltIntent);
                    } catch (Exception e) {
                        SmartLaunchKt.launchPackage(context, "ee.mtakso.client");
                    }
                } else {
                    SmartLaunchKt.launchPackage(context, "ee.mtakso.client");
                }
                return unit;
            }
            case 20: {
                Map map = (Map) first;
                Context context = (Context) second;
                // "trips" picks the trips link, and any other mode picks explore. Both paths
                // launch the package if the start throws.
                String link = Intrinsics.areEqual(map.get("mode"), "trips") ? "airbnb://trips" : "airbnb://explore";
                Intent airbnbIntent = new Intent("android.intent.action.VIEW", Uri.parse(link)).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                try {
                    context.startActivity(airbnbIntent);
                } catch (Exception e) {
                    SmartLaunchKt.launchPackage(context, "com.airbnb.android");
                }
                return unit;
            }
            case 21: {
                Map map = (Map) first;
                Context context = (Context) second;
                String action = (String) PathHelpers.lookupInMap(map, context, "action");
                if (action != null) {
                    // The nested hashCode tests split action three ways. A hash other than the
                    // first constant leads to "dial" or "contacts", while the first constant leads
                    // to "recent". A null or unknown action returns without a launch.
                    int hashCode = action.hashCode();
                    if (hashCode != -934918565) {
                        Intent dialIntent;
                        if (hashCode != -567451565) {
                            // Mode "dial" opens the dialer with no number filled in.
                            if (hashCode != 3083120 || !action.equals("dial")) {
                                return unit;
                            }
                            dialIntent = new Intent("android.intent.action.DIAL");
                        } else {
                            if (!action.equals("contacts")) {
                                return unit;
                            }
                            // Mode "contacts" dials the map's number as a tel: URI, so "+33 6"
                            // gives tel:%2B33%206. Without a number the call returns before any
                            // intent is built.
                            String number = (String) map.get("number");
                            if (number == null) {
                                return unit;
                            }
                            dialIntent = new Intent("android.intent.action.DIAL", Uri.parse("tel:" + Uri.encode(number)));
                        }
                        try {
                            context.startActivity(dialIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
                        } catch (Exception e) {
                            // On failure, the launcher intent of a dialer package is tried.
                            // getLaunchIntentForPackage gives null when no such package can be
                            // launched, and then nothing opens.
                            try {
                                Intent dialerLaunchIntent = context.getPackageManager()
                                        .getLaunchIntentForPackage("com.google.android.dialer");
                                if (dialerLaunchIntent != null) {
                                    context.startActivity(dialerLaunchIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
                                }
                            } catch (Exception e1) {
                                // no dialer could be opened
                            }
                        }
                    } else if (action.equals("recent")) {
                        // The candidates are listed in priority order. First comes a package-bound
                        // call log view, added only when DeviceChecks.isSamsungDevice() is true.
                        // Then come the generic call log action, a VIEW of the call log content
                        // URI, and CALL_BUTTON.
                        List listBuilder = CollectionsKt.createListBuilder();
                        String manufacturer = Build.MANUFACTURER;
                        if (DeviceChecks.isSamsungDevice()) {
                            listBuilder.add(new Intent("android.intent.action.VIEW_CALL_LOG")
                                    .setPackage("com.samsung.android.dialer"));
                        }
                        listBuilder.add(new Intent("android.intent.action.VIEW_CALL_LOG"));
                        listBuilder.add(new Intent("android.intent.action.VIEW", Uri.parse("content://call_log/calls")));
                        listBuilder.add(new Intent("android.intent.action.CALL_BUTTON"));
                        // Open the first call log screen that resolves and starts
                        ListIterator iterator = CollectionsKt.build(listBuilder).listIterator(0);
                        while (iterator.hasNext()) {
                            Intent intent = (Intent) iterator.next();
                            // Only activities that accept implicit intents count. If no candidate
                            // resolves and starts, the call returns without opening anything.
                            if (context.getPackageManager().resolveActivity(intent, PackageManager.MATCH_DEFAULT_ONLY) != null) {
                                try {
                                    context.startActivity(intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
                                    // Returning on the first success keeps later candidates from
                                    // opening a second screen.
                                    return unit;
                                } catch (Exception e) {
                                    // try the next candidate
                                }
                            }
                        }
                        return unit;
                    }
                }
                return unit;
            }
            case 22: {
                Map map = (Map) first;
                Context context = (Context) second;
                String defaultCalculatorPackage = "com.android.calculator2";
                Iterator iterator = CollectionsKt.listOf(new String[]{"com.google.android.calculator", "com.android.calculator2",
                        "com.sec.android.app.popupcalculator"}).iterator();
                // The candidates are tried in order, and the first with a launch intent wins the
                // loop.
                String calculatorPackage = null;
                while (iterator.hasNext()) {
                    String candidate = (String) iterator.next();
                    if (context.getPackageManager().getLaunchIntentForPackage(candidate) != null) {
                        calculatorPackage = candidate;
                        break;
                    }
                }
                // If no candidate has a launch intent, defaultCalculatorPackage is passed. It is
                // also the second candidate in the list.
                SmartLaunchKt.launchPackage(context, calculatorPackage != null ? calculatorPackage : defaultCalculatorPackage);
                return unit;
            }
            case 23: {
                Map map = (Map) first;
                Context context = (Context) second;
                // Action "search" shows a geo: query and action "navigate" starts directions. Any
                // other value, or null, returns without a launch.
                String action = (String) PathHelpers.lookupInMap(map, context, "action");
                if (action != null) {
                    Intent navIntent;
                    if (action.equals("search")) {
                        String query = (String) map.get("query");
                        String encodedQuery = Uri.encode(query == null ? "" : query);
                        // geo:0,0?q= asks a maps app to search the text. For example, query "city
                        // hall" gives geo:0,0?q=city%20hall.
                        navIntent = new Intent("android.intent.action.VIEW", Uri.parse("geo:0,0?q=" + encodedQuery));
                    } else {
                        if (!action.equals("navigate")) {
                            return unit;
                        }
                        String destination = (String) map.get("destination");
                        String encodedDestination = Uri.encode(destination == null ? "" : destination);
                        // Depart "manual" builds a directions web URL with an explicit origin
                        // taken from adresse_depart. For example, origin "A B" and destination "C"
                        // give origin=A%20B&destination=C&travelmode=driving.
                        if (Intrinsics.areEqual((String) map.get("depart"), "manual")) {
                            String origin = (String) map.get("adresse_depart");
                            String encodedOrigin = Uri.encode(origin == null ? "" : origin);
                            navIntent = new Intent("android.intent.action.VIEW",
                                    Uri.parse("https://www.google.com/maps/dir/?api=1&origin=" + encodedOrigin
                                    + "&destination=" + encodedDestination + "&travelmode=driving"));
                        } else {
                            // Otherwise turn-by-turn navigation is tried first with an intent
                            // bound to the maps package. A successful start returns at once and
                            // skips the shared start below.
                            Intent mapsIntent = new Intent("android.intent.action.VIEW",
                                    Uri.parse("google.navigation:q=" + encodedDestination))
                                    .setPackage("com.google.android.apps.maps");
                            try {
                                context.startActivity(mapsIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
                                return unit;
                            } catch (Exception e) {
                                // If the package-bound start throws, navIntent becomes a
                                // directions web URL with a destination but no origin.
                                navIntent = new Intent("android.intent.action.VIEW",
                                        Uri.parse("https://www.google.com/maps/dir/?api=1&destination=" + encodedDestination
                                        + "&travelmode=driving"));
                            }
                        }
                    }
                    try {
                        context.startActivity(navIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
                    } catch (Exception e) {
                        // This is the last resort when navIntent cannot start: a plain map search
                        // on the destination, or the query if there is no destination. For
                        // example, destination "C" gives ?q=C.
                        String destination = (String) map.get("destination");
                        if (destination == null) {
                            String query = (String) map.get("query");
                            if (query != null) {
                                fallback = query;
                            }
                        } else {
                            fallback = destination;
                        }
                        String encoded = Uri.encode(fallback);
                        context.startActivity(new Intent("android.intent.action.VIEW",
                                Uri.parse("https://maps.google.com/?q=" + encoded)).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
                    }
                }
                return unit;
            }
        }
        // Reached only when routeIndex is outside 0 to 23, since every case returns on its own.
        return unit;
    }
}
