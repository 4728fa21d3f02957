/*
 * Tests the sheet that a long press on an app in the apps panel opens. The sheet offers the app's
 * shortcuts and a hide action, and at the premium tier it adds smart chips whose question flow
 * ends in a started intent. Each test installs launchable apps and a tiled home in the @Before
 * step, then opens the sheet through openSheet. It drives the Compose scene by invoking semantics
 * actions through Screens, and reads the intent that the application started from shadowOf(app).
 * StartingLauncherApps lets a shortcut tap really start an activity, and AddressBook answers the
 * contacts queries. The @After step puts PurchaseStore.purchasedTier back to 0, because that field
 * is shared across tests and a premium test would otherwise leak its tier into the next one.
 */
package com.telnoza.launcher

import android.Manifest
import android.content.ComponentName
import android.content.ContentProvider
import android.content.ContentValues
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.LauncherApps
import android.content.pm.PackageManager
import android.content.pm.ShortcutInfo
import android.database.MatrixCursor
import android.graphics.Rect
import android.net.Uri
import android.os.Bundle
import android.provider.ContactsContract
import androidx.activity.compose.setContent
import androidx.compose.ui.ImageComposeScene
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import billing.PurchaseStore
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.shadows.ShadowLauncherApps
import unnamed.DelayUtils
import unnamed.SmartLaunchOverlay
import java.io.File

/** Robolectric's LauncherApps cannot start a shortcut; this one starts the shortcut's intent. */
@Implements(LauncherApps::class)
class StartingLauncherApps : ShadowLauncherApps() {
    /**
     * Overrides the shadow's startShortcut so a shortcut tap from the sheet ends in a real
     * startActivity call that the tests can read back.
     */
    @Implementation
    public override fun startShortcut(shortcut: ShortcutInfo, sourceBounds: Rect?, startActivityOptions: Bundle?) {
        // The application context has no task of its own, so FLAG_ACTIVITY_NEW_TASK is added
        // before starting. The intent then joins the application's started-activity queue, which
        // started() reads. A shortcut built without an intent fails here on the !!.
        RuntimeEnvironment.getApplication().startActivity(shortcut.intent!!.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
    }
}

/** The address book: one contact with a number. */
class AddressBook : ContentProvider() {
    /**
     * Returning true marks the provider as loaded, so Robolectric.setupContentProvider can
     * register it.
     */
    override fun onCreate() = true
    /**
     * Every query, whatever its uri, selection or arguments, gets the same single row. The row's
     * six values must match the caller's projection in width and order, or addRow throws. Because
     * the selection is ignored, any filtering by name that the picker shows happens outside this
     * provider.
     */
    override fun query(uri: Uri, projection: Array<String>?, selection: String?, args: Array<String>?, sort: String?) =
        MatrixCursor(projection).apply { addRow(arrayOf<Any>(1L, "Alice", "+33 6 12 34 56 78", 0, 0, 1)) }
    /**
     * Type lookups and writes do nothing and report null or zero rows, since the tests only read
     * contacts.
     */
    override fun getType(uri: Uri): String? = null
    override fun insert(uri: Uri, values: ContentValues?): Uri? = null
    override fun delete(uri: Uri, selection: String?, args: Array<String>?) = 0
    override fun update(uri: Uri, values: ContentValues?, selection: String?, args: Array<String>?) = 0
}

/**
 * The shortcut-starting shadow applies to every test in this class, not just the shortcut test.
 */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [StartingLauncherApps::class])
class AppActionsTest {
    /**
     * The application whose started-activity queue and package manager all the assertions go
     * through.
     */
    private val app = RuntimeEnvironment.getApplication()
    private val maps = "com.google.android.apps.maps"

    /**
     * Runs before each test. The three labels installed here are the ones that openSheet later
     * searches for, and homeWithTiles gives the activity a desk to start on.
     */
    @Before
    fun apps() {
        TestApps.launchable("org.example.notes", "notes")
        TestApps.launchable("org.example.radio", "Radio")
        TestApps.launchable(maps, "Maps")
        TestApps.homeWithTiles()
    }

