/*
 * Draws one row of sort choices, picked by which constructor was used. Kind 0 lays out three
 * segment buttons labelled 3, 4 and 5, the one equal to the shared integer state selected; kind 1
 * lays out a grouped chip and an alphabetical chip driven by a Boolean state, plus an alpha-index
 * chip only while that state is true. Every click handler is remembered in the composer, so the
 * order of remember calls must stay the same between recompositions.
 */
package unnamed;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import android.content.Context;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.Updater;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.ui.unit.Dp;

import com.telnoza.launcher.R;

import java.util.Iterator;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

public final class SortSectionContent implements Function3 {
   public final int kind;
   public final Context context;
   /**
    * Holds an Integer for kind 0 and a Boolean for kind 1; the casts in invoke depend on that.
    */
   public final MutableState sortGroupedState;
   public final LauncherColors colors;
   public final MutableState alphaIndexState;

   /**
    * Parameter order alone chooses the kind: this order gives kind 1, the one below gives kind 0.
    */
   public SortSectionContent(Context context, MutableState sortGroupedState, LauncherColors colors, MutableState alphaIndexEnabled) {
      this.kind = 1;
      this.context = context;
      this.sortGroupedState = sortGroupedState;
      this.colors = colors;
      this.alphaIndexState = alphaIndexEnabled;
   }

   public SortSectionContent(LauncherColors colors, Context context, MutableState sortGroupedState, MutableState alphaIndexEnabled) {
      this.kind = 0;
      this.colors = colors;
      this.context = context;
      this.sortGroupedState = sortGroupedState;
      this.alphaIndexState = alphaIndexEnabled;
   }

