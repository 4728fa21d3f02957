package unnamed;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.provider.CalendarContract;

import androidx.compose.animation.core.Animatable;
import androidx.compose.animation.core.FiniteAnimationSpec;
import androidx.compose.animation.core.InfiniteRepeatableSpec;
import androidx.compose.animation.core.InfiniteTransition;
import androidx.compose.animation.core.InfiniteTransitionKt;
import androidx.compose.material3.DrawerState;
import androidx.compose.material3.ModalBottomSheetKt;
import androidx.compose.material3.NavigationDrawerKt;
import androidx.compose.material3.SheetState;
import androidx.compose.material3.SwipeToDismissBoxKt;
import androidx.compose.material3.SwipeToDismissBoxValue;
import androidx.compose.material3.TooltipState;
import androidx.compose.material3.internal.BasicTooltipKt;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.MovableContentStateReference;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SlotReader;
import androidx.compose.runtime.State;
import androidx.compose.runtime.changelist.ChangeList;
import androidx.compose.ui.unit.Density;

import java.util.ArrayList;
import java.util.Calendar;

/**
 * Runs one no-argument action per kind. The four Object fields change meaning with kind, and each
 * constructor fills them in the order its case in invoke reads them.
 */
public final class ActionLambda implements Function0 {
    public final int kind;
    public final Object first;
    public final Object third;
    public final Object fourth;
    public final Object second;

    public ActionLambda(final LaunchTarget target, final Context context, final Function0 onLaunch, final String packageName) {
        this.kind = 5;
        this.second = target;
        this.third = context;
        this.first = onLaunch;
        this.fourth = packageName;
    }

    public ActionLambda(final Context context, final CoroutineScope scope, final MutableState updateState, final MutableState statusState) {
        this.kind = 4;
        this.first = context;
        this.third = scope;
        this.fourth = updateState;
        this.second = statusState;
    }

    public ActionLambda(final Function1 onSubmit, final Function0 onDismiss, final MutableState textState, final ListItem selection) {
        this.kind = 2;
        this.second = onSubmit;
        this.first = onDismiss;
        this.fourth = textState;
        this.third = selection;
    }

    /**
     * mutableState goes to fourth, not third, matching the cases that read it as state.
     */
    public ActionLambda(final Object first, final Object second, final MutableState mutableState, final Object third, final int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.fourth = mutableState;
        this.third = third;
    }

    /**
     * Used for the kinds without a dedicated constructor. The arguments land in field order.
     */
    public ActionLambda(final Object first, final Object second, final Object third, final Object fourth, final int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
    }

    public ActionLambda(final SheetState sheetState, final CoroutineScope scope, final Animatable animatable, final Function0 onDismiss) {
        this.kind = 8;
        this.second = sheetState;
        this.third = scope;
        this.fourth = animatable;
        this.first = onDismiss;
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
        // Kinds 0 and 6 to 9 only forward their fields to library code. Kind 10 and any other
        // value go to the swipe-to-dismiss call.
        switch (kind) {
            case 0: {
                return BasicTooltipKt.a((Function0)first, (TooltipState)second, (CoroutineScope)third, (MutableState)fourth);
            }
            case 1: {
                final Function1 onSelect = (Function1)first;
                final Folder folder = (Folder)second;
                final MutableState expandedState = (MutableState)fourth;
                final ArrayList list = (ArrayList)third;
                // Toggles expansion. onSelect runs only when opening, with the folder's apps
                // sorted by ListNameComparator over list.
                final boolean expanded = (Boolean)expandedState.getValue();
                expandedState.setValue(!expanded);
                if (!expanded) {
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
                    // A selection that is not a folder, or a folder with a null name, submits "".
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
                // onSubmit runs before onDismiss, so the text is submitted before the dialog
                // closes.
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
                // Calendar.set counts months from 0, so monthState must hold that form. Hour and
                // minute keep the current time.
                instance.set(((Number)yearState.getValue()).intValue(), ((Number)monthState.getValue()).intValue(), day.intValue());
                final Uri build = appendPath.appendEncodedPath(String.valueOf(instance.getTimeInMillis())).build();
                final Intent intent = new Intent("android.intent.action.VIEW", build);
                // If no activity can handle the URI, the tap does nothing instead of startActivity
                // throwing.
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
                // An available update opens its url. Any other result starts a fresh check in
                // scope.
                if (updateResult instanceof UpdateAvailable) {
                    final UpdateInfo info = ((UpdateAvailable)updateResult).info;
                    context.getClass();
                    final Intent intent2 = new Intent("android.intent.action.VIEW", Uri.parse(info.url));
                    intent2.addFlags(268435456);
                    context.startActivity(intent2);
                }
                else {
                    CoroutineUtils.launch(scope, null, null, new UpdateCheckTask(context, statusState, updateState, null), 3);
                }
                return unit;
            }
            case 5: {
                final LaunchTarget target = (LaunchTarget)second;
                final Context context = (Context)third;
                final Function0 onLaunch = (Function0)first;
                final String packageName = (String)fourth;
                // A null target ignores the tap entirely, including the feedback.
                if (target != null) {
                    if (FeedbackUtils.isFeedbackEnabled(context)) {
                        FeedbackUtils.performFeedback(context, 18L);
                    }
                    // onLaunch, when given, replaces launching packageName. A package without a
                    // launch intent is ignored.
                    if (onLaunch != null) {
                        onLaunch.invoke();
                    }
                    else {
                        final Intent launchIntentForPackage = context.getPackageManager().getLaunchIntentForPackage(packageName);
                        if (launchIntentForPackage != null) {
                            context.startActivity(launchIntentForPackage);
                        }
                    }
                }
                return unit;
            }
            case 6: {
                return ComposerImpl.d((ComposerImpl)first, (ChangeList)second, (SlotReader)third, (MovableContentStateReference)fourth);
            }
            case 7: {
                return InfiniteTransitionKt.a(first, (InfiniteTransition.TransitionAnimationState)second, third, (InfiniteRepeatableSpec)fourth);
            }
            case 8: {
                return ModalBottomSheetKt.b((SheetState)second, (CoroutineScope)third, (Animatable)fourth, (Function0)first);
            }
            case 9: {
                return NavigationDrawerKt.d((DrawerState)first, (Density)second, (FiniteAnimationSpec)third, (FiniteAnimationSpec)fourth);
            }
            default: {
                return SwipeToDismissBoxKt.h((SwipeToDismissBoxValue)first, (Density)second, (Function1)third, (Function1)fourth);
            }
        }
    }
}