    /**
     * Resets the purchase tier after each test, so that a test calling premium() cannot turn on
     * the smart chips for the tests that follow it.
     */
    @After
    fun unpaid() {
        PurchaseStore.purchasedTier = 0
    }

    /**
     * Opens the panel from the desk and waits for the label, because the apps load in the
     * background. It then long-presses the matching row and renders so the sheet composes. A
     * caller that needs a handle on the activity, for instance to deliver permission results,
     * passes its own.
     */
    private fun openSheet(label: String, activity: MainActivity = Robolectric.buildActivity(MainActivity::class.java).setup().get()): ImageComposeScene {
        val scene = activity.scene!!
        Screens.render(scene)
        Screens.click(scene, "Applications")
        Screens.waitFor(scene, label)
        // The label can appear on nodes that do not react to a long press, so the node is chosen
        // only if it also carries an OnLongClick action.
        val item = Screens.nodes(scene).first { Screens.textsOf(it).contains(label) && it.config.getOrNull(SemanticsActions.OnLongClick) != null }
        // The long-click action is invoked directly instead of timing a press, which keeps the
        // test independent of the long-press timeout.
        item.config[SemanticsActions.OnLongClick].action!!.invoke()
        Screens.render(scene)
        return scene
    }

    /**
     * Sets the text of the first editable node, which assumes the sheet shows one text field at a
     * time. It renders afterwards so that the next lookup sees the new state.
     */
    private fun type(scene: ImageComposeScene, text: String) {
        Screens.nodes(scene).first { it.config.getOrNull(SemanticsActions.SetText) != null }
            .config[SemanticsActions.SetText].action!!.invoke(AnnotatedString(text))
        Screens.render(scene)
    }

    /**
     * Pops the next intent from the application's queue. Each call therefore consumes one intent,
     * and a call returns null once the queue is empty.
     */
    private fun started() = shadowOf(app).nextStartedActivity

    /** Premium bought, and the onboarding done at that tier. */
    private fun premium() {
        // Both values are committed synchronously, so an activity built right after this call
        // already reads the premium tier.
        PurchaseStore.purchasedTier = 2
        TestApps.prefs().edit().putInt("onboarding_tier", 2).commit()
    }

    @Test
    fun aLongPressShowsTheAppsShortcutsAndATapStartsOne() {
        // Shortcuts are listed only when the launcher holds the shortcut host permission, so the
        // test grants it on the shadow first.
        val launcherApps = app.getSystemService(LauncherApps::class.java)!!
        shadowOf(launcherApps).setHasShortcutHostPermission(true)
        // The shortcut is built against the notes package's context and targets an activity in
        // that package, which is what makes it show on the notes sheet.
        shadowOf(launcherApps).addDynamicShortcut(
            ShortcutInfo.Builder(app.createPackageContext("org.example.notes", 0), "new")
                .setShortLabel("Nouvelle note").setActivity(ComponentName("org.example.notes", "org.example.notes.Main"))
                .setIntent(Intent(Intent.ACTION_VIEW, Uri.parse("notes://new"))).build()
        )
        val scene = openSheet("notes")
        // Writes the rendered sheet to a PNG file under target/screens for visual checks.
        Screens.render(scene, File("target/screens/app-actions.png"))
        val texts = Screens.texts(scene)
        assertTrue(texts.toString(), texts.containsAll(listOf("Nouvelle note", "Masquer l'application")))

        // The tap goes through StartingLauncherApps, so the shortcut's own view intent is what
        // arrives in started(). The sheet then closes, so the hide action disappears.
        Screens.click(scene, "Nouvelle note")
        assertEquals(Uri.parse("notes://new"), started().data)
        assertFalse(Screens.texts(scene).contains("Masquer l'application"))
    }

