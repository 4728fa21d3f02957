/*
 * Holds the arguments of one of three composable calls and replays it when invoked with a Composer
 * and a changed int. Kind 0 calls BasicTooltipKt.f, kind 1 calls NavigationRailKt.a and kind 2
 * calls TooltipKt.a. Each constructor fixes its own kind. The shared fields positioning, state and
 * secondaryContent hold different types per kind, and invoke casts them back to match.
 */
package unnamed;

import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.material3.NavigationRailItemColors;
import androidx.compose.material3.NavigationRailKt;
import androidx.compose.material3.TooltipKt;
import androidx.compose.material3.TooltipState;
import androidx.compose.material3.internal.BasicTooltipKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.window.PopupPositionProvider;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class TooltipFunction implements Function2 {
    public final int kind;
    /**
     * Holds a PopupPositionProvider for kinds 0 and 2, and NavigationRailItemColors for kind 1.
     */
    public final Object positioning;
    public final Function2 content;
    /**
     * Holds a TooltipState for kinds 0 and 2, and a MutableInteractionSource for kind 1.
     */
    public final Object state;
    public final Modifier modifier;
    public final Function0 onAction;
    public final boolean active;
    public final boolean enabled;
    public final boolean showExtra;
    /**
     * Holds a Function2 for kinds 0 and 1, and a TriFunction for kind 2. invoke casts it by kind.
     */
    public final AnyFunction secondaryContent;
    public final int changedFlags;
    public final int defaultFlags;

    /**
     * Sets kind 2. The TriFunction is stored as secondaryContent and the trailing Function2
     * as content, matching the order TooltipKt.a takes them.
     */
    public TooltipFunction(PopupPositionProvider positioning, TriFunction secondaryContent, TooltipState state,
            Modifier modifier, Function0 onAction, boolean active, boolean enabled, boolean showExtra,
            Function2 content, int changedFlags, int defaultFlags) {
        this.kind = 2;
        this.positioning = positioning;
        this.secondaryContent = secondaryContent;
        this.state = state;
        this.modifier = modifier;
        this.onAction = onAction;
        this.active = active;
        this.enabled = enabled;
        this.showExtra = showExtra;
        this.content = content;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    /**
     * Sets kind 1. Here content and secondaryContent are both Function2, positioning holds the
     * rail item colours and state holds the interaction source.
     */
    public TooltipFunction(boolean active, Function0 onAction, Function2 content, Modifier modifier,
            boolean enabled, Function2 secondaryContent, boolean showExtra, NavigationRailItemColors positioning,
            MutableInteractionSource state, int changedFlags, int defaultFlags) {
        this.kind = 1;
        this.active = active;
        this.onAction = onAction;
        this.content = content;
        this.modifier = modifier;
        this.enabled = enabled;
        this.secondaryContent = secondaryContent;
        this.showExtra = showExtra;
        this.positioning = positioning;
        this.state = state;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    /**
     * Sets kind 0. The trailing Function2 becomes secondaryContent, which BasicTooltipKt.f
     * receives after showExtra.
     */
    public TooltipFunction(PopupPositionProvider positioning, Function2 content, TooltipState state,
            Modifier modifier, Function0 onAction, boolean active, boolean enabled, boolean showExtra,
            Function2 secondaryContent, int changedFlags, int defaultFlags) {
        this.kind = 0;
        this.positioning = positioning;
        this.content = content;
        this.state = state;
        this.modifier = modifier;
        this.onAction = onAction;
        this.active = active;
        this.enabled = enabled;
        this.showExtra = showExtra;
        this.secondaryContent = secondaryContent;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        // Only the kind from the constructor chooses the call. changedFlags and defaultFlags are
        // passed unchanged, just before the Composer and the changed int supplied here.
        switch (this.kind) {
            case 0: {
                PopupPositionProvider positionProvider = (PopupPositionProvider) this.positioning;
                TooltipState tooltipState = (TooltipState) this.state;
                Function2 secondary = (Function2) this.secondaryContent;
                Composer composer = (Composer) first;
                int changed = (Integer) second;
                // secondary is cast back to Function2, so storing any other AnyFunction for
                // kind 0 fails at this cast.
                return BasicTooltipKt.f(positionProvider, this.content, tooltipState, this.modifier, this.onAction,
                        this.active, this.enabled, this.showExtra, secondary, this.changedFlags, this.defaultFlags,
                        composer, changed);
            }
            case 1: {
                // The casts match what the kind 1 constructor stored, so they hold for any
                // instance built through that constructor.
                Function2 secondary = (Function2) this.secondaryContent;
                NavigationRailItemColors colors = (NavigationRailItemColors) this.positioning;
                MutableInteractionSource interactionSource = (MutableInteractionSource) this.state;
                Composer composer = (Composer) first;
                // second must be a non-null Integer, because unboxing null throws
                // NullPointerException.
                int changed = (Integer) second;
                return NavigationRailKt.a(this.active, this.onAction, this.content, this.modifier, this.enabled,
                        secondary, this.showExtra, colors, interactionSource, this.changedFlags, this.defaultFlags,
                        composer, changed);
            }
            default: {
                PopupPositionProvider positionProvider = (PopupPositionProvider) this.positioning;
                TriFunction secondary = (TriFunction) this.secondaryContent;
                TooltipState tooltipState = (TooltipState) this.state;
                Composer composer = (Composer) first;
                int changed = (Integer) second;
                // content is passed last and secondaryContent second, mirroring the argument order
                // of the kind 2 constructor.
                return TooltipKt.a(positionProvider, secondary, tooltipState, this.modifier, this.onAction,
                        this.active, this.enabled, this.showExtra, this.content, this.changedFlags,
                        this.defaultFlags, composer, changed);
            }
        }
    }
}
