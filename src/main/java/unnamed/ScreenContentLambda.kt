package unnamed

import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.content.pm.ResolveInfo
import android.graphics.Bitmap
import android.net.Uri

import androidx.compose.foundation.BackgroundKt
import androidx.compose.foundation.BasicTooltipKt
import androidx.compose.foundation.ClickableKt
import androidx.compose.foundation.ImageKt
import androidx.compose.foundation.gestures.AnchoredDragScope
import androidx.compose.foundation.gestures.AnchoredDraggableKt
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.BoxKt
import androidx.compose.foundation.layout.BoxScopeInstance
import androidx.compose.foundation.layout.BoxWithConstraintsKt
import androidx.compose.foundation.layout.ColumnKt
import androidx.compose.foundation.layout.ColumnScopeInstance
import androidx.compose.foundation.layout.PaddingKt
import androidx.compose.foundation.layout.RowKt
import androidx.compose.foundation.layout.RowScopeInstance
import androidx.compose.foundation.layout.SizeKt
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyGridDslKt
import androidx.compose.foundation.lazy.layout.LazyLayoutItemContentFactory
import androidx.compose.foundation.lazy.layout.LazyLayoutKt
import androidx.compose.foundation.lazy.layout.LazyLayoutMeasurePolicy
import androidx.compose.foundation.text.contextmenu.builder.TextContextMenuBuilderScope
import androidx.compose.foundation.text.contextmenu.data.TextContextMenuSession
import androidx.compose.foundation.text.contextmenu.internal.DefaultTextContextMenuDropdownProvider_androidKt
import androidx.compose.foundation.text.contextmenu.provider.TextContextMenuDataProvider
import androidx.compose.foundation.text.input.internal.selection.TextFieldSelectionState
import androidx.compose.foundation.text.input.internal.selection.TextFieldSelectionState_androidKt
import androidx.compose.foundation.text.selection.SelectionContainerKt
import androidx.compose.foundation.text.selection.SelectionManager
import androidx.compose.foundation.text.selection.TextFieldSelectionManager
import androidx.compose.foundation.text.selection.TextFieldSelectionManager_androidKt
import androidx.compose.material3.TextKt
import androidx.compose.runtime.ComposablesKt
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerImpl
import androidx.compose.runtime.ComposerImplKt
import androidx.compose.runtime.ComposerKt
import androidx.compose.runtime.MovableContent
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.RememberManager
import androidx.compose.runtime.SlotWriter
import androidx.compose.runtime.Updater
import androidx.compose.runtime.saveable.SaverScope
import androidx.compose.runtime.saveable.serialization.SerializableSaverKt
import androidx.compose.ui.Alignment
import androidx.compose.ui.ComposedModifierKt
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.AndroidImageBitmap_androidKt
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.layout.SubcomposeMeasureScope
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.res.StringResources_androidKt
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.TextUnitKt

import com.telnoza.launcher.R

import java.util.List
import java.util.Map

/**
 * One callable for many call sites. kind picks the branch, and each branch casts first, second and
 * both call arguments to the types it needs. A capture that does not match its kind throws
 * ClassCastException at the cast.
 */