    @Test
    fun hideTakesTheAppOutOfThePanel() {
        // After hiding, only notes leaves the list, and Radio still shows. The hidden set persists
        // the package name, not the label.
        val scene = openSheet("notes")
        Screens.click(scene, "Masquer l'application")
        val texts = Screens.texts(scene)
        assertFalse(texts.toString(), texts.contains("notes"))
        assertTrue(texts.contains("Radio"))
        assertEquals(setOf("org.example.notes"), unnamed.getHiddenApps(app))
    }

    @Test
    fun unpaidTheSheetShowsNoSmartChips() {
        // With the tier left at 0, the maps sheet keeps the hide action but offers no smart chip.
        val texts = Screens.texts(openSheet("Maps"))
        assertTrue(texts.contains("Masquer l'application"))
        assertFalse(texts.toString(), texts.contains("Itinéraire"))
    }

    @Test
    fun aChipWalksTheQuestionsAndTheLastStepStartsTheIntent() {
        premium()
        val scene = openSheet("Maps")
        // Opens the route chip, whose first question asks for the destination.
        Screens.click(scene, "Itinéraire")
        Screens.render(scene, File("target/screens/smart-launch.png"))
        // An empty destination cannot continue.
        Screens.click(scene, "Continuer")
        // Pressing Continuer with an empty field leaves the flow on the destination question.
        assertTrue(Screens.texts(scene).contains("Où voulez-vous aller ?"))
        type(scene, "Lyon")
        Screens.click(scene, "Continuer")
        assertTrue(Screens.texts(scene).contains("D'où partez-vous ?"))
        // Back returns to the destination, without the answer.
        Screens.click(scene, "Retour")
        assertTrue(Screens.texts(scene).contains("Où voulez-vous aller ?"))
        // The answer has to be typed again, because going back cleared it.
        type(scene, "Lyon")
        Screens.click(scene, "Continuer")
        // Choosing the current position as the starting point ends the flow. The intent carries
        // only the destination, q=Lyon, and is aimed at the maps package.
        Screens.click(scene, "Ma position actuelle")
        val intent = started()
        assertEquals("google.navigation:q=Lyon", intent.dataString)
        assertEquals(maps, intent.`package`)
        assertFalse(Screens.texts(scene).contains("D'où partez-vous ?"))
    }

    @Test
    fun aChipWithNothingMoreToAskOpensAtOnce() {
        premium()
        // Installs the weather package only for this test, since @Before does not add it.
        TestApps.launchable("com.weather.Weather", "Weather")
        // The saved position is stored as two floats. The expected URL below shows them joined as
        // lat,lon in the path.
        TestApps.prefs().edit().putFloat("weather_lat", 48.8566f).putFloat("weather_lon", 2.3522f).commit()
        val scene = openSheet("Weather")
        Screens.render(scene, File("target/screens/app-actions-smart.png"))
        // The weather flow asks one question, so its chips carry no chevron.
        assertFalse(Screens.texts(scene).contains(" ›"))
        // The browser option opens weather.com at the position that the weather refresh saved.
        Screens.click(scene, "Rechercher sur le web")
        assertEquals("https://weather.com/weather/today/l/48.8566,2.3522?unit=m", started().dataString)
    }

    /** The app handles this action (and the scheme, if any) in its main activity. */
    private fun handles(pkg: String, action: String, scheme: String?) = shadowOf(app.packageManager).addIntentFilterForActivity(
        ComponentName(pkg, "$pkg.Main"), IntentFilter(action).apply { addCategory(Intent.CATEGORY_DEFAULT); scheme?.let(::addDataScheme) }
    )

