/*
 * Binds an EditBioSiteSectionManagerFragment into a Function2 over a Composer and an Integer.
 * Depending on classId, it forwards to the fragment's static composeScreen or composeTheme helper.
 */
package unnamed;

import androidx.compose.runtime.Composer;

import com.torlavio.unfold.biosite.presentation.edit.sections.manager.EditBioSiteSectionManagerFragment;

import kotlin.jvm.functions.Function2;

public final class EditSectionManagerLambda implements Function2 {
   // Selects which of the merged lambda bodies invoke() runs.
   public final int classId;
   public final EditBioSiteSectionManagerFragment fragment;

   public EditSectionManagerLambda(EditBioSiteSectionManagerFragment fragment, int classId) {
      this.classId = classId;
      this.fragment = fragment;
   }

   @Override
   public final Object invoke(Object obj, Object obj2) {
      // Both branches unbox the Integer with intValue(), so a null second argument throws
      // NullPointerException. Any classId other than 0 takes the composeTheme path.
      switch (this.classId) {
         case 0:
            return EditBioSiteSectionManagerFragment.composeScreen(this.fragment, (Composer)obj, ((Integer)obj2).intValue());
         default:
            return EditBioSiteSectionManagerFragment.composeTheme(this.fragment, (Composer)obj, ((Integer)obj2).intValue());
      }
   }
}