class ScreenContentLambda(val kind: Int, val first: Any?, val second: Any?) : ComposableContent {
    override operator fun invoke(o: Any?, o1: Any?): Any? {
        val kind = this.kind
        var intent: Intent? = null
        val z = true
        val a = Unit
        val second = this.second
        val first = this.first
        // Kinds 0 to 15 are handled by name; every other value takes the image dialog branch at
        // the end.
        when (kind) {
            0 -> return AnchoredDraggableKt.f(
                first as AnchoredDragScope,
                second as DragAction,
                o as Float?,
                o1 as Float?
            )

            1 -> return BasicTooltipKt.g(
                first as String,
                second as ComposableContent,
                o as Composer?,
                o1 as Int?
            )

            2 -> return BoxWithConstraintsKt.c(
                first as MeasurePolicy,
                second as ScopedContent,
                o as SubcomposeMeasureScope,
                o1 as Constraints
            )

            // Writes the text state first, then the map state, and always returns Unit. Both casts
            // are unchecked, so the element types are not verified here.
            3 -> {
                val state = first as MutableState<String>
                val state1 = second as MutableState<Map<*, *>>
                val s = o as String
                val map = o1 as Map<*, *>
                state.value = s
                state1.value = map
                return a
            }

            4 -> return ComposerImpl.c(
                first as MovableContent<Any?>,
                second,
                o as Composer?,
                o1 as Int?
            )

            5 -> return ComposerImplKt.b(
                first as RememberManager,
                second as SlotWriter,
                o as Int?,
                o1
            )

            6 -> return DefaultTextContextMenuDropdownProvider_androidKt.f(
                first as TextContextMenuDataProvider,
                second as TextContextMenuSession,
                o as Composer?,
                o1 as Int?
            )

            7 -> return LazyGridDslKt.f(
                first as GridCells,
                second as Arrangement.Horizontal,
                o as Density,
                o1 as Constraints
            )

            8 -> return LazyGridDslKt.e(
                first as GridCells,
                second as Arrangement.Vertical,
                o as Density,
                o1 as Constraints
            )

            9 -> return LazyLayoutKt.f(
                first as LazyLayoutItemContentFactory,
                second as LazyLayoutMeasurePolicy,
                o as SubcomposeMeasureScope,
                o1 as Constraints
            )

            // Draws a row with one bordered chip for each element of the captured list, coloured
            // from the captured theme.
            10 -> {
                val iterable = first as List<*>
                val colors = second as ThemeColors
                val composer = o as Composer
                val intValue = o1 as Int
                // The body runs unless the low two bits of the flags equal 2 and the composer
                // allows skipping. A skipped call jumps to the group end without touching any
                // nodes.
                if (composer.shouldExecute(if ((intValue and 3) == 2) false else z, intValue and 1)) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(
                            923274976,
                            intValue,
                            -1,
                            "com.telnoza.launcher.DefaultsReviewStep.<anonymous>.<anonymous>.<anonymous> (OnboardingWizard.kt:916)"
                        )
                    }
                    // Despite its name, this sets the row's horizontal spacing: chips sit 8 dp
                    // apart, aligned to the top.
                    val vertical = Arrangement.spacedBy_0680j_4(Dp.constructor_impl(8.0f))
                    val companion = Modifier.Companion_2
                    val policy =
                        RowKt.rowMeasurePolicy(vertical, Alignment.Companion_2.getTop(), composer, 6)
                    val hashCode = ComposablesKt.getCurrentCompositeKeyHashCode(composer, 0).hashCode()
                    val currentCompositionLocalMap = composer.getCurrentCompositionLocalMap()
                    val rowModifier = ComposedModifierKt.materializeModifier(composer, companion)
                    val companion1 = ComposeUiNode.Companion_2
                    val rowFactory = companion1.getConstructor()
                    // A missing applier stops here through invalidApplier, before any node is
                    // started.
                    if (composer.getApplier() == null) {
                        ComposablesKt.invalidApplier()
                    }
                    // A new node is created only while inserting; on recomposition the existing
                    // node is reused. The endNode after the loop closes this row.
                    composer.startReusableNode()
                    if (composer.getInserting()) {
                        composer.createNode(rowFactory)
                    } else {
                        composer.useNode()
                    }
                    val rowUpdater = Updater.constructor_impl(composer)
                    NodeUpdaters.setPolicyAndLocals(companion1, rowUpdater, policy, rowUpdater, currentCompositionLocalMap)
                    Updater.set_impl(rowUpdater, rowModifier, ComposeSupport.updateKeyHash(companion1, rowUpdater, hashCode, rowUpdater))
                    val instance = RowScopeInstance
                    // The loop sits inside one replace group, so the chip count may change between
                    // compositions. Chips are matched to nodes by position, not by their text.
                    composer.startReplaceGroup(-557254035)
                    for (s2 in iterable) {
                        // Each chip has 8 dp rounded corners filled with the theme background and
                        // a 1 dp border in the foreground colour at 15% alpha. Its padding is 12
                        // dp horizontally and 8 dp vertically.
                        val chipModifier = PaddingKt.padding_VpY3zN4(
                            RoundedModifiers.roundedBorder(
                                8.0f,
                                BackgroundKt.`background_bw27NRU$default`(
                                    RoundedModifiers.rounded(
                                        8.0f,
                                        companion
                                    ), colors.background, null, 2, null
                                ),
                                Dp.constructor_impl(1.0f),
                                Color.`copy_wmQWz5c$default`(colors.foreground, 0.15f, 0.0f, 0.0f, 0.0f, 14, null)
                            ), Dp.constructor_impl(12.0f), Dp.constructor_impl(8.0f)
                        )
                        val chipPolicy = BoxKt.maybeCachedBoxMeasurePolicy(
                            Alignment.Companion_2.getTopStart(),
                            false
                        )
                        val hashCode2 = ComposablesKt.getCurrentCompositeKeyHashCode(composer, 0).hashCode()
                        val currentCompositionLocalMap2 = composer.getCurrentCompositionLocalMap()
                        val chipMaterialized = ComposedModifierKt.materializeModifier(composer, chipModifier)
                        val companion2 = ComposeUiNode.Companion_2
                        val chipFactory = companion2.getConstructor()
                        if (composer.getApplier() == null) {
                            ComposablesKt.invalidApplier()
                        }
                        composer.startReusableNode()
                        if (composer.getInserting()) {
                            composer.createNode(chipFactory)
                        } else {
                            composer.useNode()
                        }
                        val chipUpdater = Updater.constructor_impl(composer)
                        NodeUpdaters.setPolicyAndLocals(companion2, chipUpdater, chipPolicy, chipUpdater, currentCompositionLocalMap2)
                        Updater.set_impl(chipUpdater, chipMaterialized, ComposeSupport.updateKeyHash(companion2, chipUpdater, hashCode2, chipUpdater))
                        val instance2 = BoxScopeInstance
                        // Each list element must be a String or this cast throws. The label is 13
                        // sp semibold in the foreground colour.
                        TextKt.Text_Nvy7gAk(
                            s2 as String,
                            null,
                            colors.foreground,
                            null,
                            TextUnitKt.getSp(13),
                            null,
                            FontWeight.Companion.getSemiBold(),
                            null,
                            0L,
                            null,
                            null,
                            0L,
                            0,
                            false,
                            0,
                            0,
                            null,
                            null,
                            composer,
                            1597440,
                            0,
                            262058
                        )
                        // Closes the chip's node; each loop pass opens and closes exactly one.
                        composer.endNode()
                    }
                    composer.endReplaceGroup()
                    composer.endNode()
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
                return a
            }

            11 -> return SelectionContainerKt.g(
                first as ComposableContent,
                second as SelectionManager,
                o as Composer,
                o1 as Int?
            )

            12 -> return SerializableSaverKt.b(
                first as n20,
                second as SaverConfig,
                o as SaverScope,
                o1
            )

            // Opens the chosen weather app, or a weather page in the browser when the choice is
            // the browser.
            13 -> {
                val choices = first as List<*>
                val packages = second as PackageManager
                val app = o as Map<*, *>
                val ctx = o1 as Context
                // With exactly one choice the map is ignored and the browser is used. A missing
                // "app" entry also falls back to the browser.
                var it = if (choices.size == 1) null else app["app"] as String?
                if (it == null) it = "browser"
                if (it == "browser") {
                    // Without a last known location, the generic page is opened instead of a
                    // location-specific one.
                    val location = LocationUtils.lastKnownLocation(ctx)
                    // With latitude 52.5 and longitude 13.4, the path ends in /l/52.5,13.4. Both
                    // URLs ask for metric units.
                    val url = if (location != null) {
                        val lat = location.latitude
                        val lon = location.longitude
                        "https://weather.com/weather/today/l/$lat,$lon?unit=m"
                    } else "https://weather.com/?unit=m"
                    try {
                        // NEW_TASK is needed because ctx may not be an Activity. A failure to
                        // start is ignored, and the branch still returns Unit.
                        ctx.startActivity(Intent("android.intent.action.VIEW", Uri.parse(url)).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
                    } catch (_: Exception) {}
                    return a
                }
                // Looks for launcher activities inside the chosen package only.
                val launcherQuery = Intent("android.intent.action.MAIN").addCategory("android.intent.category.LAUNCHER").setPackage(it)
                val resolveList = packages.queryIntentActivities(launcherQuery, 0)
                if (resolveList.isNotEmpty()) {
                    // When several activities match, only the first is tried.
                    val resolveInfo = CollectionUtils.first(resolveList) as ResolveInfo
                    val activityInfo = resolveInfo.activityInfo
                    try {
                        // On success this returns at once. If the start throws, control falls
                        // through to the package launch intent below.
                        ctx.startActivity(Intent("android.intent.action.MAIN").setComponent(ComponentName(activityInfo.packageName, activityInfo.name)).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
                        return a
                    } catch (e: Exception) {
                    }
                }
                // Fallback path. When the package has no launch intent, nothing is started and no
                // error is reported.
                try {
                    val packageIntent = packages.getLaunchIntentForPackage(it)
                    if (packageIntent != null) {
                        intent = packageIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    }
                    intent?.let { ctx.startActivity(it) }
                } catch (_: Exception) {}
                return a
            }

            // The Context comes from o1 and the builder scope from o, the reverse of the argument
            // order used elsewhere. Kind 15 does the same.
            14 -> return TextFieldSelectionManager_androidKt.l(
                first as TextFieldSelectionManager,
                second as CoroutineHolder,
                o1 as Context,
                o as TextContextMenuBuilderScope
            )

            15 -> return TextFieldSelectionState_androidKt.b(
                first as TextFieldSelectionState,
                second as CoroutineHolder,
                o1 as Context,
                o as TextContextMenuBuilderScope
            )

            else -> {
                // Full-screen dialog that shows the captured bitmap between a title and a hint.
                val state = first as MutableState<Any?>
                val bitmap = second as Bitmap
                val composer = o as Composer
                val intValue = o1 as Int
                if (composer.shouldExecute((intValue and 3) != 2, intValue and 1)) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(
                            -968377256,
                            intValue,
                            -1,
                            "com.telnoza.launcher.AboutScreen.<anonymous>.<anonymous>.<anonymous> (TierManager.kt:714)"
                        )
                    }
                    val center = Alignment.Companion_2.getCenter()
                    val fullSize = SizeKt.`fillMaxSize$default`(Modifier.Companion_2, 0.0f, 1, null)
                    val black = Color.Companion.getBlack_0d7_KjU()
                    // The backdrop is black at 80% alpha and covers the whole available size.
                    val scrim = Color.`copy_wmQWz5c$default`(black, 0.8f, 0.0f, 0.0f, 0.0f, 14, null)
                    val modifier = Modifier.Companion_2
                    // The dismiss callback is remembered across recompositions.
                    var remembered = composer.rememberedValue()
                    // The callback is built only on the first composition and captures the state
                    // from that moment. A different state passed later is not picked up.
                    if (remembered == Composer.Companion_2.getEmpty()) {
                        remembered = StateCallback(state, 11)
                        composer.updateRememberedValue(remembered)
                    }
                    // Clicks on the full-size backdrop invoke the remembered callback.
                    val backdropModifier = ClickableKt.`clickable_oSLSa3U$default`(
                        BackgroundKt.`background_bw27NRU$default`(fullSize, scrim, null, 2, null),
                        false,
                        null,
                        null,
                        null,
                        remembered as ClickCallback,
                        15,
                        null
                    )
                    // The box centres its single child, the column below.
                    val policy2 = BoxKt.maybeCachedBoxMeasurePolicy(center, false)
                    val hashCode3 = ComposablesKt.getCurrentCompositeKeyHashCode(composer, 0).hashCode()
                    val currentCompositionLocalMap3 = composer.getCurrentCompositionLocalMap()
                    val boxModifier = ComposedModifierKt.materializeModifier(composer, backdropModifier)
                    val companion3 = ComposeUiNode.Companion_2
                    val boxFactory = companion3.getConstructor()
                    if (composer.getApplier() == null) {
                        ComposablesKt.invalidApplier()
                    }
                    composer.startReusableNode()
                    if (composer.getInserting()) {
                        composer.createNode(boxFactory)
                    } else {
                        composer.useNode()
                    }
                    val boxUpdater = Updater.constructor_impl(composer)
                    NodeUpdaters.setPolicyAndLocals(companion3, boxUpdater, policy2, boxUpdater, currentCompositionLocalMap3)
                    Updater.set_impl(boxUpdater, boxModifier, ComposeSupport.updateKeyHash(companion3, boxUpdater, hashCode3, boxUpdater))
                    val instance3 = BoxScopeInstance
                    val centerHorizontally = Alignment.Companion_2.getCenterHorizontally()
                    // The column stacks the title, image and hint from the top, centred
                    // horizontally.
                    val policy3 = ColumnKt.columnMeasurePolicy(Arrangement.getTop(), centerHorizontally, composer, 48)
                    val hashCode4 = ComposablesKt.getCurrentCompositeKeyHashCode(composer, 0).hashCode()
                    val currentCompositionLocalMap4 = composer.getCurrentCompositionLocalMap()
                    val columnModifier = ComposedModifierKt.materializeModifier(composer, modifier)
                    val columnFactory = companion3.getConstructor()
                    if (composer.getApplier() == null) {
                        ComposablesKt.invalidApplier()
                    }
                    composer.startReusableNode()
                    if (composer.getInserting()) {
                        composer.createNode(columnFactory)
                    } else {
                        composer.useNode()
                    }
                    val columnUpdater = Updater.constructor_impl(composer)
                    NodeUpdaters.setPolicyAndLocals(companion3, columnUpdater, policy3, columnUpdater, currentCompositionLocalMap4)
                    Updater.set_impl(columnUpdater, columnModifier, ComposeSupport.updateKeyHash(companion3, columnUpdater, hashCode4, columnUpdater))
                    val instance4 = ColumnScopeInstance
                    val s3 = StringResources_androidKt.stringResource(R.string.qr_dialog_title, composer, 0)
                    val white = Color.Companion.getWhite_0d7_KjU()
                    // The title is white, 16 sp and semibold, with 12 dp below it before the
                    // image.
                    TextKt.Text_Nvy7gAk(
                        s3,
                        PaddingKt.`padding_qDBjuR0$default`(modifier, 0.0f, 0.0f, 0.0f, Dp.constructor_impl(12.0f), 7, null),
                        white,
                        null,
                        TextUnitKt.getSp(16),
                        null,
                        FontWeight.Companion.getSemiBold(),
                        null,
                        0L,
                        null,
                        null,
                        0L,
                        0,
                        false,
                        0,
                        0,
                        null,
                        null,
                        composer,
                        1597872,
                        0,
                        262056
                    )
                    val imageBitmap = AndroidImageBitmap_androidKt.asImageBitmap(bitmap)
                    // The image is shown as a 260 dp square with 12 dp rounded corners.
                    val imageModifier = CornerModifiers.rounded(SizeKt.size_3ABfNKs(modifier, Dp.constructor_impl(260.0f)), 12.0f)
                    ImageKt.Image_5h_nEew(imageBitmap, null, imageModifier, null, null, 0.0f, null, 0, composer, 48, 248)
                    val s4 = StringResources_androidKt.stringResource(R.string.qr_dialog_hint, composer, 0)
                    val hintWhite = Color.Companion.getWhite_0d7_KjU()
                    // The hint is 12 sp white at 70% alpha, with 12 dp of space above it.
                    TextKt.Text_Nvy7gAk(
                        s4,
                        PaddingKt.`padding_qDBjuR0$default`(modifier, 0.0f, Dp.constructor_impl(12.0f), 0.0f, 0.0f, 13, null),
                        Color.`copy_wmQWz5c$default`(hintWhite, 0.7f, 0.0f, 0.0f, 0.0f, 14, null),
                        null,
                        TextUnitKt.getSp(12),
                        null,
                        null,
                        null,
                        0L,
                        null,
                        null,
                        0L,
                        0,
                        false,
                        0,
                        0,
                        null,
                        null,
                        composer,
                        25008,
                        0,
                        262120
                    )
                    if (ComposeSupport.shouldEndTrace(composer)) {
                        ComposerKt.traceEventEnd()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
                return a
            }
        }
    }
}