    /**
     * One app of each family, from its first chip through its answers ("✎" types the text and
     * continues; a text tap also checks that it shows) to the intent that its code builds:
     * action, then data, scan mode or package. An unhandled deep link falls back to the launch intent.
     */
    @Test
    fun eachFamilysFlowStartsTheIntentThatItsCodeBuilds() {
        premium()
        // The contacts permission is granted up front, so the contact steps list the contact
        // directly instead of showing the picker's grant button.
        shadowOf(app).grantPermissions(Manifest.permission.READ_CONTACTS)
        Robolectric.setupContentProvider(AddressBook::class.java, ContactsContract.AUTHORITY)
        // Both texts are formatted in the JVM's default locale. In a locale that uses a dot for
        // decimals, 12.5 shows as 12.50, and the share 12.5 / 4 = 3.125 shows as 3.13 because
        // String.format rounds half up.
        val split = app.getString(R.string.smart_calc_result_hint_split, String.format("%.2f", 12.5), 4)
        // Each row holds the package, the label, the steps separated by '|', and the expected
        // action followed by one value. The handler's scheme is the part of that value before ':'.
        // For example, "tel:%2B33…" gives tel and "geo:0,0…" gives geo, while values with no
        // colon, such as QR_CODE_MODE or a package name, give no scheme. Maps is installed by
        // @Before, so it is not installed again.
        listOf(
            listOf("com.whatsapp", "WhatsApp", "Écrire à un contact|Alice", "android.intent.action.VIEW https://wa.me/+33612345678"),
            listOf("org.thoughtcrime.securesms", "Signal", "Écrire à un contact|Alice", "android.intent.action.VIEW sgnl://send?address=%2B33612345678"),
            listOf("com.google.android.dialer", "Téléphone", "Appeler un contact|Alice", "android.intent.action.DIAL tel:%2B33%206%2012%2034%2056%2078"),
            listOf(maps, "Maps", "Rechercher|✎Tour Eiffel", "android.intent.action.VIEW geo:0,0?q=Tour%20Eiffel"),
            listOf("com.google.android.calculator", "Calculatrice", "Partager l'addition|✎12,5|4|${String.format("%.2f", 12.5 / 4)}|$split|Ouvrir l'application",
                "android.intent.action.MAIN com.google.android.calculator"),
            listOf("com.google.android.deskclock", "Horloge", "Alarmes", "android.intent.action.SET_ALARM"),
            listOf("com.android.camera2", "Caméra", "Scanner un QR code", "com.google.zxing.client.android.SCAN QR_CODE_MODE"),
            listOf("com.android.settings", "Réglages", "Wi-Fi", "android.settings.WIFI_SETTINGS"),
            listOf("com.ubercab", "Uber", "Mes courses", "android.intent.action.MAIN com.ubercab"),
        ).forEach { (pkg, label, steps, expected) ->
            if (app.packageManager.getLaunchIntentForPackage(pkg) == null) TestApps.launchable(pkg, label)
            // Uber gets no handler for uber://trips.
            if (pkg != "com.ubercab") handles(pkg, expected.substringBefore(' '), expected.substringAfter(' ', "").substringBefore(':', "").ifEmpty { null })
            // Checks stay off while the activity starts, so intents that have no handler during
            // start-up do not throw.
            shadowOf(app).checkActivities(false)
            val scene = openSheet(label)
            // Clears everything queued so far, so started() returns only the intent produced by
            // this row's steps.
            shadowOf(app).clearNextStartedActivities()
            // From here, as on a device, an intent that no installed app handles throws (the desk's
            // location request at start has no handler here).
            shadowOf(app).checkActivities(true)
            // A step that starts with ✎ types the rest of the step and presses Continuer. For
            // example, ✎12,5 types 12,5 and then continues. Any other step is a tap on that text,
            // which fails if the text is not shown.
            for (step in steps.split('|')) {
                if (step.startsWith("✎")) { type(scene, step.drop(1)); Screens.click(scene, "Continuer") } else Screens.click(scene, step)
            }
            val intent = started()
            // Compares the action plus the first value found among the data string, the SCAN_MODE
            // extra and the package. The camera row has no data, so it compares against its scan
            // mode, and the settings row has none of the three, so only its action is compared.
            // The label is used as the failure message.
            assertEquals(label, expected, listOfNotNull(intent.action, intent.dataString ?: intent.getStringExtra("SCAN_MODE") ?: intent.`package`).joinToString(" "))
        }
    }

