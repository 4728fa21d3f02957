/*
 * Captures every argument of one BureauScreenKt.BureauSettingsOverlay call, plus two changed-flag
 * words, so that the same call can run again whenever a Composer is supplied. invoke normalizes
 * both flag words through RecomposeScopeImplKt.updateChangedFlags. It then passes the eleven
 * stored values, the composer and the two words to the overlay.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import java.util.ArrayList;
import java.util.List;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import kotlin.Unit;

public final class ContentLambda implements Function2 {
    public final ArrayList firstList;
    public final ArrayList secondList;
    public final List thirdList;
    public final boolean flag;
    public final Function0 onClick;
    public final boolean enabled;
    public final Function0 onLongClick;
    public final Function0 onDismiss;
    public final Function2 content;
    public final Function0 onAction;
    public final Function0 onCancel;
    public final int changedFlags;
    public final int changedFlags2;

    /**
     * Each parameter is stored in the order it is later passed to BureauSettingsOverlay, so
     * swapping two parameters of the same type would send values to the wrong overlay parameters.
     */
    public ContentLambda(ArrayList fs,
                  ArrayList bs,
                  List vs,
                  boolean flag,
                  Function0 sc,
                  boolean enabled,
                  Function0 lc,
                  Function0 dc,
                  Function2 content,
                  Function0 action,
                  Function0 cancel,
                  int cf1,
                  int cf2) {
        this.firstList = fs;
        this.secondList = bs;
        this.thirdList = vs;
        this.flag = flag;
        this.onClick = sc;
        this.enabled = enabled;
        this.onLongClick = lc;
        this.onDismiss = dc;
        this.content = content;
        this.onAction = action;
        this.onCancel = cancel;
        this.changedFlags = cf1;
        this.changedFlags2 = cf2;
    }

    @Override
    public final Object invoke(Object composerObject, Object changedObject) {
        // The first argument must be a Composer and the second an Integer. The cast and the
        // getClass call throw before any overlay work if either is wrong or the second is null,
        // and the Integer's value is not used.
        Composer composer = (Composer) composerObject;
        ((Integer) changedObject).getClass();
        // Only the first word gets its lowest bit set before normalizing, so stored flags of 6
        // reach updateChangedFlags as 7; the second word is normalized as it is.
        int c1 = RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1);
        int c2 = RecomposeScopeImplKt.updateChangedFlags(changedFlags2);
        BureauScreenKt.BureauSettingsOverlay(
                firstList, secondList, thirdList, flag, onClick, enabled, onLongClick, onDismiss, content, onAction, onCancel, composer, c1, c2);
        return Unit.INSTANCE;
    }
}
