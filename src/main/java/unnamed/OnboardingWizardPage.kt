/*
 * Renders one page of a multi-step onboarding flow inside a BoxWithConstraints scope. The page
 * shows a row of progress dots built from the shared step list and the current index, then the
 * content for the single `step` it was given. The current index, permission flag and pending flag
 * are MutableState holders owned by the caller and handed to the click handlers, so any write
 * those handlers make recomposes every composable that reads the same holder. Spacing, padding and
 * scrolling switch on whether the available width exceeds the height. Each handler is wrapped in
 * `remember`, so recompositions reuse one instance until its keys change.
 */
package unnamed

import android.content.Context
import android.content.pm.PackageManager
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.core.content.ContextCompat
import com.telnoza.launcher.R

/**
 * Holds only constructor inputs and no state of its own. `invoke` reads `maxWidth` and `maxHeight`
 * from the scope, so callers must invoke it from BoxWithConstraints content.
 */
internal class OnboardingWizardPage(
    private val steps: MutableState<List<OnboardingStep>>,
    private val theme: LauncherColors,
    private val currentIndex: MutableState<Int>,
    private val step: OnboardingStep,
    private val context: Context,
    private val requestCode: Int,
    private val allowSkip: Boolean,
    private val onSkip: () -> Unit,
    private val onFinish: () -> Unit,
    private val permissionGranted: MutableState<Boolean>,
    private val pendingState: MutableState<Boolean>,
) {
    @Composable
    operator fun invoke(scope: BoxWithConstraintsScope) {
        // Landscape layouts use tighter spacing and a scrollable content area
        val isWide = scope.maxWidth > scope.maxHeight
        // The comparison is strict, so a square area counts as not wide. For example, 800×400 dp
        // gives 8 dp of top padding, while 400×800 or 500×500 gives 48 dp.
        val topPad = if (isWide) 8.dp else 48.dp
        Column(
            modifier =
                Modifier
                    .fillMaxSize()
                    .statusBarsPadding()
                    .navigationBarsPadding()
                    .padding(horizontal = if (isWide) 24.dp else 32.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            Spacer(Modifier.height(topPad))
            Row(
                modifier = Modifier.padding(bottom = if (isWide) 8.dp else 36.dp),
                horizontalArrangement = Arrangement.spacedBy(6.dp),
                verticalAlignment = Alignment.Top,
            ) {
                // Draws one dot per list entry, using only the index. With 5 steps and index 2,
                // dots 0 and 1 are 6 dp in full foreground, dot 2 is 10 dp in accent, and dots 3
                // and 4 are 6 dp in foreground at 20% alpha. An empty list draws nothing, and an
                // index past the end draws every dot as completed.
                steps.value.forEachIndexed { i, _ ->
                    Box(
                        modifier =
                            Modifier
                                .size(if (i == currentIndex.value) 10.dp else 6.dp)
                                .clip(CircleShape)
                                .background(
                                    when {
                                        i < currentIndex.value -> theme.foreground
                                        i == currentIndex.value -> theme.accent
                                        else -> theme.foreground.copy(alpha = 0.2f)
                                    },
                                ),
                    )
                }
            }
            // When wide, `weight(1f)` makes the box take all remaining height and `verticalScroll`
            // lets taller content scroll. Otherwise `fill = false` lets the box shrink to its
            // content, capped at the remaining height, with no scrolling.
            val contentModifier =
                if (isWide) {
                    Modifier
                        .weight(1f)
                        .verticalScroll(rememberScrollState())
                } else {
                    Modifier.weight(1f, fill = false)
                }
            Box(contentAlignment = Alignment.TopStart, modifier = contentModifier) {
                when (step) {
                    OnboardingStep.WELCOME -> {
                        // The key is the MutableState holder object, not its value. The handler is
                        // therefore rebuilt only if the caller passes a different holder, not when
                        // the index changes.
                        val onNext = remember(currentIndex) { StateClickHandler(currentIndex, 7) }
                        OnboardingSteps.WelcomeStep(theme, onNext)
                    }
                    OnboardingStep.DEFAULT_LAUNCHER -> {
                        // Both captured inputs, `context` and `currentIndex`, are used as keys, so
                        // swapping either one rebuilds the handler.
                        val onClick = remember(context, currentIndex) { SettingsLambda(14, context, permissionGranted, currentIndex) }
                        OnboardingSteps.DefaultLauncherStep(theme, onClick)
                    }
                    OnboardingStep.THEME -> {
                        val onClick = remember(currentIndex) { ActionHandler(currentIndex, 3) }
                        OnboardingSteps.ThemeStep(context, theme, onClick)
                    }
                    OnboardingStep.WALLPAPER -> {
                        val onClick = remember(currentIndex) { ActionHandler(currentIndex, 10) }
                        OnboardingSteps.WallpaperStep(context, theme, onClick)
                    }
                    OnboardingStep.ICON_PACK -> {
                        val onClick = remember(currentIndex) { StateClickHandler(currentIndex, 0) }
                        // Steps that take `isWide` receive the same orientation decision that
                        // controls this page's padding and scrolling.
                        OnboardingSteps.IconPackStep(context, theme, isWide, onClick)
                    }
                    OnboardingStep.GRID -> {
                        val onClick = remember(currentIndex) { StateClickHandler(currentIndex, 1) }
                        OnboardingSteps.GridStep(context, theme, isWide, onClick)
                    }
                    OnboardingStep.FONT -> {
                        val onClick = remember(currentIndex) { StateClickHandler(currentIndex, 2) }
                        OnboardingSteps.FontStep(context, theme, onClick)
                    }
                    OnboardingStep.DOCK -> {
                        val onClick = remember(currentIndex) { StateClickHandler(currentIndex, 3) }
                        OnboardingSteps.DockStep(context, theme, isWide, onClick)
                    }
                    OnboardingStep.HOME_LAYOUT -> {
                        val skipPerm = remember(currentIndex) { StateClickHandler(currentIndex, 4) }
                        // `requestCode` comes straight from the constructor, and `fillMaxWidth` is
                        // passed down for the step to apply to its own content.
                        OnboardingSteps.HomeLayoutStep(theme, requestCode, isWide, Modifier.fillMaxWidth(), skipPerm)
                    }
                    OnboardingStep.SEARCH -> {
                        val onClick = remember(currentIndex) { StateClickHandler(currentIndex, 5) }
                        OnboardingSteps.SearchStep(context, theme, isWide, onClick)
                    }
                    OnboardingStep.NOTIFICATIONS -> {
                        val pending = pendingState
                        // This local `onSkip` shadows the constructor property only inside this
                        // branch. The FINISH branch still refers to the property.
                        val onSkip = remember(currentIndex) { NotificationLambda(1, pending, currentIndex) }
                        OnboardingSteps.NotificationsStep(theme, onSkip)
                    }
                    OnboardingStep.WIDGETS -> {
                        val skipPerm = remember(currentIndex) { ActionHandler(currentIndex, 13) }
                        OnboardingSteps.WidgetsStep(context, theme, isWide, Modifier.fillMaxWidth(), skipPerm)
                    }
                    OnboardingStep.LOCATION_PERMISSION -> {
                        val title = stringResource(R.string.onboarding_perm_location_title)
                        val body = stringResource(R.string.onboarding_perm_location_why)
                        // The check runs only when this branch enters composition; later
                        // recompositions reuse the stored value unless something writes to `ok`.
                        val ok = remember { mutableStateOf(ContextCompat.checkSelfPermission(context, "android.permission.ACCESS_COARSE_LOCATION") == PackageManager.PERMISSION_GRANTED) }
                        val onGrant = remember(currentIndex) { StateClickHandler(currentIndex, 8) }
                        val onRefused = remember(currentIndex) { StateClickHandler(currentIndex, 9) }
                        OnboardingSteps.PermissionStep("🌤", title, body, ok, theme, "android.permission.ACCESS_COARSE_LOCATION", onGrant, onRefused, null)
                    }
                    OnboardingStep.CONTACTS_PERMISSION -> {
                        val title = stringResource(R.string.onboarding_perm_contacts_title)
                        val body = stringResource(R.string.onboarding_perm_contacts_why)
                        // Same pattern as the location branch. It has no keys, so the stored
                        // result lasts while this branch stays in composition and is checked again
                        // when the branch re-enters.
                        val ok = remember { mutableStateOf(ContextCompat.checkSelfPermission(context, "android.permission.READ_CONTACTS") == PackageManager.PERMISSION_GRANTED) }
                        // Grant and refusal get separate handler instances, each remembered
                        // against the same `currentIndex` holder.
                        val onGrant = remember(currentIndex) { ActionHandler(currentIndex, 17) }
                        val onRefused = remember(currentIndex) { ActionHandler(currentIndex, 21) }
                        OnboardingSteps.PermissionStep("👥", title, body, ok, theme, "android.permission.READ_CONTACTS", onGrant, onRefused, null)
                    }
                    OnboardingStep.GESTURES -> {
                        val onClick = remember(currentIndex) { ActionHandler(currentIndex, 3) }
                        OnboardingSteps.GesturesStep(theme, onClick)
                    }
                    OnboardingStep.PRIVACY -> {
                        // Like the NOTIFICATIONS branch, this `onSkip` shadows the constructor
                        // property within this branch only.
                        val onSkip = remember(currentIndex) { ActionHandler(currentIndex, 10) }
                        OnboardingSteps.PrivacyStep(context, theme, isWide, onSkip)
                    }
                    OnboardingStep.FINISH -> {
                        // All five captured values are keys, so a change to any of them builds a
                        // new action. `remember` compares keys by equality, so a caller that
                        // passes a fresh lambda for `onSkip` or `onFinish` on every recomposition
                        // gets a new action each time.
                        val onDone = remember(context, requestCode, onSkip, allowSkip, onFinish) {
                            OnboardingFinishAction(context, requestCode, onSkip, allowSkip, onFinish)
                        }
                        // `allowSkip` goes both to FinishStep and, via `onDone`, into the action,
                        // so the displayed screen and the action are built from the same flag.
                        OnboardingSteps.FinishStep(theme, allowSkip, onDone)
                    }
                }
            }
        }
    }
}
