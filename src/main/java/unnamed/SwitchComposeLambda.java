/*
 * Packs one of seven composable content calls into a three-argument function of a receiver (a
 * scope or a modifier), a composer and change flags. The four captured values share generic slots
 * whose meaning depends on the variant. Each typed constructor fixes its variant and puts its
 * arguments into the slots that invoke later casts back. The generic constructor leaves both the
 * variant and the slot types to the caller.
 */
package unnamed;

import androidx.compose.foundation.ClickableKt;
import androidx.compose.foundation.OverscrollEffect;
import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.foundation.selection.ToggleableKt;
import androidx.compose.foundation.text.TextFieldScrollKt;
import androidx.compose.foundation.text.TextFieldScrollerPosition;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Brush;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.semantics.Role;
import androidx.compose.ui.state.ToggleableState;

import com.torlavio.unfold.biosite.presentation.standalone.EditableBioSiteViewerKt;
import com.torlavio.unfold.library.design.compose.button.UnfoldButtonKt;
import com.torlavio.unfold.social_feed.internal.accountpicker.SocialMediaAccountLogoutScreenKt;
import com.torlavio.unfold.video_editor.presentation.components.transitions.compose.VideoTransitionsModifierSelectorsKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;

public final class SwitchComposeLambda implements Function3 {
   public final int variant;
   /**
    * Holds a String for variants 0, 1, 2 and 5, the scroller position for 3, the toggleable state
    * for 4, and a four-argument function for 6 and higher.
    */
   public final Object primary;
   /**
    * Holds a Role for 0 and 4, a String for 1, a no-argument function for 2, an overscroll effect
    * for 3 and a Brush for 5, and is untyped in the default branch.
    */
   public final Object secondary;
   public final boolean flag;
   /**
    * Holds a no-argument function in every variant except 3, which needs an interaction source,
    * and 5, which needs a Shape.
    */
   public final Object tertiary;

   /**
    * Only path to variants 3 and 4, which have no typed constructor, so the caller must supply
    * slots of the types those branches cast to or invoke throws ClassCastException.
    */
   public SwitchComposeLambda(Object primary, boolean flag, Object secondary, Object tertiary, int variant) {
      this.variant = variant;
      this.primary = primary;
      this.flag = flag;
      this.secondary = secondary;
      this.tertiary = tertiary;
   }

   public SwitchComposeLambda(boolean flag, String primary, Role secondary, Function0 tertiary) {
      this.variant = 0;
      this.flag = flag;
      this.primary = primary;
      this.secondary = secondary;
      this.tertiary = tertiary;
   }

   public SwitchComposeLambda(String primary, String secondary, Function0 tertiary, boolean flag) {
      this.variant = 1;
      this.primary = primary;
      this.secondary = secondary;
      this.tertiary = tertiary;
      this.flag = flag;
   }

   /**
    * The first function lands in tertiary and the second in secondary, matching the order in which
    * invoke passes them to the logout content.
    */
   public SwitchComposeLambda(String primary, Function0 tertiary, Function0 secondary, boolean flag) {
      this.variant = 2;
      this.primary = primary;
      this.tertiary = tertiary;
      this.secondary = secondary;
      this.flag = flag;
   }

   public SwitchComposeLambda(Brush secondary, Shape tertiary, boolean flag, String primary) {
      this.variant = 5;
      this.secondary = secondary;
      this.tertiary = tertiary;
      this.flag = flag;
      this.primary = primary;
   }

   public SwitchComposeLambda(boolean flag, Function0 tertiary, Function4 primary, Object secondary) {
      this.variant = 6;
      this.flag = flag;
      this.tertiary = tertiary;
      this.primary = primary;
      this.secondary = secondary;
   }

   /**
    * The receiver is cast per branch: a Modifier for 0, 3 and 4, a ColumnScope for 1 and 2, a
    * RowScope for 5, and a LazyItemScope otherwise.
    */
   @Override
   public final Object invoke(Object receiver, Object composer, Object changed) {
      switch (this.variant) {
         case 0:
            return ClickableKt.c(
               this.flag, (String)this.primary, (Role)this.secondary, (Function0)this.tertiary, (Modifier)receiver, (Composer)composer, (Integer)changed
            );
         case 1:
            return EditableBioSiteViewerKt.viewerColumnContent(
               (String)this.primary, (String)this.secondary, (Function0)this.tertiary, this.flag, (ColumnScope)receiver, (Composer)composer, (Integer)changed
            );
         case 2:
            return SocialMediaAccountLogoutScreenKt.logoutScreenColumnContent(
               (String)this.primary, (Function0)this.tertiary, (Function0)this.secondary, this.flag, (ColumnScope)receiver, (Composer)composer, (Integer)changed
            );
         case 3:
            return TextFieldScrollKt.b(
               (TextFieldScrollerPosition)this.primary, this.flag, (OverscrollEffect)this.secondary, (MutableInteractionSource)this.tertiary, (Modifier)receiver, (Composer)composer, (Integer)changed
            );
         case 4:
            return ToggleableKt.a((ToggleableState)this.primary, this.flag, (Role)this.secondary, (Function0)this.tertiary, (Modifier)receiver, (Composer)composer, (Integer)changed);
         case 5:
            return UnfoldButtonKt.buttonRowContent(
               (Brush)this.secondary, (Shape)this.tertiary, this.flag, (String)this.primary, (RowScope)receiver, (Composer)composer, (Integer)changed
            );
         // Covers variant 6 and any value outside 0 to 5, and the untyped secondary slot is passed
         // through without a cast.
         default:
            return VideoTransitionsModifierSelectorsKt.selectorItemContent(
               this.flag, (Function0)this.tertiary, (Function4)this.primary, this.secondary, (LazyItemScope)receiver, (Composer)composer, (Integer)changed
            );
      }
   }
}
