/*
 * Binds one Section into a Function1 that takes a list of sections, returning whatever the chosen
 * method returns. classId 0 forwards both to AddNewSectionUseCase.appendSection, and any other
 * value forwards them to PaymentsReceivedViewModel.replaceSectionById.
 */
package unnamed;

import com.torlavio.unfold.biosite.domain.biosite.entities.Section;
import com.torlavio.unfold.biosite.domain.biosite.interactors.AddNewSectionUseCase;
import com.torlavio.unfold.biosite.presentation.payments.PaymentsReceivedViewModel;

import java.util.List;

import kotlin.jvm.functions.Function1;

public final class SectionListLambda implements Function1 {
   // Selects which of the merged lambda bodies invoke() runs.
   public final int classId;
   public final Section section;

   public SectionListLambda(Section section, int classId) {
      this.classId = classId;
      this.section = section;
   }

   @Override
   public final Object invoke(Object obj) {
      // The cast is unchecked: a non-List argument throws ClassCastException, but element types
      // are not checked at this point.
      List<Section> sections = (List)obj;
      switch (this.classId) {
         case 0:
            return AddNewSectionUseCase.appendSection(this.section, sections);
         default:
            return PaymentsReceivedViewModel.replaceSectionById(this.section, sections);
      }
   }
}
