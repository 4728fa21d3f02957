/*
 * Runs one of fifteen launch routines chosen by the final kind field. Each routine reads a mode,
 * dest or query value from the map, builds an Intent for a particular app or a standard action,
 * and starts it through the Context. Most routines wrap startActivity in try/catch and fall back
 * to SmartLaunchKt.launchPackage for that app's package, so a missing handler still opens the app
 * instead of throwing. Some read their key through PathHelpers.lookupInMap with the context, while
 * others call map.get directly. Every intent passed to startActivity here carries
 * FLAG_ACTIVITY_NEW_TASK, and every routine returns Unit.INSTANCE.
 */
package unnamed;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.provider.CalendarContract;
import android.provider.MediaStore;

import java.util.Locale;
import java.util.Map;
import java.util.regex.Pattern;

import kotlin.Result;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

/**
 * One function object stands in for many two-argument bodies, and kind, fixed at construction,
 * selects which one runs. Kinds 15 to 28, and every other value, take a parameter map and a
 * Context and open an app.
 */
public final class DeepLinkLauncher implements Function2 {

    /**
     * Final, so a given instance always runs the same routine; every value other than 15 to 28
     * reaches the default Telegram routine.
     */
    public final int kind;

    public DeepLinkLauncher(int kind) {
        this.kind = kind;
    }

