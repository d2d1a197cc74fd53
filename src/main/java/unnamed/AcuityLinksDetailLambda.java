/*
 * Binds a view model and an index into a Function2 over a Composer and an Integer. Each invoke()
 * call passes the stored pair, together with both arguments, to one of two
 * AcuityLinksDetailScreenKt functions.
 */
package unnamed;

import androidx.compose.runtime.Composer;

import com.torlavio.unfold.biosite.presentation.edit.sections.acuitylinks.AcuityLinksDetailScreenKt;
import com.torlavio.unfold.biosite.presentation.edit.sections.acuitylinks.AcuityLinksDetailViewModel;

import kotlin.jvm.functions.Function2;

public final class AcuityLinksDetailLambda implements Function2 {
   // Selects which of the merged lambda bodies invoke() runs.
   public final int classId;
   public final AcuityLinksDetailViewModel model;
   public final int index;

   public AcuityLinksDetailLambda(AcuityLinksDetailViewModel model, int index, int classId) {
      this.classId = classId;
      this.model = model;
      this.index = index;
   }

   @Override
   public final Object invoke(Object obj, Object obj2) {
      switch (this.classId) {
         case 0:
            // The Integer is unboxed with intValue(), so a null second argument throws
            // NullPointerException before the target runs.
            return AcuityLinksDetailScreenKt.rerunDetailScreen(this.model, this.index, (Composer)obj, ((Integer)obj2).intValue());
         // Any classId except 0 reaches rerunDetailScreenFromViewModel, not only 1.
         default:
            return AcuityLinksDetailScreenKt.rerunDetailScreenFromViewModel(this.model, this.index, (Composer)obj, ((Integer)obj2).intValue());
      }
   }
}
