/*
 * Carries the arguments for one of nine composable calls and replays them when invoke receives a
 * Composer and an update-flags value. A constructor stores a primary object, a secondary callback
 * or object, a boolean, a changed mask and a mode. invoke casts primary and secondary to the types
 * the mode's target expects, then passes them on with the composer and flags. The fields are typed
 * Object, so the pairing of mode and stored types is checked only by those casts, and a mismatch
 * throws ClassCastException when invoke runs.
 */
package unnamed;

import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.foundation.text.selection.AndroidSelectionHandles_androidKt;
import androidx.compose.foundation.text.selection.TextFieldSelectionManager;
import androidx.compose.foundation.text.selection.TextFieldSelectionManagerKt;
import androidx.compose.material3.ButtonColors;
import androidx.compose.material3.LabelKt;
import androidx.compose.material3.TooltipState;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.style.ResolvedTextDirection;

import com.torlavio.unfold.backgroundremoval.BackgroundRemovalScreenState;
import com.torlavio.unfold.backgroundremoval.compose.BackgroundRemovalBlockedContentOverlayKt;
import com.torlavio.unfold.biosite.presentation.analytics.SocialGridAnalytics;
import com.torlavio.unfold.biosite.presentation.analytics.composables.AnalyticsSocialLinksSectionKt;
import com.torlavio.unfold.biosite.presentation.analytics.composables.AnalyticsTopSocialGridSectionKt;
import com.torlavio.unfold.biosite.presentation.edit.sections.digitaldownloads.onboarding.DigitalDownloadsOnboardingScreenKt;
import com.torlavio.unfold.library.design.compose.button.UnfoldButton;
import com.torlavio.unfold.library.design.compose.button.UnfoldButtonKt;
import com.torlavio.unfold.sidemenu.presentation.settings.composables.SettingsScopeInstance;

import java.util.List;

import kotlin.Function;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ComposeLambda implements Function2 {
   // Selects which call invoke forwards to
   public final int mode;
   /**
    * The main argument, whose type depends on the mode: for example a List in mode 0, a Modifier
    * in mode 2 and a TooltipState in mode 5.
    */
   public final Object primary;
   /**
    * The second argument: a Function0 in modes 0, 2, 3 and 4, and a Function1 in modes 1 and 6.
    * Modes 5 and 7 and the default branch use an interaction source, a selection manager and
    * button colors instead.
    */
   public final Object secondary;
   public final boolean visible;
   /**
    * In every branch this value goes unchanged into the position just before the composer.
    */
   public final int changed;

   /**
    * Always sets mode 2, so this constructor can only feed AndroidSelectionHandles_androidKt.d
    * with a Modifier and a Function0.
    */
   public ComposeLambda(final Modifier primary, final Function0 secondary, final boolean visible, final int changed) {
      this.mode = 2;
      this.primary = primary;
      this.secondary = secondary;
      this.visible = visible;
      this.changed = changed;
   }

   /**
    * Takes the mode from the caller. The Function parameter limits secondary to a Kotlin function,
    * which matches the casts in modes 0, 1, 2, 3, 4 and 6.
    */
   public ComposeLambda(final Object primary, final boolean visible, final Function secondary, final int changed, final int mode) {
      this.mode = mode;
      this.primary = primary;
      this.visible = visible;
      this.secondary = secondary;
      this.changed = changed;
   }

   /**
    * Of the three constructors, only this one can store a non-function secondary value, which
    * modes 5 and 7 and the default branch cast to.
    */
   public ComposeLambda(final boolean visible, final Object primary, final Object secondary, final int changed, final int mode) {
      this.mode = mode;
      this.visible = visible;
      this.primary = primary;
      this.secondary = secondary;
      this.changed = changed;
   }

   @Override
   public final Object invoke(final Object composer, final Object updateFlags) {
      // Copies the fields into locals, then reuses value to hold the call's result before
      // returning it.
      int mode = this.mode;
      Object secondary = this.secondary;
      Object value = this.primary;

      // Argument order differs by target. Modes 0, 1, 2, 4 and 6 pass the primary value first,
      // while modes 3, 5 and 7 and the default pass visible first. Mode 2 alone passes secondary
      // before visible.
      switch (mode) {
         case 0:
            value = AnalyticsSocialLinksSectionKt.analyticsSocialLinksSectionContent((List)value, this.visible, (Function0)secondary, this.changed, (Composer)composer, (Integer)updateFlags);
            return value;
         case 1:
            value = AnalyticsTopSocialGridSectionKt.recomposeAnalyticsTopSocialGridSection((SocialGridAnalytics)value, this.visible, (Function1)secondary, this.changed, (Composer)composer, (Integer)updateFlags);
            return value;
         case 2:
            value = AndroidSelectionHandles_androidKt.d((Modifier)value, (Function0)secondary, this.visible, this.changed, (Composer)composer, (Integer)updateFlags);
            return value;
         case 3:
            value = BackgroundRemovalBlockedContentOverlayKt.blockedContentOverlay(this.visible, (BackgroundRemovalScreenState)value, (Function0)secondary, this.changed, (Composer)composer, (Integer)updateFlags);
            return value;
         case 4:
            value = DigitalDownloadsOnboardingScreenKt.renderFileAssetUploadedContent((String)value, this.visible, (Function0)secondary, this.changed, (Composer)composer, (Integer)updateFlags);
            return value;
         case 5:
            value = LabelKt.c(this.visible, (TooltipState)value, (MutableInteractionSource)secondary, this.changed, (Composer)composer, (Integer)updateFlags);
            return value;
         case 6:
            value = SettingsScopeInstance.darkModeRestart((SettingsScopeInstance)value, this.visible, (Function1)secondary, this.changed, (Composer)composer, (Integer)updateFlags);
            return value;
         case 7:
            value = TextFieldSelectionManagerKt.c(this.visible, (ResolvedTextDirection)value, (TextFieldSelectionManager)secondary, this.changed, (Composer)composer, (Integer)updateFlags);
            return value;
         // Mode 8 and every value outside 0 to 7 end up here and call
         // UnfoldButtonKt.progressComponentRecompose.
         default:
            value = UnfoldButtonKt.progressComponentRecompose(this.visible, (UnfoldButton.LoadingType)value, (ButtonColors)secondary, this.changed, (Composer)composer, (Integer)updateFlags);
            return value;
      }
   }
}