   @Override
   public final Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
      int kind = this.kind;
      Unit unit = Unit.INSTANCE;
      LauncherColors colors = this.colors;
      switch (kind) {
         case 0: {
            RowScope scope = (RowScope)scopeArg;
            Composer composer = (Composer)composerArg;
            int changed = (Integer)changedArg;
            scope.getClass();
            // When the scope bits are unset, the composer is asked whether scope changed and 4
            // (changed) or 2 (same) is recorded, so the skip test and SegBtn see a definite value.
            if ((changed & 6) == 0) {
               if (composer.changed(scope)) {
                  changed |= 4;
               } else {
                  changed |= 2;
               }
            }

            // The body is skipped through skipToGroupEnd only when the bits under mask 19 equal
            // 18: scope recorded as unchanged, bit 4 set and bit 0 clear.
            if (composer.shouldExecute((changed & 19) != 18, changed & 1)) {
               if (ComposerKt.isTraceInProgress()) {
                  ComposerKt.traceEventStart(-1430474429, changed, -1, "com.telnoza.launcher.BureauSettingsOverlay.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous> (BureauScreen.kt:5528)");
               }

               // For count 4 the label is "4" and the button is selected only while the state
               // holds 4.
               Iterator iterator = CollectionsKt.listOf(new Integer[]{3, 4, 5}).iterator();

               while(iterator.hasNext()) {
                  int count = (Integer)iterator.next();
                  StringBuilder builder = new StringBuilder();
                  builder.append(count);
                  String label = builder.toString();
                  MutableState sortGroupedState = this.sortGroupedState;
                  boolean selected;
                  if (((Number)sortGroupedState.getValue()).intValue() == count) {
                     selected = true;
                  } else {
                     selected = false;
                  }

                  // 0 gives SegBtn the accent (LauncherColors's Color getters are mangled for Java).
                  long color = 0L;
                  // Each loop pass reads its own remembered slot in turn; the handler is rebuilt
                  // when count or context changes, or on first composition when the slot is empty.
                  boolean invalid = composer.changed(count);
                  Context context = this.context;
                  invalid = invalid | composer.changedInstance(context);
                  Object remembered = composer.rememberedValue();
                  if (invalid || remembered == Composer.Companion.getEmpty()) {
                     remembered = new AlphaIndexToggle(count, context, sortGroupedState, this.alphaIndexState, 1);
                     composer.updateRememberedValue(remembered);
                  }

                  // changed & 14 forwards only the scope's bits to SegBtn.
                  BureauScreenKt.SegBtn(scope, label, selected, (Function0)remembered, false, color, 0L, composer, changed & 14, 104);
               }

               if (ComposerKt.isTraceInProgress()) {
                  ComposerKt.traceEventEnd();
               }
            } else {
               composer.skipToGroupEnd();
            }

            return unit;
         }
         default: {
            // Drawn inside the caller's Row (AppsPanel: 12dp by 6dp padding, chips 6dp apart).
            RowScope scope = (RowScope)scopeArg;
            Composer composer = (Composer)composerArg;
            int changed = (Integer)changedArg;
            scope.getClass();
            // Runs unless bit 4 is set and bit 0 clear; unlike kind 0, scope is never compared.
            if (composer.shouldExecute((changed & 17) != 16, changed & 1)) {
               if (ComposerKt.isTraceInProgress()) {
                  ComposerKt.traceEventStart(608976223, changed, -1, "com.telnoza.launcher.AppListPanel.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous> (MainActivity.kt:996)");
               }

               // Labels come from string resources, so they follow the device locale.
               String groupedLabel = StringResources_androidKt.stringResource(R.string.drawer_sort_grouped, composer, 0);
               MutableState sortGroupedState = this.sortGroupedState;
               boolean groupedSelected;
               // A false state selects the grouped chip and a true state the alphabetical one, so
               // exactly one of the two shows as selected.
               if (!((Boolean)sortGroupedState.getValue())) {
                  groupedSelected = true;
               } else {
                  groupedSelected = false;
               }

               Context context = this.context;
               boolean invalid = composer.changedInstance(context);
               Object groupedAction = composer.rememberedValue();
               // Each action is remembered keyed only on context, so it is rebuilt when context
               // changes; the state objects are not keys.
               if (invalid || groupedAction == Composer.Companion.getEmpty()) {
                  groupedAction = new SettingsClickAction(context, sortGroupedState, 11);
                  composer.updateRememberedValue(groupedAction);
               }

               LauncherUi.MenuChip(colors, groupedLabel, groupedSelected, (Function0)groupedAction, composer, 0);
               String alphaLabel = StringResources_androidKt.stringResource(R.string.drawer_sort_alpha, composer, 0);
               boolean alphaSelected;
               if ((Boolean)sortGroupedState.getValue()) {
                  alphaSelected = true;
               } else {
                  alphaSelected = false;
               }

               invalid = composer.changedInstance(context);
               Object alphaAction = composer.rememberedValue();
               if (invalid || alphaAction == Composer.Companion.getEmpty()) {
                  alphaAction = new SettingsClickAction(context, sortGroupedState, 13);
                  composer.updateRememberedValue(alphaAction);
               }

               LauncherUi.MenuChip(colors, alphaLabel, alphaSelected, (Function0)alphaAction, composer, 0);
               if ((Boolean)sortGroupedState.getValue()) {
                  // The two branches open replace groups with different keys, keeping the index
                  // chip's remembered action apart from the empty branch; endReplaceGroup below
                  // closes whichever was opened.
                  composer.startReplaceGroup(683927165);
                  String indexLabel = StringResources_androidKt.stringResource(R.string.drawer_alpha_index_label, composer, 0);
                  MutableState alphaIndexState = this.alphaIndexState;
                  boolean indexSelected;
                  if (LauncherUi.readFlag(alphaIndexState)) {
                     indexSelected = true;
                  } else {
                     indexSelected = false;
                  }

                  invalid = composer.changedInstance(context);
                  Object indexAction = composer.rememberedValue();
                  if (invalid || indexAction == Composer.Companion.getEmpty()) {
                     indexAction = new SettingsClickAction(context, alphaIndexState, 14);
                     composer.updateRememberedValue(indexAction);
                  }

                  LauncherUi.MenuChip(colors, indexLabel, indexSelected, (Function0)indexAction, composer, 0);
               } else {
                  composer.startReplaceGroup(633935015);
               }

               composer.endReplaceGroup();
               if (ComposerKt.isTraceInProgress()) {
                  ComposerKt.traceEventEnd();
               }
            } else {
               // Skipping reuses the last drawn chips, remembered actions included.
               composer.skipToGroupEnd();
            }

            return unit;
         }
      }
   }
}
