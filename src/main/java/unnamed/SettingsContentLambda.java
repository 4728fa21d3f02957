/*
 * A fixed-argument wrapper. The constructor only stores its 47 parameters, and invoke forwards all
 * of them, followed by the caller's Composer and flags, to ComposableUtils.SettingsContent, then
 * returns Unit. No argument is checked or transformed in between, so a null is stored and
 * forwarded as null. Every field is final, and the only changing data is what the shared state
 * holders contain when invoke runs.
 */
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
public final class SettingsContentLambda implements Function2 {
    public final ScrollState scrollState;
    public final BoxScope boxScope;
    public final LauncherColors colors;
    public final Context context;
    /**
     * entries may be any List, but selectedEntries and languages must be ArrayLists, because the
     * constructor's parameter types require it.
     */
    public final List entries;
    public final ArrayList selectedEntries;
    /**
     * lite, premium, largeFont, notificationAccess, consented and locked are copied as values at
     * construction. A later change on the caller's side does not reach invoke unless a new
     * instance is built. Only the MutableState fields follow updates.
     */
    public final boolean lite;
    public final boolean premium;
    public final boolean largeFont;
    public final LazyListState hiddenList;
    public final CoroutineScope scope;
    public final MutableState prompt;
    public final MutableState changed;
    public final MutableState dark;
    public final boolean notificationAccess;
    /**
     * onClose, onClockStyle and onHomeSettings are passed on to SettingsContent without being
     * called here.
     */
    public final Function0 onClose;
    public final MutableState style;
    public final MutableState autoDark;
    /**
     * dialogs is a raw Function2, the same interface this class implements. It is forwarded
     * without being called.
     */
    public final Function2 dialogs;
    public final ArrayList languages;
    public final MutableState leftHand;
    public final MutableState navigation;
    /**
     * activityResult is a read-only State, unlike the MutableState fields around it.
     */
    public final State activityResult;
    public final boolean consented;
    public final MutableState border;
    public final MutableState display;
    public final MutableState alpha;
    public final MutableState alphaIndex;
    public final MutableState columns;
    public final MutableState count;
    public final MutableState hour24;
    public final MutableState clockStyle;
    public final MutableState city;
    /**
     * contactList and hiddenList are both LazyListState, so swapping them at a call site compiles.
     */
    public final LazyListState contactList;
    public final MutableState notifMax;
    public final MutableState promo;
    public final MutableState sos;
    public final MutableState hidden;
    public final MutableState pins;
    public final MutableState language;
    public final boolean locked;
    public final Function0 onClockStyle;
    public final MutableState aboutOpen;
    public final Function0 onHomeSettings;
    public final MutableState consentOpen;
    public final MutableState reloads;
    public final MutableState settingsOpen;

    /**
     * Arguments are stored as given, with no copying. The two ArrayLists and all state holders
     * stay shared with the caller, so changes made on either side show on both.
     */
    public SettingsContentLambda(ScrollState scrollState, BoxScope boxScope, LauncherColors colors,
            Context context, List entries, ArrayList selectedEntries, boolean lite, boolean premium, boolean largeFont,
            LazyListState hiddenList, CoroutineScope scope, MutableState prompt,
            MutableState changed, MutableState dark, boolean notificationAccess, Function0 onClose, MutableState style,
            MutableState autoDark, Function2 dialogs, ArrayList languages, MutableState leftHand, MutableState navigation,
            State activityResult, boolean consented, MutableState border, MutableState display, MutableState alpha,
            MutableState alphaIndex, MutableState columns, MutableState count, MutableState hour24,
            MutableState clockStyle, MutableState city, LazyListState contactList, MutableState notifMax,
            MutableState promo, MutableState sos, MutableState hidden, MutableState pins,
            MutableState language, boolean locked, Function0 onClockStyle, MutableState aboutOpen, Function0 onHomeSettings,
            MutableState consentOpen, MutableState reloads, MutableState settingsOpen) {
        this.scrollState = scrollState;
        this.boxScope = boxScope;
        this.colors = colors;
        this.context = context;
        this.entries = entries;
        this.selectedEntries = selectedEntries;
        this.lite = lite;
        this.premium = premium;
        this.largeFont = largeFont;
        this.hiddenList = hiddenList;
        this.scope = scope;
        this.prompt = prompt;
        this.changed = changed;
        this.dark = dark;
        this.notificationAccess = notificationAccess;
        this.onClose = onClose;
        this.style = style;
        this.autoDark = autoDark;
        this.dialogs = dialogs;
        this.languages = languages;
        this.leftHand = leftHand;
        this.navigation = navigation;
        this.activityResult = activityResult;
        this.consented = consented;
        this.border = border;
        this.display = display;
        this.alpha = alpha;
        this.alphaIndex = alphaIndex;
        this.columns = columns;
        this.count = count;
        this.hour24 = hour24;
        this.clockStyle = clockStyle;
        this.city = city;
        this.contactList = contactList;
        this.notifMax = notifMax;
        this.promo = promo;
        this.sos = sos;
        this.hidden = hidden;
        this.pins = pins;
        this.language = language;
        this.locked = locked;
        this.onClockStyle = onClockStyle;
        this.aboutOpen = aboutOpen;
        this.onHomeSettings = onHomeSettings;
        this.consentOpen = consentOpen;
        this.reloads = reloads;
        this.settingsOpen = settingsOpen;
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
        ComposableUtils.SettingsContent(this.scrollState, this.boxScope, this.colors, this.context, this.entries, this.selectedEntries, this.lite, this.premium, this.largeFont, this.hiddenList, this.scope, this.prompt, this.changed, this.dark, this.notificationAccess, this.onClose, this.style, this.autoDark, this.dialogs, this.languages, this.leftHand, this.navigation, this.activityResult, this.consented, this.border, this.display, this.alpha, this.alphaIndex, this.columns, this.count, this.hour24, this.clockStyle, this.city, this.contactList, this.notifMax, this.promo, this.sos, this.hidden, this.pins, this.language, this.locked, this.onClockStyle, this.aboutOpen, this.onHomeSettings, this.consentOpen, this.reloads, this.settingsOpen, composer, changed);
        // The result is always Unit.INSTANCE, whatever SettingsContent does, as a (Composer, Int)
        // -> Unit lambda expects.
        return Unit.INSTANCE;
    }
}
