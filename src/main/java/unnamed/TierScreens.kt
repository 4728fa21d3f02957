/*
 * TierScreens reads the purchased tier from PurchaseStore on every call and derives each unlock
 * from it by threshold. AboutScreen stacks a scrolling column of header, tier offers, export, scan
 * and update buttons, then overlays the QR bitmap and the upgrade page in the same Box when their
 * states ask for them. AboutScreen owns the remembered states qr, checking, update and upgradeOpen
 * and hands them to SettingsClickAction and ActionLambda, which fill them. TierOffers keeps its
 * own copy of the tier held.
 */
package unnamed

import android.content.ContentValues
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.provider.MediaStore
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.key
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import billing.PurchaseStore
import kotlinx.coroutines.launch
import com.telnoza.launcher.R

/** The purchased tier: 0 none, 1 lite, 2 premium, 3 premium plus (the top tier). */
object TierScreens {
    /**
     * context is ignored and nothing is cached, so a new purchasedTier is seen by the very next
     * call.
     */
    @JvmStatic
    fun tier(@Suppress("UNUSED_PARAMETER") context: Context): Int = PurchaseStore.purchasedTier

    /**
     * The thresholds nest: tier 2 passes hasLiteTier and hasPremiumTier but not hasTopTier, and
     * tier 0 passes none.
     */
    @JvmStatic
    fun hasLiteTier(context: Context): Boolean = tier(context) >= 1

    @JvmStatic
    fun hasPremiumTier(context: Context): Boolean = tier(context) >= 2

    @JvmStatic
    fun hasTopTier(context: Context): Boolean = tier(context) >= 3

    /** Writes text to a file of that name in the shared Downloads folder. */
    @JvmStatic
    fun writeDownloadFile(context: Context, name: String, text: String) {
        val values = ContentValues().apply {
            put(MediaStore.Downloads.DISPLAY_NAME, name)
            put(MediaStore.Downloads.MIME_TYPE, "application/octet-stream")
        }
        // When insert gives no URI, the method returns without writing anything.
        val uri = context.contentResolver.insert(MediaStore.Downloads.EXTERNAL_CONTENT_URI, values) ?: return
        // A null stream also skips the write. use closes the stream even if write throws, and the
        // text is written as UTF-8.
        context.contentResolver.openOutputStream(uri)?.use { it.write(text.toByteArray()) }
    }

    /** The tablet side-panel layout comes with the premium tier. */
    @JvmStatic
    fun isTabletUnlocked(context: Context): Boolean = hasPremiumTier(context)

    /** The tiers' names, by level. */
    @JvmField
    val tierNames = listOf("Aucune", "Lite", "Premium", "Premium Plus")

    /**
     * The About screen, over the settings: the tier held with its upgrade buttons, the settings
     * exported as a QR code, the scanner, and the update check with its result.
     */
    @Composable
    @JvmStatic
    fun AboutScreen(onBack: () -> Unit, onClose: () -> Unit, onScan: () -> Unit) {
        val ctx = LocalContext.current
        val colors = LocalColors.current
        // qr holds whatever the export puts there, and only a Bitmap brings up the overlay below.
        val qr = remember { mutableStateOf<Any?>(null) }
        val scope = rememberCoroutineScope()
        val checking = remember { mutableStateOf(false) }
        val update = remember { mutableStateOf<UpdateResult?>(null) }
        val upgradeOpen = remember { mutableStateOf(false) }
        Box(Modifier.fillMaxSize().background(colors.background).pointerInput(Unit) {}) {
            Column(Modifier.fillMaxSize().verticalScroll(rememberScrollState()).padding(16.dp)) {
                ScreenHeader("À propos", onBack, onClose)
                // With a lambda passed here, a tap on the tier held opens the upgrade page drawn
                // over this column.
                TierOffers { upgradeOpen.value = true }
                // Every action code past 21 is SettingsClickAction's export.
                AboutButton("Exporter mes réglages (QR)", { SettingsClickAction(ctx, qr, 22).invoke() })
                AboutButton("Scanner un QR code Zenn", onScan)
                val result = update.value
                // While checking is true, any result is hidden. An UpdateError shows its own
                // message word for word.
                val label = if (checking.value) "Recherche en cours…" else when (result) {
                    is UpdateAvailable -> "Mise à jour disponible : ${result.info.versionName}"
                    is UpdateNotNeeded -> "Zenn est à jour"
                    is UpdateError -> result.message
                    null -> "Rechercher une mise à jour"
                }
                // Case 4 is the one UpdateCheckTask serves: checking becomes true for the run, and
                // update receives the result.
                AboutButton(label, { ActionLambda(ctx, checking, scope, update, 4).invoke() })
                // The changelog appears only for an available update whose text is not empty.
                if (result is UpdateAvailable && result.info.changelog.isNotEmpty()) {
                    Text(result.info.changelog, color = colors.textSecondary, fontSize = 13.sp)
                }
            }
            val bitmap = qr.value as? Bitmap
            // key(bitmap) gives each new bitmap its own group, so a fresh export resets the
            // overlay's remembered state. The overlay is composed with changed flags 0.
            if (bitmap != null) key(bitmap) { ScreenContentLambda(0, qr, bitmap).invoke(currentComposer, 0) }
            // Composed last in the Box, the upgrade page sits on top. Its back action clears
            // upgradeOpen, while its close action goes straight to onClose.
            if (upgradeOpen.value) TierUpgradeScreen({ upgradeOpen.value = false }, onClose)
        }
    }

