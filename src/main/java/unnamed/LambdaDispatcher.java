/*
 * Single-argument callback that keeps up to three captured values and a kind; invoke casts them
 * per kind and then updates hidden-app settings, folder tiles, survey answers or a lazy list.
 * State changes go through MutableState.setValue with new values, never by mutating the held
 * value. Any kind without a case returns Unit and does nothing.
 */
package unnamed;

import android.content.Context;

import androidx.compose.foundation.lazy.LazyListScope;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.geometry.Offset;

import java.util.AbstractMap;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;

/**
 * Kinds 6, 7, 8, 16, 17 and 22 to 24 are the app's. The bodies of Compose library lambdas (kinds 0 to 5, 9
 * to 15, 18 to 21, 25 to 28 and the default) are left out.
 */
public final class LambdaDispatcher implements Function1 {
    public final Object first;
    public final Object second;
    public final Object third;
    public final int kind;

    /**
     * Stores the callback in first and o, o2 in second and third, unlike the other constructor,
     * which rotates its arguments so o3 lands in first.
     */
    public LambdaDispatcher(final Function0 callback, final Object o, final Object o2, final int kind) {
        this.kind = kind;
        this.first = callback;
        this.second = o;
        this.third = o2;
    }

    public LambdaDispatcher(final Object o, final Object o2, final Object o3, final int kind) {
        this.kind = kind;
        this.second = o;
        this.third = o2;
        this.first = o3;
    }

    @Override
    public final Object invoke(final Object o) {
        final int kind = this.kind;
        final Unit instance = Unit.INSTANCE;
        final Object first = this.first;
        final Object third = this.third;
        final Object second = this.second;
        // Search index used only by kind 6; it ends at the folder's position or at -1.
        int n = 0;
        switch (kind) {
            // Writes the hidden flag for the entry's package, then reloads the whole hidden set
            // into state, so the UI shows the stored result rather than a local toggle.
            case 16: {
                final Context context2 = (Context)second;
                final AppEntry appEntry = (AppEntry)third;
                final boolean hidden = (Boolean)o;
                AppActionsKt.setAppHidden(context2, appEntry.packageName, hidden);
                ((MutableState)first).setValue(AppActionsKt.getHiddenApps(context2));
                return instance;
            }
            case 8: {
                final CoroutineScope coroutineScope = (CoroutineScope)second;
                final MutableState menuState = (MutableState)third;
                final Context context = (Context)first;
                final Offset offset = (Offset)o;
                // The menu is closed first; launch returns at once and the location fetch runs
                // later in the given scope. The tap offset is not used.
                menuState.setValue(Boolean.FALSE);
                BuildersKt.launch(coroutineScope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (Function2) (scope, completion) -> LocationFetcherKt.LocationFetcher(0, context, (kotlin.coroutines.Continuation) completion));
                return instance;
            }
            // Same as kind 16 but takes the package name directly instead of an AppEntry.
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
                // Works on a mutable copy, because the list held in state is only replaced, never
                // edited.
                final List list = CollectionsKt.toMutableList((List)mutableState.getValue());
                final int size = list.size();
                int position = 0;
                // Find the index of the tile that is this folder, or -1 if absent
                while (true) {
                    // Example: for tiles [App, Folder(a), Folder(b)] and folder b, n counts each
                    // non-match and stops at 2; if no tile matches, n becomes -1.
                    if (position >= size) {
                        n = -1;
                        break;
                    }
                    final Object next = list.get(position);
                    position++;
                    final ListItem tile = (ListItem)next;
                    if (tile instanceof Folder && Intrinsics.areEqual(((Folder)tile).id, folder.id)) {
                        break;
                    }
                    ++n;
                }
                // When the folder is not found, neither state nor saved tiles change.
                if (n >= 0) {
                    final Object value = list.get(n);
                    value.getClass();
                    final Folder folder2 = (Folder)value;
                    final Object value2 = list.get(n);
                    value2.getClass();
                    final Folder folder3 = (Folder)value2;
                    // Replaces the folder tile with a copy whose apps list has s2 appended; plus
                    // appends even when the name is already present.
                    list.set(n, Folder.copy$default(folder2, null, CollectionsKt.plus(folder3.apps, s2), 3));
                    // The same read-only list is put into state and saved, so the displayed and
                    // stored tiles match.
                    final List unmodifiableList = CollectionsKt.toList(list);
                    mutableState.setValue(unmodifiableList);
                    BureauScreenKt.saveTiles(context4, unmodifiableList);
                }
                return instance;
            }
            case 22: {
                final ChoiceQuestion choiceQuestion = (ChoiceQuestion)second;
                final MutableState mutableState2 = (MutableState)third;
                final MutableState mutableState3 = (MutableState)first;
                final String s3 = (String)o;
                // Appends the current answer map to the history list before changing it, keeping
                // one earlier snapshot per answer given.
                mutableState2.setValue(CollectionsKt.plus((List)mutableState2.getValue(), (Map)mutableState3.getValue()));
                final Map answers = (Map)mutableState3.getValue();
                final String key = choiceQuestion.key;
                Map updated;
                // Example: with answers {} the result is {key: s3}; with {a: x} it is a new
                // LinkedHashMap {a: x, key: s3}, and an existing key is overwritten in place.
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
            // Same answer update as kind 22, keyed by the hinted text question.
            case 23: {
                final HintedTextQuestion hintedTextQuestion = (HintedTextQuestion)second;
                final MutableState mutableState4 = (MutableState)third;
                final MutableState mutableState5 = (MutableState)first;
                final String s4 = (String)o;
                mutableState4.setValue(CollectionsKt.plus((List)mutableState4.getValue(), (Map)mutableState5.getValue()));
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
            // Same answer update as kind 22, keyed by the contact item.
            case 24: {
                final ContactItem contactItem = (ContactItem)second;
                final MutableState mutableState6 = (MutableState)third;
                final MutableState mutableState7 = (MutableState)first;
                final String s5 = (String)o;
                mutableState6.setValue(CollectionsKt.plus((List)mutableState6.getValue(), (Map)mutableState7.getValue()));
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
            case 17: {
                final List list2 = (List)second;
                final Function1 function1 = (Function1)third;
                ((LazyListScope)o).items(list2.size(), null, (Function1) index -> null, (kotlin.jvm.functions.Function4) ComposableLambdaKt.composableLambdaInstance(802480018, true, new ListItemContent(list2, function1, (LauncherColors)first)));
                return instance;
            }
            default: {
                return instance;
            }
        }
    }
}
