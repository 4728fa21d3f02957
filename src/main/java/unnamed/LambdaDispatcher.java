package unnamed;

import android.content.Context;

import androidx.compose.animation.core.AnimationScope;
import androidx.compose.animation.core.AnimationSpec;
import androidx.compose.animation.core.DecayAnimationSpec;
import androidx.compose.foundation.BasicTooltipState;
import androidx.compose.foundation.contextmenu.ContextMenuScope;
import androidx.compose.foundation.contextmenu.ContextMenuState;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.lazy.LazyListScope;
import androidx.compose.foundation.lazy.layout.LazyLayoutMeasureScope;
import androidx.compose.foundation.lazy.staggeredgrid.LazyStaggeredGridMeasureContext;
import androidx.compose.foundation.lazy.staggeredgrid.LazyStaggeredGridMeasureKt;
import androidx.compose.foundation.text.BasicTextFieldKt;
import androidx.compose.foundation.text.CoreTextFieldKt;
import androidx.compose.foundation.text.KeyCommand;
import androidx.compose.foundation.text.LegacyTextFieldState;
import androidx.compose.foundation.text.TextFieldDelegate;
import androidx.compose.foundation.text.TextFieldKeyInput;
import androidx.compose.foundation.text.contextmenu.data.TextContextMenuData;
import androidx.compose.foundation.text.contextmenu.data.TextContextMenuSession;
import androidx.compose.foundation.text.contextmenu.internal.DefaultTextContextMenuDropdownProvider_androidKt;
import androidx.compose.foundation.text.selection.MouseSelectionObserver;
import androidx.compose.foundation.text.selection.SelectionAdjustment;
import androidx.compose.foundation.text.selection.SelectionGesturesKt;
import androidx.compose.foundation.text.selection.TextFieldPreparedSelection;
import androidx.compose.foundation.text.selection.TextFieldSelectionManager;
import androidx.compose.foundation.text.selection.TextFieldSelectionManagerKt;
import androidx.compose.material3.AppBarKt;
import androidx.compose.material3.BottomAppBarState;
import androidx.compose.material3.DragHandleColors;
import androidx.compose.material3.DragHandleKt;
import androidx.compose.material3.DragHandleShapes;
import androidx.compose.material3.EnterAlwaysSearchBarScrollBehavior;
import androidx.compose.material3.ModalBottomSheetKt;
import androidx.compose.material3.OutlinedTextFieldKt;
import androidx.compose.material3.SearchBarDefaults;
import androidx.compose.material3.SearchBarState;
import androidx.compose.material3.SheetState;
import androidx.compose.material3.SwipeToDismissBoxState;
import androidx.compose.material3.SwipeToDismissBoxValue;
import androidx.compose.material3.TextFieldLabelPosition;
import androidx.compose.material3.TooltipState;
import androidx.compose.material3.TopAppBarState;
import androidx.compose.material3.internal.AccessibilityServiceStateProvider_androidKt;
import androidx.compose.material3.internal.BasicTooltipKt;
import androidx.compose.material3.internal.TextFieldImplKt;
import androidx.compose.runtime.DisposableEffectScope;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.geometry.Offset;
import androidx.compose.ui.geometry.Size;
import androidx.compose.ui.graphics.GraphicsLayerScope;
import androidx.compose.ui.graphics.drawscope.ContentDrawScope;
import androidx.compose.ui.graphics.drawscope.DrawScope;
import androidx.compose.ui.input.pointer.PointerInputChange;
import androidx.compose.ui.layout.Placeable;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;
import androidx.compose.ui.text.input.EditProcessor;
import androidx.compose.ui.text.input.OffsetMapping;
import androidx.compose.ui.text.input.TextFieldValue;
import androidx.compose.ui.unit.Density;

