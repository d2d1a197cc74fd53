/*
 * Stores the full argument list for one of two composable calls and replays it when invoke
 * receives a Composer and update flags. Mode 0, set by the first constructor, calls
 * AcuityLinksDetailScreenKt.acuityLinkDetailContent. Mode 1, set by the second, calls NavHostKt.u.
 * The two calls read the fields in different orders, and several fields hold different types per
 * mode, so the casts in invoke succeed only for the mode that the constructor fixed.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.navigation.NavHostController;
import androidx.navigation.compose.NavHostKt;

import com.torlavio.unfold.biosite.domain.biosite.entities.SectionAcuityLinks;
import com.torlavio.unfold.biosite.presentation.components.InputValidationResult;
import com.torlavio.unfold.biosite.presentation.edit.sections.acuitylinks.AcuityLinksDetailScreenKt;

import kotlin.Function;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class NavHostContent implements Function2 {
   // Selects which call invoke forwards to
   public final int mode;
   /**
    * Holds a SectionAcuityLinks.Link in mode 0 and a NavHostController in mode 1.
    */
   public final Object navController;
   /**
    * Holds an InputValidationResult in mode 0 and a String in mode 1.
    */
   public final Object route;
   public final Modifier modifier;
   /**
    * Holds a Function0 in mode 0 and an Alignment in mode 1. label likewise holds a Function0 in
    * mode 0 and a String in mode 1.
    */
   public final Object alignment;
   public final Object label;
   public final Function1 onItemSelected;
   public final Function1 onValueChange;
   public final Function1 onSubmit;
   public final Function1 onDismiss;
   /**
    * Holds a Function0 in mode 0 and a Function1 in mode 1, so it is typed as their common
    * supertype Function.
    */
   public final Function content;
   public final int flags;
   public final int changed;

   /**
    * Always sets mode 0. The three Function0 callbacks are stored in alignment, label and content.
    */
   public NavHostContent(final SectionAcuityLinks.Link navController, final InputValidationResult route, final Function1 onItemSelected, final Function1 onValueChange, final Function0 alignment, final Function0 label, final Function1 onSubmit, final Function1 onDismiss, final Function0 content, final Modifier modifier, final int flags, final int changed) {
      this.mode = 0;
      this.navController = navController;
      this.route = route;
      this.onItemSelected = onItemSelected;
      this.onValueChange = onValueChange;
      this.alignment = alignment;
      this.label = label;
      this.onSubmit = onSubmit;
      this.onDismiss = onDismiss;
      this.content = content;
      this.modifier = modifier;
      this.flags = flags;
      this.changed = changed;
   }

   /**
    * Always sets mode 1 and stores each argument in the field of the matching name.
    */
   public NavHostContent(final NavHostController navController, final String route, final Modifier modifier, final Alignment alignment, final String label, final Function1 onItemSelected, final Function1 onValueChange, final Function1 onSubmit, final Function1 onDismiss, final Function1 content, final int flags, final int changed) {
      this.mode = 1;
      this.navController = navController;
      this.route = route;
      this.modifier = modifier;
      this.alignment = alignment;
      this.label = label;
      this.onItemSelected = onItemSelected;
      this.onValueChange = onValueChange;
      this.onSubmit = onSubmit;
      this.onDismiss = onDismiss;
      this.content = content;
      this.flags = flags;
      this.changed = changed;
   }

   @Override
   public final Object invoke(final Object composer, final Object updateFlags) {
      // Mode 0 passes the modifier after all the callbacks, while mode 1 passes it right after the
      // route. In both branches, flags and changed come just before the composer.
      switch (this.mode) {
         case 0:
            return AcuityLinksDetailScreenKt.acuityLinkDetailContent((SectionAcuityLinks.Link)this.navController, (InputValidationResult)this.route, this.onItemSelected, this.onValueChange, (Function0)this.alignment, (Function0)this.label, this.onSubmit, this.onDismiss, (Function0)this.content, this.modifier, this.flags, this.changed, (Composer)composer, (Integer)updateFlags);
         default:
            return NavHostKt.u((NavHostController)this.navController, (String)this.route, this.modifier, (Alignment)this.alignment, (String)this.label, this.onItemSelected, this.onValueChange, this.onSubmit, this.onDismiss, (Function1)this.content, this.flags, this.changed, (Composer)composer, (Integer)updateFlags);
      }
   }
}
