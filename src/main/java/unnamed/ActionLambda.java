/*
 * Turns a stored UI action into one Function0: a constructor sets a kind and up to four Object
 * slots, and invoke casts the slots back to the types that kind's case needs, runs it, and returns
 * Unit. Kind 1 toggles an expanded flag and, on expanding, hands a folder's sorted apps to a
 * callback; kind 2 submits trimmed text and then dismisses; kind 3 opens a calendar view at a
 * chosen day; kind 4 opens an update link or starts an update check.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.provider.CalendarContract;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;

import java.util.ArrayList;
import java.util.Calendar;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.text.StringsKt;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;

/**
 * Runs one no-argument action per kind. The four Object fields change meaning with kind, and each
 * constructor fills them in the order its case in invoke reads them. Kinds 1 to 4 are here; kind 5
 * (a launch target) is in ActionLambdaLaunchCase.java, and the kinds that only forward to Compose
 * library code (0 and 6 to 10) in ActionLambdaLibraryCases.java, both out of the build.
 */
public final class ActionLambda implements Function0 {
    /**
     * Chosen at construction; a slot holding the wrong type for this kind fails only at invoke,
     * with ClassCastException.
     */
    public final int kind;
    public final Object first;
    public final Object third;
    public final Object fourth;
    public final Object second;

    /**
     * Stores onSubmit in second and onDismiss in first, the reverse of the parameter order,
     * because case 2 reads them that way.
     */
    public ActionLambda(final Function1 onSubmit, final Function0 onDismiss, final MutableState textState, final ListItem selection) {
        this.kind = 2;
        this.second = onSubmit;
        this.first = onDismiss;
        this.fourth = textState;
        this.third = selection;
    }

    /**
     * Puts mutableState in fourth and the argument after it in third; kinds 1, 3 and 4 each read a
     * MutableState from fourth.
     */
    public ActionLambda(final Object first, final Object second, final MutableState mutableState, final Object third, final int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.fourth = mutableState;
        this.third = third;
    }

    public ActionLambda(final Object first, final Object second, final Object third, final Object fourth, final int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
    }

    @Override
    public final Object invoke() {
        final int kind = this.kind;
        Folder selectedFolder = null;
        final Unit unit = Unit.INSTANCE;
        final Object fourth = this.fourth;
        final Object third = this.third;
        final Object second = this.second;
        final Object first = this.first;
        switch (kind) {
            case 1: {
                final Function1 onSelect = (Function1)first;
                final Folder folder = (Folder)second;
                final MutableState expandedState = (MutableState)fourth;
                final ArrayList list = (ArrayList)third;
                // The flag is read before it is flipped, so the sort runs only when going from
                // collapsed to expanded.
                final boolean expanded = (Boolean)expandedState.getValue();
                expandedState.setValue(!expanded);
                if (!expanded) {
                    // sortedWith returns a new list, so folder.apps keeps its own order.
                    onSelect.invoke(CollectionsKt.sortedWith(folder.apps, new ListNameComparator(list, 1)));
                }
                return unit;
            }
            case 2: {
                final Function1 onSubmit = (Function1)second;
                final Function0 onDismiss = (Function0)first;
                final State textState = (MutableState)fourth;
                final ListItem selection = (ListItem)third;
                String s = StringsKt.trim((String)textState.getValue()).toString();
                // An empty input falls back to the selected folder's name
                if (s.length() == 0) {
                    if (selection instanceof Folder) {
                        selectedFolder = (Folder)selection;
                    }
                    // A selection that is not a Folder, or a Folder whose name is null, yields the
                    // empty string, so onSubmit always gets a non-null String.
                    if (selectedFolder != null) {
                        s = selectedFolder.name;
                        if (s == null) {
                            s = "";
                        }
                    }
                    else {
                        s = "";
                    }
                }
                onSubmit.invoke(s);
                onDismiss.invoke();
                return unit;
            }
            case 3: {
                final Context context = (Context)first;
                final Integer day = (Integer)second;
                final State yearState = (MutableState)fourth;
                final State monthState = (MutableState)third;
                final Uri.Builder appendPath = CalendarContract.CONTENT_URI.buildUpon().appendPath("time");
                final Calendar instance = Calendar.getInstance();
                // The month value reaches Calendar.set unchanged, so it must be zero-based (0 is
                // January); the hour, minute and other unset fields keep the current time from
                // getInstance.
                instance.set(((Number)yearState.getValue()).intValue(), ((Number)monthState.getValue()).intValue(), day.intValue());
                // The epoch milliseconds become a raw path segment after time, giving
                // CONTENT_URI/time/<millis>.
                final Uri build = appendPath.appendEncodedPath(String.valueOf(instance.getTimeInMillis())).build();
                final Intent intent = new Intent("android.intent.action.VIEW", build);
                // Starting only when a handler resolves avoids ActivityNotFoundException; with no
                // calendar app the tap does nothing.
                if (intent.resolveActivity(context.getPackageManager()) != null) {
                    context.startActivity(intent);
                }
                return unit;
            }
            case 4: {
                final Context context = (Context)first;
                final CoroutineScope scope = (CoroutineScope)third;
                final MutableState updateState = (MutableState)fourth;
                final MutableState statusState = (MutableState)second;
                final UpdateResult updateResult = (UpdateResult)updateState.getValue();
                // Any result other than UpdateAvailable launches an UpdateCheckTask in scope,
                // which receives both states.
                if (updateResult instanceof UpdateAvailable) {
                    final UpdateInfo info = ((UpdateAvailable)updateResult).info;
                    context.getClass();
                    final Intent intent2 = new Intent("android.intent.action.VIEW", Uri.parse(info.url));
                    // The new-task flag lets startActivity work from a Context that is not an
                    // Activity.
                    intent2.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    context.startActivity(intent2);
                }
                else {
                    BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new UpdateCheckTask(context, statusState, updateState, null));
                }
                return unit;
            }
            default: {
                return unit;
            }
        }
    }
}