import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class LambdaDispatcher implements Function1 {
    public final Object first;
    public final Object second;
    public final Object third;
    public final int kind;

    /**
     * Stores the callback in first, then the two objects in second and third, in argument order.
     */
    public LambdaDispatcher(final Callback callback, final Object o, final Object o2, final int kind) {
        this.kind = kind;
        this.first = callback;
        this.second = o;
        this.third = o2;
    }

    /**
     * Argument order differs from field order: o goes to second, o2 to third and o3 to first. Each
     * case below reads the slots in this layout.
     */
    public LambdaDispatcher(final Object o, final Object o2, final Object o3, final int kind) {
        this.kind = kind;
        this.second = o;
        this.third = o2;
        this.first = o3;
    }

    /**
     * Fixed to kind 3. Case 3 reads third as the Function1, second and first as the two states,
     * matching the fields set here.
     */
    public LambdaDispatcher(final Function1 function1, final MutableState mutableState, final MutableState mutableState2) {
        this.kind = 3;
        this.third = function1;
        this.second = mutableState;
        this.first = mutableState2;
    }

    /**
     * The kind chosen at construction picks the branch and fixes the runtime type expected for o.
     * A mismatched argument fails with ClassCastException.
     */
    @Override
    public final Object invoke(final Object o) {
        final int kind = this.kind;
        final Unit instance = Unit.INSTANCE;
        final Object first = this.first;
        final Object third = this.third;
        final Object second = this.second;
        int n = 0;
        switch (kind) {
            case 16: {
                final Context context2 = (Context)second;
                final AppEntry appEntry = (AppEntry)third;
                final boolean hidden = (Boolean)o;
                // The hidden flag is written before the hidden set is read back, so the state gets
                // the list that already includes this change.
                AppActionsKt.setAppHidden(context2, appEntry.packageName, hidden);
                ((MutableState)first).setValue(AppActionsKt.getHiddenApps(context2));
                return instance;
            }
            case 15: {
                return LazyStaggeredGridMeasureKt.c((LazyStaggeredGridMeasureContext)second, (ArrayList)third, (LazyLayoutMeasureScope)first, (androidx.compose.ui.layout.Placeable.PlacementScope)o);
            }
            case 14: {
                return LazyStaggeredGridMeasureKt.a((List)second, (LazyStaggeredGridMeasureContext)third, (LazyLayoutMeasureScope)first, (androidx.compose.ui.layout.Placeable.PlacementScope)o);
            }
            case 13: {
                return ((EnterAlwaysSearchBarScrollBehavior.Companion)null).a((Callback)first, (AnimationSpec)second, (DecayAnimationSpec)third, (List)o);
            }
            case 12: {
                return DragHandleKt.a((DragHandleColors)second, (State)third, (MutableState)first, (DrawScope)o);
            }
            case 11: {
                return DragHandleKt.b((DragHandleShapes)second, (State)third, (MutableState)first, (GraphicsLayerScope)o);
            }
            case 10: {
                return DefaultTextContextMenuDropdownProvider_androidKt.j((TextContextMenuData)second, (Context)third, (TextContextMenuSession)first, (ContextMenuScope)o);
            }
            case 9: {
                return CoreTextFieldKt.g((LegacyTextFieldState)second, (TextFieldValue)third, (OffsetMapping)first, (DrawScope)o);
            }
            case 8: {
                final CoroutineScope coroutineScope = (CoroutineScope)second;
                final MutableState menuState = (MutableState)third;
                final Context context = (Context)first;
                final Offset offset = (Offset)o;
                final List textSizes = BureauScreenKt.textSizes;
                // The menu is closed before the fetch is launched, so it hides at once and does
                // not wait on the coroutine. The tap offset is not used.
                menuState.setValue(Boolean.FALSE);
                CoroutineUtils.launch(coroutineScope, null, null, (hy) (scope, completion) -> LocationFetcherKt.LocationFetcher(0, context, (kotlin.coroutines.Continuation) completion), 3);
                return instance;
            }
            case 7: {
                final Context context3 = (Context)second;
                final String s = (String)third;
                AppActionsKt.setAppHidden(context3, s, (Boolean)o);
                ((MutableState)first).setValue(AppActionsKt.getHiddenApps(context3));
                return instance;
            }
            case 6: {
                final Context context4 = (Context)second;
                final MutableState mutableState = (MutableState)third;
                final Folder folder = (Folder)first;
                final String s2 = (String)o;
                // Works on a mutable copy so the list held in state is never changed in place.
                // Compose only sees the change when a new list is set below.
                final ArrayList list = ListUtils.toMutableList((List)mutableState.getValue());
                final int size = list.size();
                int position = 0;
                // Find the index of the tile that is this folder, or -1 if absent
                while (true) {
                    if (position >= size) {
                        n = -1;
                        break;
                    }
                    final Object next = list.get(position);
                    position++;
                    final Tile tile = (Tile)next;
                    if (tile instanceof Folder && AppEntryKt.areEqual(((Folder)tile).id, folder.id)) {
                        break;
                    }
                    ++n;
                }
                // If no folder tile has a matching id, nothing is changed or saved.
                if (n >= 0) {
                    final Object value = list.get(n);
                    value.getClass();
                    final Folder folder2 = (Folder)value;
                    final Object value2 = list.get(n);
                    value2.getClass();
                    final Folder folder3 = (Folder)value2;
                    // Replaces the folder at the same index with a copy whose apps list has s2
                    // added, so tile order is kept.
                    list.set(n, Folder.copy$default(folder2, null, ListUtils.plus(folder3.apps, s2), 3));
                    final List unmodifiableList = ListUtils.toUnmodifiableList(list);
                    // State is updated before saving, and both get the same unmodifiable list.
                    mutableState.setValue(unmodifiableList);
                    BureauScreenKt.saveTiles(context4, unmodifiableList);
                }
                return instance;
            }
            case 5: {
                return androidx.compose.foundation.BasicTooltipKt.c((String)second, (CoroutineScope)third, (BasicTooltipState)first, (SemanticsPropertyReceiver)o);
            }
            case 4: {
                return BasicTooltipKt.d((String)second, (CoroutineScope)third, (TooltipState)first, (SemanticsPropertyReceiver)o);
            }
            case 3: {
                return BasicTextFieldKt.t((Function1)third, (MutableState)second, (MutableState)first, (TextFieldValue)o);
            }
            case 2: {
                return AppBarKt.e((ScrollStateHolder)second, (BottomAppBarState)third, (ScrollStateHolder)first, (AnimationScope)o);
            }
            case 1: {
                return AppBarKt.x((ScrollStateHolder)second, (TopAppBarState)third, (ScrollStateHolder)first, (AnimationScope)o);
            }
            case 0: {
                return AccessibilityServiceStateProvider_androidKt.b((LifecycleOwner)second, (Function1)third, (Callback)first, (DisposableEffectScope)o);
            }
            case 17: {
                final List list2 = (List)second;
                final Function1 function1 = (Function1)third;
                ((LazyListScope)o).items(list2.size(), null, new GridItemKey(list2, 12), ComposableLambdaKt.composableLambdaInstance(802480018, true, new ListItemContent(list2, function1, (ColorScheme2)first)));
                return instance;
            }
            case 18: {
                return ModalBottomSheetKt.h((CoroutineScope)second, (SheetState)third, (Callback)first, (Float)o);
            }
            case 19: {
                return OutlinedTextFieldKt.d((Callback)first, (PaddingValues)second, (Alignment.Horizontal)third, (ContentDrawScope)o);
            }
            case 20: {
                return SearchBarDefaults.h((String)second, (SearchBarState)third, (String)first, (SemanticsPropertyReceiver)o);
            }
            case 21: {
                return SelectionGesturesKt.c((MouseSelectionObserver)second, (SelectionAdjustment)third, (OffsetCallback)first, (PointerInputChange)o);
            }
            case 22: {
                final ChoiceQuestion choiceQuestion = (ChoiceQuestion)second;
                final MutableState mutableState2 = (MutableState)third;
                final MutableState mutableState3 = (MutableState)first;
                final String s3 = (String)o;
                // applyAnswers runs with the answers map as it was before this edit, so the new
                // value is not yet in the list here.
                mutableState2.setValue(ListUtils.applyAnswers((List)mutableState2.getValue(), (Map)mutableState3.getValue()));
                final Map answers = (Map)mutableState3.getValue();
                final String key = choiceQuestion.key;
                Map updated;
                // An empty map is replaced by an immutable single entry map. Otherwise a new
                // LinkedHashMap is built: an existing key keeps its place with the new value, and
                // a new key goes last. A new map object is always set, so state readers see the
                // change.
                if (answers.isEmpty()) {
                    updated = Collections.singletonMap(key, s3);
                } else {
                    final AbstractMap copy = new LinkedHashMap<>(answers);
                    copy.put(key, s3);
                    updated = copy;
                }
                mutableState3.setValue(updated);
                return instance;
            }
            case 23: {
                final HintedTextQuestion hintedTextQuestion = (HintedTextQuestion)second;
                final MutableState mutableState4 = (MutableState)third;
                final MutableState mutableState5 = (MutableState)first;
                final String s4 = (String)o;
                // Same order as case 22: the list is rebuilt from the old answers, then the
                // answers map is replaced.
                mutableState4.setValue(ListUtils.applyAnswers((List)mutableState4.getValue(), (Map)mutableState5.getValue()));
                final Map answers = (Map)mutableState5.getValue();
                final String key = hintedTextQuestion.key;
                Map updated;
                if (answers.isEmpty()) {
                    updated = Collections.singletonMap(key, s4);
                } else {
                    final AbstractMap copy = new LinkedHashMap<>(answers);
                    copy.put(key, s4);
                    updated = copy;
                }
                mutableState5.setValue(updated);
                return instance;
            }
            case 24: {
                final ContactItem contactItem = (ContactItem)second;
                final MutableState mutableState6 = (MutableState)third;
                final MutableState mutableState7 = (MutableState)first;
                final String s5 = (String)o;
                // Same order as case 22: the list is rebuilt from the old answers, then the
                // answers map is replaced.
                mutableState6.setValue(ListUtils.applyAnswers((List)mutableState6.getValue(), (Map)mutableState7.getValue()));
                final Map answers = (Map)mutableState7.getValue();
                final String key = contactItem.key;
                Map updated;
                if (answers.isEmpty()) {
                    updated = Collections.singletonMap(key, s5);
                } else {
                    final AbstractMap copy = new LinkedHashMap<>(answers);
                    copy.put(key, s5);
                    updated = copy;
                }
                mutableState7.setValue(updated);
                return instance;
            }
            case 25: {
                final Density density = (Density)second;
                final Function1 function1 = (Function1)third;
                final Function1 function2 = (Function1)first;
                return ((SwipeToDismissBoxState.Companion)null).a((SwipeToDismissBoxValue)o, density, function1, function2);
            }
            case 26: {
                return ((TextFieldDelegate.Companion)null).a((EditProcessor)second, (Function1)third, (JobHolder)first, (List)o);
            }
            case 27: {
                return TextFieldImplKt.i((TextFieldLabelPosition)second, (State)third, (MutableState)first, (Size)o);
            }
            case 28: {
                return TextFieldKeyInput.g((KeyCommand)second, (TextFieldKeyInput)third, (OffsetCallback)first, (TextFieldPreparedSelection)o);
            }
            // Every kind not listed above, including values over 28, lands here.
            default: {
                return TextFieldSelectionManagerKt.g((State)second, (TextFieldSelectionManager)third, (ContextMenuState)first, (ContextMenuScope)o);
            }
        }
    }
}
