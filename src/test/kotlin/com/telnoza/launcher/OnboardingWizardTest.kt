/*
 * Tests the onboarding wizard that MainActivity shows before the home. It walks its steps, skips,
 * checks when it shows again for a higher purchased tier, and checks what finishing stores.
 * Choices are read back from zenn_prefs, and wizard_step_index must be gone once the wizard
 * finishes. Clicks go through Screens by visible text, so the labels here must match the app's
 * strings exactly and the click count must follow the wizard's step order.
 */
package com.telnoza.launcher

import android.Manifest
import android.app.role.RoleManager
import android.content.pm.PackageManager
import billing.PurchaseStore
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import unnamed.OnboardingFinishAction
import java.io.File

@RunWith(RobolectricTestRunner::class)
class OnboardingWizardTest {
    private val prefs = RuntimeEnvironment.getApplication().getSharedPreferences("zenn_prefs", 0)

    private fun start() = Robolectric.buildActivity(MainActivity::class.java).setup().get()

    @After
    fun unpaid() {
        PurchaseStore.purchasedTier = 0
    }

    @Test
    fun walksThroughTheStepsStoresChoicesAndFinishesIntoHome() {
        val activity = start()
        val scene = activity.scene!!
        Screens.render(scene, File("target/screens/wizard-welcome.png"))
        Screens.click(scene, "Commencer")
        assertTrue(Screens.texts(scene).contains("Zenn comme écran d'accueil"))
        // The home role is made available before the tap, so the button starts the role request
        // intent.
        shadowOf(activity.getSystemService(RoleManager::class.java)).addAvailableRole(RoleManager.ROLE_HOME)
        Screens.click(scene, "Définir par défaut →")
        assertEquals(RoleManager.ACTION_REQUEST_ROLE, shadowOf(activity).nextStartedActivity.action)
        Screens.click(scene, "Suivant")
        Screens.click(scene, "Azur")
        assertEquals("azur", prefs.getString("theme_style", null))
        // Six steps are passed without a choice to reach the hand step. Adding or removing a step
        // changes this count.
        for (i in 0 until 6) Screens.click(scene, "Suivant")
        Screens.click(scene, "Main gauche")
        assertTrue(prefs.getBoolean("main_hand_left", false))
        Screens.click(scene, "Suivant")
        Screens.click(scene, "Suivant")
        Screens.click(scene, "Continuer")
        Screens.click(scene, "Suivant")
        Screens.click(scene, "Autoriser")
        assertEquals(Manifest.permission.ACCESS_COARSE_LOCATION, shadowOf(activity).lastRequestedPermission.requestedPermissions[0])
        // The result is fed back by hand with request code 2. After the denial, the next Autoriser
        // must ask for contacts.
        activity.onRequestPermissionsResult(2, arrayOf(Manifest.permission.ACCESS_COARSE_LOCATION), intArrayOf(PackageManager.PERMISSION_DENIED))
        Screens.render(scene)
        Screens.click(scene, "Autoriser")
        assertEquals(Manifest.permission.READ_CONTACTS, shadowOf(activity).lastRequestedPermission.requestedPermissions[0])
        // Contacts are granted, and the wizard moves on after the render.
        activity.onRequestPermissionsResult(2, arrayOf(Manifest.permission.READ_CONTACTS), intArrayOf(PackageManager.PERMISSION_GRANTED))
        Screens.render(scene)
        Screens.click(scene, "Suivant")
        Screens.click(scene, "Suivant")
        Screens.render(scene, File("target/screens/wizard-finish.png"))
        Screens.click(scene, "Créer mon bureau")

        // Finishing from a first run stores tier 0, the tier of an unpaid install, and drops the
        // saved step index.
        assertEquals(0, prefs.getInt("onboarding_tier", -1))
        assertFalse(prefs.contains("wizard_step_index"))
        assertTrue(Screens.texts(scene).contains("Notifications"))
    }

    @Test
    fun skipOnAFirstRunGoesStraightToTheLastStep() {
        val scene = start().scene!!
        Screens.render(scene)
        // On a first run Passer jumps to the final step, not into the home.
        Screens.click(scene, "Passer")
        assertTrue(Screens.texts(scene).containsAll(listOf("C'est prêt", "Créer mon bureau")))
    }

    @Test
    fun theWizardShowsWhileTheTierIsAboveTheOneLastCompleted() {
        // Tier 0 completed with nothing purchased, so the home shows.
        prefs.edit().putInt("onboarding_tier", 0).commit()
        assertTrue(textsAtStart().contains("Notifications"))

        // A purchased tier 1 is above the completed tier 0, so the wizard runs again, this time
        // without Passer.
        PurchaseStore.purchasedTier = 1
        val rerun = textsAtStart()
        assertTrue(rerun.contains("Bienvenue sur Zenn"))
        assertFalse(rerun.contains("Passer"))

        PurchaseStore.purchasedTier = 0
        // A stored -1 is below tier 0, so the wizard shows even when unpaid.
        prefs.edit().putInt("onboarding_tier", -1).commit()
        assertTrue(textsAtStart().contains("Bienvenue sur Zenn"))
    }

    @Test
    fun finishingStoresTheTierAndContinuesOnlyWhenAsked() {
        // A saved step index that finishing must remove.
        prefs.edit().putInt("wizard_step_index", 5).commit()
        val calls = ArrayList<String>()
        // Finishing stores the given tier 2 and clears the step. With false, only the first
        // callback runs.
        OnboardingFinishAction(RuntimeEnvironment.getApplication(), 2, { calls += "done"; Unit }, false, { calls += "create"; Unit }).invoke()
        assertEquals(2, prefs.getInt("onboarding_tier", -1))
        assertFalse(prefs.contains("wizard_step_index"))
        assertEquals(listOf("done"), calls)

        // With true both callbacks run, done before create.
        OnboardingFinishAction(RuntimeEnvironment.getApplication(), 2, { calls += "done"; Unit }, true, { calls += "create"; Unit }).invoke()
        assertEquals(listOf("done", "done", "create"), calls)
    }

    private fun textsAtStart(): List<String> {
        val scene = start().scene!!
        Screens.render(scene)
        return Screens.texts(scene)
    }
}
