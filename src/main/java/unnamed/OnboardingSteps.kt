package unnamed

import android.content.Context
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

object OnboardingSteps {
    /** The tier the onboarding is shown for: the purchased one. */
    @JvmStatic
    fun resolveTier(context: Context): Int = TierScreens.tier(context)

    @JvmStatic
    fun isMainHandLeft(context: Context): Boolean =
        context.getSharedPreferences("zenn_prefs", Context.MODE_PRIVATE).getBoolean("main_hand_left", false)

    @Composable
    fun OnboardingWizard(onFinish: () -> Unit, onOpenCreate: () -> Unit) {
        Text("Bienvenue")
    }
}