    /** The upgrade offers on their own page: the tier held and a button for each tier above none. */
    @Composable
    @JvmStatic
    fun TierUpgradeScreen(onBack: () -> Unit, onClose: () -> Unit) {
        Column(Modifier.fillMaxSize().background(LocalColors.current.background).pointerInput(Unit) {}.padding(16.dp)) {
            ScreenHeader(stringResource(R.string.tier_upgrade_title), onBack, onClose)
            // Passing null makes the tier held untappable here, so this page cannot open itself
            // again.
            TierOffers(null)
        }
    }

    /**
     * The tier held, then one button a tier (SettingsClickAction 19 to 21): each opens its store
     * page while below it. With onUpgrade, a tap on the tier held opens the upgrade page.
     */
    @Composable
    private fun TierOffers(onUpgrade: (() -> Unit)?) {
        val ctx = LocalContext.current
        // held is read from tier only when TierOffers first enters composition, so a purchase
        // shows up once the screen is opened afresh. SettingsClickAction receives this state too.
        val held = remember { mutableStateOf(tier(ctx)) }
        @Suppress("UNCHECKED_CAST")
        val toUpgrade = if (onUpgrade == null) Modifier
            else Modifier.clickable(onClick = onUpgrade).semantics(properties = SuggestionFactory(ctx, 3) as SemanticsPropertyReceiver.() -> Unit)
        Row(toUpgrade.padding(vertical = 12.dp), verticalAlignment = Alignment.CenterVertically) {
            Text("Votre offre", Modifier.padding(end = 10.dp), color = LocalColors.current.text, fontSize = 15.sp)
            tierBadge(held.value)
        }
        // Levels 1 to 3 give action codes 19 to 21. With tier 1 held, only Zenn Lite is greyed.
        for (level in 1..3) {
            AboutButton("Zenn ${tierNames[level]}", { SettingsClickAction(ctx, held, 18 + level).invoke() }, held.value >= level)
        }
    }

    @Composable
    private fun ScreenHeader(title: String, onBack: () -> Unit, onClose: () -> Unit) {
        val colors = LocalColors.current
        Row(verticalAlignment = Alignment.CenterVertically) {
            Text("‹", Modifier.clickable(onClick = onBack).padding(horizontal = 12.dp), color = colors.text, fontSize = 28.sp)
            Text(title, Modifier.weight(1f), color = colors.text, fontSize = 20.sp, fontWeight = FontWeight.SemiBold)
            Text("✕", Modifier.clickable(onClick = onClose).padding(12.dp), color = colors.textSecondary, fontSize = 18.sp)
        }
    }

    /** A full-width button; a held tier's is greyed. */
    @Composable
    private fun AboutButton(label: String, onClick: () -> Unit, done: Boolean = false) {
        val colors = LocalColors.current
        Box(
            Modifier.fillMaxWidth().padding(vertical = 4.dp).clip(RoundedCornerShape(10.dp))
                .background(if (done) colors.surfaceVariant else colors.accent).clickable(onClick = onClick).padding(14.dp)
        ) {
            Text(label, color = if (done) colors.textSecondary else colors.onAccent, fontSize = 15.sp, fontWeight = FontWeight.SemiBold)
        }
    }
}
