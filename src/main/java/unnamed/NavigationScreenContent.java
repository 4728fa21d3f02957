package unnamed;

import android.content.Context;

import androidx.compose.foundation.ScrollState;
import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.foundation.layout.BoxScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/**
 * Captures every input of ComposableUtils.SettingsContent so the settings screen can be run later
 * with only a Composer and a changed-flags int.
 */
public final class NavigationScreenContent implements Function2 {
    public final ScrollState scrollState;
    public final BoxScope boxScope;
    public final ColorScheme2 colors;
    public final Context context;
    public final List entries;
    public final ArrayList selectedEntries;
    public final boolean flagA;
    public final boolean flagB;
    public final boolean flagC;
    public final LazyListState listScrollState;
    public final CoroutineScope coroutineHolder;
    public final MutableState stateA;
    public final MutableState stateB;
    public final MutableState stateC;
    public final boolean flagD;
    public final Function0 callbackA;
    public final MutableState stateD;
    public final MutableState stateE;
    public final Function2 contentA;
    public final ArrayList listA;
    public final MutableState stateF;
    public final MutableState stateG;
    public final State readOnlyState;
    public final boolean flagE;
    public final MutableState stateH;
    public final MutableState stateI;
    public final MutableState stateJ;
    public final MutableState stateK;
    public final MutableState stateL;
    public final MutableState stateM;
    public final MutableState stateN;
    public final MutableState stateO;
    public final MutableState stateP;
    public final LazyListState listScrollStateB;
    public final MutableState stateQ;
    public final MutableState stateR;
    public final MutableState stateS;
    public final MutableState stateT;
    public final MutableState stateU;
    public final MutableState stateV;
    public final boolean flagF;
    public final Function0 callbackB;
    public final MutableState stateW;
    public final Function0 callbackC;
    public final MutableState stateX;
    public final MutableState stateY;
    public final MutableState stateZ;

    /**
     * Arguments are stored as given, with no copying. The two ArrayLists and all state holders
     * stay shared with the caller, so changes made on either side show on both.
     */
    public NavigationScreenContent(ScrollState scrollState, BoxScope boxScope, ColorScheme2 colors,
            Context context, List entries, ArrayList selectedEntries, boolean flagA, boolean flagB, boolean flagC,
            LazyListState listScrollState, CoroutineScope coroutineHolder, MutableState stateA,
            MutableState stateB, MutableState stateC, boolean flagD, Function0 callbackA, MutableState stateD,
            MutableState stateE, Function2 contentA, ArrayList listA, MutableState stateF, MutableState stateG,
            State readOnlyState, boolean flagE, MutableState stateH, MutableState stateI, MutableState stateJ,
            MutableState stateK, MutableState stateL, MutableState stateM, MutableState stateN,
            MutableState stateO, MutableState stateP, LazyListState listScrollStateB, MutableState stateQ,
            MutableState stateR, MutableState stateS, MutableState stateT, MutableState stateU,
            MutableState stateV, boolean flagF, Function0 callbackB, MutableState stateW, Function0 callbackC,
            MutableState stateX, MutableState stateY, MutableState stateZ) {
        this.scrollState = scrollState;
        this.boxScope = boxScope;
        this.colors = colors;
        this.context = context;
        this.entries = entries;
        this.selectedEntries = selectedEntries;
        this.flagA = flagA;
        this.flagB = flagB;
        this.flagC = flagC;
        this.listScrollState = listScrollState;
        this.coroutineHolder = coroutineHolder;
        this.stateA = stateA;
        this.stateB = stateB;
        this.stateC = stateC;
        this.flagD = flagD;
        this.callbackA = callbackA;
        this.stateD = stateD;
        this.stateE = stateE;
        this.contentA = contentA;
        this.listA = listA;
        this.stateF = stateF;
        this.stateG = stateG;
        this.readOnlyState = readOnlyState;
        this.flagE = flagE;
        this.stateH = stateH;
        this.stateI = stateI;
        this.stateJ = stateJ;
        this.stateK = stateK;
        this.stateL = stateL;
        this.stateM = stateM;
        this.stateN = stateN;
        this.stateO = stateO;
        this.stateP = stateP;
        this.listScrollStateB = listScrollStateB;
        this.stateQ = stateQ;
        this.stateR = stateR;
        this.stateS = stateS;
        this.stateT = stateT;
        this.stateU = stateU;
        this.stateV = stateV;
        this.flagF = flagF;
        this.callbackB = callbackB;
        this.stateW = stateW;
        this.callbackC = callbackC;
        this.stateX = stateX;
        this.stateY = stateY;
        this.stateZ = stateZ;
    }

    /**
     * composerArg must be a Composer and changedArg a boxed Integer. Other types throw
     * ClassCastException, and a null changedArg throws NullPointerException on unboxing.
     */
    @Override
    public Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        // Fields are forwarded in exactly constructor order. Many share a type (MutableState,
        // boolean, Function0), so swapping two of them still compiles but silently passes the wrong
        // value.
        ComposableUtils.SettingsContent(this.scrollState, this.boxScope, this.colors, this.context, this.entries, this.selectedEntries, this.flagA, this.flagB, this.flagC, this.listScrollState, this.coroutineHolder, this.stateA, this.stateB, this.stateC, this.flagD, this.callbackA, this.stateD, this.stateE, this.contentA, this.listA, this.stateF, this.stateG, this.readOnlyState, this.flagE, this.stateH, this.stateI, this.stateJ, this.stateK, this.stateL, this.stateM, this.stateN, this.stateO, this.stateP, this.listScrollStateB, this.stateQ, this.stateR, this.stateS, this.stateT, this.stateU, this.stateV, this.flagF, this.callbackB, this.stateW, this.callbackC, this.stateX, this.stateY, this.stateZ, composer, changed);
        return Unit.INSTANCE;
    }
}