    /**
     * Each branch first casts object to Map and object2 to Context; those casts sit outside every
     * try block, so an argument of the wrong type throws ClassCastException before any intent is
     * built.
     */
    @Override
    public final Object invoke(Object object, Object object2) {
        switch (this.kind) {
            // Zoom: 'join' opens a meeting by number, 'new' starts a meeting, and any other or
            // missing mode opens the app.
            case 15: {
                Map map = (Map) object;
                Context context = (Context) object2;
                // mode comes from PathHelpers.lookupInMap with the context, unlike branches that
                // call map.get directly; a null result reaches the plain package launch.
                String mode = (String) PathHelpers.lookupInMap(map, context, "mode");
                if (Intrinsics.areEqual(mode, "join")) {
                    String meetingId = (String) map.get("meetid");
                    // Stays empty when meetid is absent, so the link then ends in "confno=" with
                    // no number.
                    String digits = "";
                    if (meetingId != null) {
                        // Deletes every non-digit, so a formatted id such as "123 456-789" becomes
                        // "123456789" before it is appended to confno.
                        Pattern pattern = Pattern.compile("[^0-9]");
                        digits = pattern.matcher(meetingId).replaceAll("");
                    }
                    Intent joinIntent = new Intent("android.intent.action.VIEW",
                            Uri.parse("zoomus://zoom.us/join?confno=".concat(digits))).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    // startActivity throws when no installed app handles the zoomus scheme; the
                    // catch then opens the Zoom package by name instead.
                    try {
                        context.startActivity(joinIntent);
                    } catch (Exception e) {
                        SmartLaunchKt.launchPackage(context, "us.zoom.videomeetings");
                    }
                } else if (Intrinsics.areEqual(mode, "new")) {
                    Intent startIntent = new Intent("android.intent.action.VIEW", Uri.parse("zoomus://zoom.us/start"))
                            .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    try {
                        context.startActivity(startIntent);
                    } catch (Exception e) {
                        SmartLaunchKt.launchPackage(context, "us.zoom.videomeetings");
                    }
                } else {
                    SmartLaunchKt.launchPackage(context, "us.zoom.videomeetings");
                }
                return Unit.INSTANCE;
            }
            // Calendar: 'new_event' opens the insert screen, 'week' opens the calendar at the
            // current time, and anything else opens the calendar app.
            case 16: {
                Map map = (Map) object;
                Context context = (Context) object2;
                String mode = (String) PathHelpers.lookupInMap(map, context, "mode");
                if (Intrinsics.areEqual(mode, "new_event")) {
                    Intent insertIntent = new Intent("android.intent.action.INSERT");
                    insertIntent.setData(CalendarContract.Events.CONTENT_URI);
                    String title = (String) map.get("title");
                    // A missing title is sent as an empty string rather than null, so the title
                    // extra is always present.
                    insertIntent.putExtra("title", title != null ? title : "");
                    insertIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    try {
                        context.startActivity(insertIntent);
                    } catch (Exception e) {
                        SmartLaunchKt.launchPackage(context, "com.google.android.calendar");
                    }
                } else if (Intrinsics.areEqual(mode, "week")) {
                    long now = System.currentTimeMillis();
                    Intent viewIntent = new Intent("android.intent.action.VIEW");
                    viewIntent.setData(Uri.parse("content://com.android.calendar/time/" + now));
                    viewIntent.putExtra("start_time", now);
                    viewIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    try {
                        context.startActivity(viewIntent);
                    } catch (Exception e) {
                        SmartLaunchKt.launchPackage(context, "com.google.android.calendar");
                    }
                } else {
                    SmartLaunchKt.launchPackage(context, "com.google.android.calendar");
                }
                return Unit.INSTANCE;
            }
            // Samsung Internet: each known mode sends the browser its own action and returns
            // inside its case, so only a null or unrecognised mode reaches the launch after the
            // switch.
            case 17: {
                Map map = (Map) object;
                Context context = (Context) object2;
                String mode = (String) PathHelpers.lookupInMap(map, context, "mode");
                // The null check must come first, because a Java switch on a null String throws
                // NullPointerException.
                if (mode != null) {
                    switch (mode) {
                        case "bookmarks": {
                            // setPackage restricts the intent to the Samsung browser, so no other
                            // browser can answer it and a missing browser lands in the catch.
                            Intent bookmarksIntent = new Intent("com.sec.android.app.sbrowser.action.OPEN_BOOKMARK")
                                    .setPackage("com.sec.android.app.sbrowser").addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            try {
                                context.startActivity(bookmarksIntent);
                                return Unit.INSTANCE;
                            } catch (Exception e) {
                                SmartLaunchKt.launchPackage(context, "com.sec.android.app.sbrowser");
                                return Unit.INSTANCE;
                            }
                        }
                        case "history": {
                            Intent historyIntent = new Intent("com.sec.android.app.sbrowser.action.OPEN_HISTORY")
                                    .setPackage("com.sec.android.app.sbrowser").addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            try {
                                context.startActivity(historyIntent);
                                return Unit.INSTANCE;
                            } catch (Exception e) {
                                SmartLaunchKt.launchPackage(context, "com.sec.android.app.sbrowser");
                                return Unit.INSTANCE;
                            }
                        }
                        case "secret": {
                            Intent secretIntent = new Intent("com.sec.android.app.sbrowser.action.OPEN_SECRET_MODE")
                                    .setPackage("com.sec.android.app.sbrowser").addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            try {
                                context.startActivity(secretIntent);
                                return Unit.INSTANCE;
                            } catch (Exception e) {
                                // Fall back to the main activity with the secret mode extra
                                Intent mainIntent = new Intent("android.intent.action.MAIN")
                                        .setPackage("com.sec.android.app.sbrowser").putExtra("secret_mode", true)
                                        .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                // Second fallback; if the MAIN intent with the extra also fails,
                                // the browser is launched by package without the extra.
                                try {
                                    context.startActivity(mainIntent);
                                    return Unit.INSTANCE;
                                } catch (Exception e1) {
                                    SmartLaunchKt.launchPackage(context, "com.sec.android.app.sbrowser");
                                    return Unit.INSTANCE;
                                }
                            }
                        }
                        default:
                            break;
                    }
                }
                // Reached only for a null mode or one that hit the default label.
                SmartLaunchKt.launchPackage(context, "com.sec.android.app.sbrowser");
                return Unit.INSTANCE;
            }
            // Dropbox: only 'upload' differs, showing a system chooser for picking any file; mode
            // is read with map.get, not lookupInMap.
            case 18: {
                Map map = (Map) object;
                Context context = (Context) object2;
                // Intrinsics.areEqual is null-safe, so a missing mode key simply takes the else
                // branch.
                if (Intrinsics.areEqual(map.get("mode"), "upload")) {
                    Intent contentIntent = new Intent("android.intent.action.GET_CONTENT");
                    contentIntent.setType("*/*");
                    contentIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    try {
                        // The chooser is a separate intent and is the one actually started, so it
                        // gets FLAG_ACTIVITY_NEW_TASK itself; a null title leaves the heading to
                        // the system.
                        context.startActivity(Intent.createChooser(contentIntent, null).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
                    } catch (Exception e) {
                        SmartLaunchKt.launchPackage(context, "com.dropbox.android");
                    }
                } else {
                    SmartLaunchKt.launchPackage(context, "com.dropbox.android");
                }
                return Unit.INSTANCE;
            }
            // Samsung Health: dest picks one tracker screen class; a null or unknown dest leaves
            // activityName null and the app is launched by package.
            case 19: {
                Map map = (Map) object;
                Context context = (Context) object2;
                String destination = (String) PathHelpers.lookupInMap(map, context, "dest");
                String activityName = null;
                if (destination != null) {
                    switch (destination) {
                        case "sleep":
                            activityName = "com.samsung.android.app.shealth.tracker.sleep.ui.SleepMainActivity";
                            break;
                        case "steps":
                            activityName = "com.samsung.android.app.shealth.tracker.pedometer.main.PedometerMainActivity";
                            break;
                        case "heartrate":
                            activityName = "com.samsung.android.app.shealth.tracker.hearttrace.view.HeartRateActivity";
                            break;
                        case "workout":
                            activityName = "com.samsung.android.app.shealth.tracker.exercise.ExerciseActivity";
                            break;
                        default:
                            break;
                    }
                }
                if (activityName != null) {
                    Intent mainIntent = new Intent("android.intent.action.MAIN");
                    // An explicit component names the package and class directly, so no intent
                    // resolution is done; if that class cannot be started, the exception sends
                    // control to the package launch.
                    mainIntent.setComponent(new ComponentName("com.sec.android.app.shealth", activityName));
                    mainIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    try {
                        context.startActivity(mainIntent);
                    } catch (Exception e) {
                        SmartLaunchKt.launchPackage(context, "com.sec.android.app.shealth");
                    }
                } else {
                    SmartLaunchKt.launchPackage(context, "com.sec.android.app.shealth");
                }
                return Unit.INSTANCE;
            }
            // Uber: 'trips' opens the trips screen through the uber scheme; mode is read with
            // map.get, and anything else opens the app.
            case 20: {
                Map map = (Map) object;
                Context context = (Context) object2;
                if (Intrinsics.areEqual(map.get("mode"), "trips")) {
                    Intent tripsIntent = new Intent("android.intent.action.VIEW", Uri.parse("uber://trips"))
                            .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    try {
                        context.startActivity(tripsIntent);
                    } catch (Exception e) {
                        SmartLaunchKt.launchPackage(context, "com.ubercab");
                    }
                } else {
                    SmartLaunchKt.launchPackage(context, "com.ubercab");
                }
                return Unit.INSTANCE;
            }
            // Camera: 'qr' tries a barcode scanner, then Google Lens, then the still camera;
            // 'video', 'photo' and 'selfie' open a capture screen; a null or other mode starts
            // nothing.
            case 21: {
                Map map = (Map) object;
                Context context = (Context) object2;
                if (Intrinsics.areEqual(map.get("mode"), "qr")) {
                    Intent scanIntent = new Intent("com.google.zxing.client.android.SCAN");
                    scanIntent.putExtra("SCAN_MODE", "QR_CODE_MODE");
                    scanIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    Intent lensIntent = null;
                    // Returns null when the Lens package is absent or has no launcher activity,
                    // which leaves lensIntent null and skips that step.
                    Intent launchIntent = context.getPackageManager()
                            .getLaunchIntentForPackage("com.google.ar.lens");
                    if (launchIntent != null) {
                        lensIntent = launchIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    }
                    // All three QR intents are built before the first launch, so the catch block
                    // can try them in order.
                    Intent cameraIntent = new Intent("android.media.action.STILL_IMAGE_CAMERA").addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    try {
                        context.startActivity(scanIntent);
                    } catch (Exception scanError) {
                        // Fall back to Google Lens, then to the plain camera
                        if (lensIntent != null) {
                            try {
                                context.startActivity(lensIntent);
                                return Unit.INSTANCE;
                            } catch (Exception lensError) {
                                // try the camera next
                            }
                        }
                        try {
                            context.startActivity(cameraIntent);
                        } catch (Exception cameraError) {
                            // nothing left to try
                        }
                    }
                } else {
                    // The qr test above did not store mode, so it is fetched again with map.get
                    // for the capture switch.
                    String mode = (String) map.get("mode");
                    if (mode != null) {
                        Intent captureIntent;
                        switch (mode) {
                            case "video":
                                captureIntent = new Intent("android.media.action.VIDEO_CAPTURE");
                                break;
                            case "photo":
                                captureIntent = new Intent("android.media.action.IMAGE_CAPTURE");
                                break;
                            case "selfie": {
                                // The Samsung camera route runs only when the device is Samsung
                                // and the Samsung camera package is installed.
                                boolean samsungDevice = DeviceChecks.isSamsungDevice();
                                Object cameraCheck;
                                try {
                                    // getApplicationInfo throws NameNotFoundException for a
                                    // package that is not installed; the catch turns that into a
                                    // Result.Failure, which the next statement maps to false,
                                    // while a normal return maps to true.
                                    context.getPackageManager().getApplicationInfo("com.sec.android.app.camera", 0);
                                    cameraCheck = Boolean.TRUE;
                                } catch (Throwable t) {
                                    cameraCheck = new Result.Failure(t);
                                }
                                boolean samsungCameraInstalled =
                                        (Boolean) (cameraCheck instanceof Result.Failure ? Boolean.FALSE : cameraCheck);
                                if (samsungDevice && samsungCameraInstalled) {
                                    try {
                                        // On success the Samsung camera opens with front-facing
                                        // extras and the method returns at once; any exception
                                        // drops to the generic front-camera capture below.
                                        Intent samsungIntent = new Intent("android.media.action.STILL_IMAGE_CAMERA");
                                        samsungIntent.setPackage("com.sec.android.app.camera");
                                        samsungIntent.putExtra("android.intent.extras.CAMERA_FACING", 1);
                                        samsungIntent.putExtra("android.intent.extras.LENS_FACING_FRONT", 1);
                                        samsungIntent.putExtra("camerafacing", "front");
                                        context.startActivity(samsungIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
                                        return Unit.INSTANCE;
                                    } catch (Exception e) {
                                        // fall back to the generic front camera capture
                                    }
                                }
                                // This generic selfie intent shares the launch after the switch
                                // with the video and photo intents.
                                captureIntent = new Intent("android.media.action.IMAGE_CAPTURE");
                                captureIntent.putExtra("android.intent.extras.CAMERA_FACING", 1);
                                captureIntent.putExtra("android.intent.extras.LENS_FACING_FRONT", 1);
                                captureIntent.putExtra("android.intent.extra.USE_FRONT_CAMERA", true);
                                break;
                            }
                            default:
                                // An unrecognised mode returns before any intent is started.
                                return Unit.INSTANCE;
                        }
                        // If the chosen capture intent has no handler, the plain still-camera
                        // screen is tried; a second failure is ignored and nothing opens.
                        try {
                            context.startActivity(captureIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
                        } catch (Exception captureError) {
                            try {
                                context.startActivity(new Intent("android.media.action.STILL_IMAGE_CAMERA")
                                        .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
                            } catch (Exception cameraError) {
                                // nothing left to try
                            }
                        }
                    }
                }
                return Unit.INSTANCE;
            }
            // Music: 'playing' asks for any app in the APP_MUSIC category; any other mode, or a
            // failure there, opens Samsung Music by package.
            case 22: {
                Map map = (Map) object;
                Context context = (Context) object2;
                if (Intrinsics.areEqual(map.get("mode"), "playing")) {
                    Intent musicIntent = new Intent("android.intent.action.MAIN")
                            .addCategory("android.intent.category.APP_MUSIC").addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    try {
                        context.startActivity(musicIntent);
                    } catch (Exception e) {
                        SmartLaunchKt.launchPackage(context, "com.sec.android.app.music");
                    }
                } else {
                    SmartLaunchKt.launchPackage(context, "com.sec.android.app.music");
                }
                return Unit.INSTANCE;
            }
            // Outlook: 'compose' sends a mailto: SENDTO restricted to the Outlook package,
            // 'calendar' uses Outlook's own URI scheme, and any other dest opens the app.
            case 23: {
                Map map = (Map) object;
                Context context = (Context) object2;
                String destination = (String) PathHelpers.lookupInMap(map, context, "dest");
                if (Intrinsics.areEqual(destination, "compose")) {
                    Intent composeIntent = new Intent("android.intent.action.SENDTO", Uri.parse("mailto:"))
                            .setPackage("com.microsoft.office.outlook").addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    try {
                        context.startActivity(composeIntent);
                    } catch (Exception e) {
                        SmartLaunchKt.launchPackage(context, "com.microsoft.office.outlook");
                    }
                } else if (Intrinsics.areEqual(destination, "calendar")) {
                    Intent calendarIntent = new Intent("android.intent.action.VIEW", Uri.parse("ms-outlook://events"))
                            .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    try {
                        context.startActivity(calendarIntent);
                    } catch (Exception e) {
                        SmartLaunchKt.launchPackage(context, "com.microsoft.office.outlook");
                    }
                } else {
                    SmartLaunchKt.launchPackage(context, "com.microsoft.office.outlook");
                }
                return Unit.INSTANCE;
            }
            // Web: a query that looks like an address is opened directly, any other text becomes a
            // Google search, and a null query starts nothing.
            case 24: {
                Map map = (Map) object;
                Context context = (Context) object2;
                String query = (String) PathHelpers.lookupInMap(map, context, "query");
                if (query != null) {
                    // trimmed keeps the user's case and goes into the final URI. lower exists only
                    // for the scheme and address tests.
                    String trimmed = StringsKt.trim(query).toString();
                    // Locale.ROOT keeps lower-casing independent of the device language, so the
                    // scheme tests behave the same under locales with special case rules.
                    String lower = StringsKt.trim(trimmed).toString().toLowerCase(Locale.ROOT);
                    // Treat the query as an address if it has a scheme or looks like "name.tld"
                    boolean isAddress = lower.startsWith("http://") || lower.startsWith("https://");
                    // A query without a scheme counts as an address only if it is longer than 3
                    // characters, has no space, and has a dot at index 1 or later whose suffix has
                    // at least 2 characters and at least one non-digit. "Example.com" gives suffix
                    // "com" and is an address; "1.25" gives suffix "25", which is all digits, so
                    // it is searched; "abc.d" fails the 2-character suffix test; "a.b" fails the
                    // length test.
                    if (!isAddress && !StringsKt.contains(lower, " ", false) && lower.length() > 3) {
                        int lastDot = lower.lastIndexOf('.');
                        if (lastDot >= 1) {
                            String suffix = lower.substring(lastDot + 1);
                            // The first non-digit ends the loop and decides the result; a suffix
                            // of only digits, or an empty suffix as in "abcd.", never enters that
                            // branch, so isAddress stays false.
                            for (int index = 0; index < suffix.length(); index++) {
                                if (!Character.isDigit(suffix.charAt(index))) {
                                    isAddress = suffix.length() >= 2;
                                    break;
                                }
                            }
                        }
                    }
                    Uri uri;
                    if (isAddress) {
                        String address = StringsKt.trim(trimmed).toString();
                        uri = Uri.parse(!lower.startsWith("http://") && !lower.startsWith("https://")
                                ? "https://".concat(address) : address);
                    } else {
                        // Uri.encode percent-escapes the text, so "cats & dogs" is sent as
                        // q=cats%20%26%20dogs.
                        uri = Uri.parse("https://www.google.com/search?q=" + Uri.encode(trimmed));
                    }
                    try {
                        context.startActivity(new Intent("android.intent.action.VIEW", uri).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
                    } catch (Exception e) {
                        try {
                            context.startActivity(new Intent("android.intent.action.VIEW",
                                    Uri.parse("https://www.google.com/search?q=" + Uri.encode(trimmed)))
                                    .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
                        } catch (Exception e1) {
                            // no app can handle a web link
                        }
                    }
                }
                return Unit.INSTANCE;
            }
            // Gmail: 'compose' opens a new message, prefilled with the to value when one is given;
            // other modes open Gmail.
            case 25: {
                Map map = (Map) object;
                Context context = (Context) object2;
                if (Intrinsics.areEqual(map.get("mode"), "compose")) {
                    String recipient = (String) map.get("to");
                    if (recipient == null) {
                        recipient = "";
                    }
                    // A null or blank to value gives a bare "mailto:"; otherwise the value is
                    // appended as it stands, without encoding.
                    Uri uri = !StringsKt.isBlank(recipient) ? Uri.parse("mailto:".concat(recipient)) : Uri.parse("mailto:");
                    Intent composeIntent = new Intent("android.intent.action.SENDTO", uri)
                            .setPackage("com.google.android.gm").addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    try {
                        context.startActivity(composeIntent);
                    } catch (Exception e) {
                        SmartLaunchKt.launchPackage(context, "com.google.android.gm");
                    }
                } else {
                    SmartLaunchKt.launchPackage(context, "com.google.android.gm");
                }
                return Unit.INSTANCE;
            }
            // Deezer: only 'search' changes the URI; opening it, or falling back to the package,
            // is left to SmartLaunchKt.openUriOrLaunch.
            case 26: {
                Map map = (Map) object;
                Context context = (Context) object2;
                Uri uri;
                if (Intrinsics.areEqual(map.get("mode"), "search")) {
                    uri = Uri.parse("deezer://search");
                } else {
                    uri = Uri.parse("deezer://");
                }
                SmartLaunchKt.openUriOrLaunch(context, uri, "deezer.android.app");
                return Unit.INSTANCE;
            }
            // Files: 'downloads' uses the system downloads action, 'images' views the shared
            // MediaStore images collection, and anything else launches the documents UI package.
            case 27: {
                Map map = (Map) object;
                Context context = (Context) object2;
                String mode = (String) PathHelpers.lookupInMap(map, context, "mode");
                if (Intrinsics.areEqual(mode, "downloads")) {
                    try {
                        context.startActivity(new Intent("android.intent.action.VIEW_DOWNLOADS").addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
                    } catch (Exception e) {
                        SmartLaunchKt.launchPackage(context, "com.android.documentsui");
                    }
                } else if (Intrinsics.areEqual(mode, "images")) {
                    try {
                        context.startActivity(new Intent("android.intent.action.VIEW",
                                MediaStore.Images.Media.EXTERNAL_CONTENT_URI).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
                    } catch (Exception e) {
                        SmartLaunchKt.launchPackage(context, "com.android.documentsui");
                    }
                } else {
                    SmartLaunchKt.launchPackage(context, "com.android.documentsui");
                }
                return Unit.INSTANCE;
            }
            // Samsung Notes: 'new' and 'voice' send the app's own create actions, restricted to
            // its package; any other mode launches it by package.
            case 28: {
                Map map = (Map) object;
                Context context = (Context) object2;
                String mode = (String) PathHelpers.lookupInMap(map, context, "mode");
                if (Intrinsics.areEqual(mode, "new")) {
                    Intent noteIntent = new Intent("com.samsung.android.app.notes.action.CREATE_NOTE")
                            .setPackage("com.samsung.android.app.notes").addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    try {
                        context.startActivity(noteIntent);
                    } catch (Exception e) {
                        SmartLaunchKt.launchPackage(context, "com.samsung.android.app.notes");
                    }
                } else if (Intrinsics.areEqual(mode, "voice")) {
                    Intent voiceIntent = new Intent("com.samsung.android.app.notes.action.CREATE_VOICE_NOTE")
                            .setPackage("com.samsung.android.app.notes").addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    try {
                        context.startActivity(voiceIntent);
                    } catch (Exception e) {
                        SmartLaunchKt.launchPackage(context, "com.samsung.android.app.notes");
                    }
                } else {
                    SmartLaunchKt.launchPackage(context, "com.samsung.android.app.notes");
                }
                return Unit.INSTANCE;
            }
            // Telegram, for every kind not listed above: 'chat' with a contact opens a chat by
            // phone number, 'saved' resolves the domain me, and anything else opens the app.
            default: {
                Map map = (Map) object;
                Context context = (Context) object2;
                PackageManager packageManager = context.getPackageManager();
                String telegramPackage = "org.telegram.messenger";
                // Picks the package used by every fallback below: the first package if it has a
                // launch intent, otherwise the .web variant, which is not checked itself.
                if (packageManager.getLaunchIntentForPackage("org.telegram.messenger") == null) {
                    telegramPackage = "org.telegram.messenger.web";
                }
                // Both conditions must hold; a chat mode without a contact goes on to the 'saved'
                // test and then to the plain app launch.
                if (Intrinsics.areEqual(map.get("mode"), "chat") && map.get("contact") != null) {
                    CharSequence contact = (CharSequence) map.get("contact");
                    // Keeps digits and '+', so "+12 (345) 67" becomes "+1234567" for the phone
                    // parameter; contact must be a CharSequence or the cast throws.
                    Pattern pattern = Pattern.compile("[^0-9+]");
                    String phone = pattern.matcher(contact).replaceAll("");
                    Intent chatIntent = new Intent("android.intent.action.VIEW",
                            Uri.parse("tg://resolve?phone=".concat(phone))).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    try {
                        context.startActivity(chatIntent);
                    } catch (Exception e) {
                        SmartLaunchKt.launchPackage(context, telegramPackage);
                    }
                } else if (Intrinsics.areEqual(map.get("mode"), "saved")) {
                    Intent savedIntent = new Intent("android.intent.action.VIEW", Uri.parse("tg://resolve?domain=me"))
                            .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    try {
                        context.startActivity(savedIntent);
                    } catch (Exception e) {
                        SmartLaunchKt.launchPackage(context, telegramPackage);
                    }
                } else {
                    SmartLaunchKt.launchPackage(context, telegramPackage);
                }
                return Unit.INSTANCE;
            }
        }
    }
}
