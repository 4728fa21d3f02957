// Compose library lambda bodies of NotificationClickHandler's merged class (kinds 0 to 6, 10 to 22
// and 25 to 27), kept out of the build: they call members no served package exposes. The app's
// kinds are in NotificationClickHandler.java.

package unnamed;

import androidx.compose.animation.core.Animatable;
import androidx.compose.animation.core.AnimateAsStateKt;
import androidx.compose.foundation.FocusableNode;
import androidx.compose.foundation.lazy.grid.LazyGridItemProviderKt;
import androidx.compose.foundation.lazy.grid.LazyGridState;
import androidx.compose.foundation.lazy.layout.LazySaveableStateHolderKt;
import androidx.compose.foundation.lazy.staggeredgrid.LazyStaggeredGridItemProviderKt;
import androidx.compose.foundation.lazy.staggeredgrid.LazyStaggeredGridState;
import androidx.compose.foundation.pager.LazyLayoutPagerKt;
import androidx.compose.foundation.pager.PagerState;
import androidx.compose.foundation.shape.RoundedCornerShape;
import androidx.compose.foundation.text.BasicTextFieldKt;
import androidx.compose.foundation.text.BasicTextKt;
import androidx.compose.foundation.text.TextLinkScope;
import androidx.compose.foundation.text.contextmenu.data.TextContextMenuItem;
import androidx.compose.foundation.text.contextmenu.data.TextContextMenuSession;
import androidx.compose.foundation.text.contextmenu.internal.AndroidTextContextMenuToolbarProvider;
import androidx.compose.foundation.text.contextmenu.internal.DefaultTextContextMenuDropdownProvider_androidKt;
import androidx.compose.foundation.text.contextmenu.provider.TextContextMenuDataProvider;
import androidx.compose.material3.AppBarMenuState;
import androidx.compose.material3.ClickableAppBarItem;
import androidx.compose.material3.DefaultModalWideNavigationRailOverride;
import androidx.compose.material3.DrawerState;
import androidx.compose.material3.DrawerValue;
import androidx.compose.material3.ModalWideNavigationRailOverrideScope;
import androidx.compose.material3.NavigationDrawerKt;
import androidx.compose.material3.TooltipState;
import androidx.compose.material3.internal.AnchoredDraggableState;
import androidx.compose.material3.internal.AnimatedShapeKt;
import androidx.compose.material3.internal.BasicTooltipKt;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.MovableContentStateReference;
import androidx.compose.runtime.MutableFloatState;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.NextFrameEndCallbackQueue;
import androidx.compose.runtime.State;
import androidx.compose.runtime.saveable.SaveableStateHolder;
import androidx.compose.runtime.saveable.SaveableStateRegistry;
import androidx.compose.runtime.tooling.CompositionErrorContextImpl;
import androidx.compose.ui.text.AnnotatedString;
import androidx.compose.ui.text.input.TextFieldValue;
import kotlin.jvm.functions.Function0;

/**
 * A Function0 that runs one fixed library call chosen by kind with the two values stored at
 * construction. It returns that call's result, or null when kind matches no case.
 */
public final class NotificationClickHandlerLibraryCases implements Function0 {
    public final int kind;
    public final Object first;
    public final Object second;

    @Override
    public final Object invoke() {
        // The local names cross over: obj holds second and obj2 holds first. So obj2 is the call's
        // first parameter in every case except 4 and 26, which pass second ahead of first.
        int i3 = this.kind;
        Object obj = this.second;
        Object obj2 = this.first;
        // Kinds 7 to 9, 23 and 24, any kind above 27 and any negative kind match no case and
        // return null without casting either value.
        switch (i3) {
            case 0:
                // Cases 0, 2 and 12 pass second uncast as Object, so any value, null included,
                // reaches the call.
                return AnchoredDraggableState.e((AnchoredDraggableState) obj2, obj);
            case 1:
                return AndroidTextContextMenuToolbarProvider.a((JobHolder) obj2, (Function0) obj);
            case 2:
                // Cases 2, 3 and 13 cast first to ReceiveChannel. Cases 6, 14 and 15 cast it to
                // CoroutineScope2, and cases 1 and 18 cast it to JobHolder.
                return AnimateAsStateKt.a((ReceiveChannel) obj2, obj);
            case 3:
                return AnimatedShapeKt.a((ReceiveChannel) obj2, (RoundedCornerShape) obj);
            case 4:
                // First is cast before the call, so a wrong type fails here even though it is the
                // call's second parameter.
                TextFieldValue textFieldValue = (TextFieldValue) obj2;
                return BasicTextFieldKt.r((MutableState) obj, textFieldValue);
            case 5:
                return BasicTextKt.s((TextLinkScope) obj2, (AnnotatedString) obj);
            case 6:
                return BasicTooltipKt.c((CoroutineScope2) obj2, (TooltipState) obj);
            case 10:
                return ClickableAppBarItem.c((ClickableAppBarItem) obj2, (AppBarMenuState) obj);
            case 11:
                return ComposerImpl.f((ComposerImpl) obj2, (MovableContentStateReference) obj);
            case 12:
                return CompositionErrorContextImpl.b((CompositionErrorContextImpl) obj2, obj);
            case 13:
                return DefaultModalWideNavigationRailOverride.f((ReceiveChannel) obj2, (ModalWideNavigationRailOverrideScope) obj);
            case 14:
                return DefaultModalWideNavigationRailOverride.g((CoroutineScope2) obj2, (ModalWideNavigationRailOverrideScope) obj);
            case 15:
                return DefaultModalWideNavigationRailOverride.e((CoroutineScope2) obj2, (Animatable) obj);
            case 16:
                return DefaultTextContextMenuDropdownProvider_androidKt.k((TextContextMenuItem) obj2, (TextContextMenuSession) obj);
            case 17:
                return DefaultTextContextMenuDropdownProvider_androidKt.e((TextContextMenuDataProvider) obj2, (Function0) obj);
            case 18:
                return FocusableNode.b((JobHolder) obj2, (FocusableNode) obj);
            case 19:
                // Cases 19, 20 and 22 share one shape: a State stored first, with the grid, pager
                // or staggered-grid state stored second.
                return LazyGridItemProviderKt.b((State) obj2, (LazyGridState) obj);
            case 20:
                return LazyLayoutPagerKt.c((State) obj2, (PagerState) obj);
            case 21:
                return LazySaveableStateHolderKt.a((SaveableStateRegistry) obj2, (SaveableStateHolder) obj);
            case 22:
                return LazyStaggeredGridItemProviderKt.a((State) obj2, (LazyStaggeredGridState) obj);
            case 25:
                // Both drawer cases go to NavigationDrawerKt. Case 26 is the one that takes its
                // DrawerValue from first as the call's second argument.
                return NavigationDrawerKt.c((DrawerState) obj2, (MutableFloatState) obj);
            case 26:
                DrawerValue drawerValue = (DrawerValue) obj2;
                return NavigationDrawerKt.x((Function1) obj, drawerValue);
            case 27:
                return NextFrameEndCallbackQueue.a((NextFrameEndCallbackQueue) obj2, (Function0) obj);
        }
        return null;
    }

    /**
     * Nothing is checked here; the argument types are only tested by the casts in invoke.
     */
    public NotificationClickHandlerLibraryCases(int i, Object obj, Object obj2) {
        this.kind = i;
        this.first = obj;
        this.second = obj2;
    }
}