    /**
     * The contacts are read once the access is granted on the picker's own button; its search box
     * shows its hint until a query filters the contacts by name.
     */
    @Test
    fun theContactPickersSearchFiltersTheContacts() {
        premium()
        // The provider is registered but the permission is not granted yet, so the picker has to
        // ask for it first.
        Robolectric.setupContentProvider(AddressBook::class.java, ContactsContract.AUTHORITY)
        TestApps.launchable("com.whatsapp", "WhatsApp")
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // Passes its own activity so that the permission result can be delivered to that same
        // activity.
        val scene = openSheet("WhatsApp", activity)
        Screens.click(scene, "Écrire à un contact")
        // The tap on the picker's grant button is what records the permission request that is read
        // back below.
        Screens.click(scene, app.getString(R.string.smart_contact_grant))
        // Granted on the shadow first, since delivering a result alone does not change what the
        // permission check returns.
        shadowOf(app).grantPermissions(Manifest.permission.READ_CONTACTS)
        val request = shadowOf(activity).lastRequestedPermission
        // Feeds the recorded request back as granted, as the system dialog would, which makes the
        // picker read the contacts.
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, intArrayOf(PackageManager.PERMISSION_GRANTED))
        Screens.render(scene)
        assertTrue(Screens.texts(scene).containsAll(listOf("Rechercher un contact…", "Alice")))
        // A query that matches no name empties the list and also replaces the hint.
        type(scene, "bob")
        val texts = Screens.texts(scene)
        assertFalse(texts.toString(), texts.contains("Alice") || texts.contains("Rechercher un contact…"))
        // The test expects the lowercase query ali to match the capitalised contact name.
        type(scene, "ali")
        assertTrue(Screens.texts(scene).contains("Alice"))
    }

    /** The browser's flow starts with its free-text question, so no chip leads to it: the overlay is shown alone. */
    @Test
    fun theBrowserSearchesTheQueryAndAnEmptyQueryCannotContinue() {
        premium()
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // Fetches the overlay's configuration for the browser package directly. The !! fails if
        // that package has no flow.
        val config = DelayUtils.getSmartLaunchConfig(activity, "com.android.chrome")!!
        // Replaces the activity's content with the overlay alone, and gives it a dismiss callback
        // that does nothing.
        activity.setContent { SmartLaunchOverlay("com.android.chrome", config, activity, {}) }
        val scene = activity.scene!!
        Screens.render(scene)
        Screens.click(scene, "Continuer")
        assertTrue(Screens.texts(scene).contains("Que voulez-vous chercher ?"))
        type(scene, "chat noir")
        Screens.click(scene, "Continuer")
        // The space in the query is encoded as %20 in the search URL.
        assertEquals("https://www.google.com/search?q=chat%20noir", started().dataString)
    }

    @Test
    fun withGestureNavigationTheOverlayWarnsAndCloseDismissesIt() {
        premium()
        // Switches the stored navigation mode to gestures before the activity is built, so the
        // overlay shows its warning.
        TestApps.prefs().edit().putString("navigation_mode", "GESTURES").commit()
        val scene = openSheet("Maps")
        Screens.click(scene, "Rechercher")
        val warning = app.getString(R.string.gesture_smartlaunch_warn)
        // The warning appears together with the first question, not in place of it.
        assertTrue(Screens.texts(scene).containsAll(listOf(warning, "Que cherchez-vous ?")))
        Screens.click(scene, "Fermer")
        assertFalse(Screens.texts(scene).contains("Que cherchez-vous ?"))
    }
}
