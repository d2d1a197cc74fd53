/*
 * Packages a Function2 callback and an audience member model as a no-argument Function0, so the
 * pair can be passed where a plain callback is expected. On invoke, mode 0 forwards both to
 * AudienceMemberDetailsKt.invokePhoneInput and every other mode forwards them to invokeEmailInput,
 * returning whatever that call returns.
 */
package unnamed;

import com.torlavio.unfold.biosite.presentation.audience.AudienceMemberDetailsKt;
import com.torlavio.unfold.biosite.presentation.audience.AudienceMemberUiModel;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class AudienceMemberAction implements Function0 {
   // Selects which call invoke forwards to
   public final int mode;
   public final Function2 action;
   public final AudienceMemberUiModel model;

   public AudienceMemberAction(final Function2 action, final AudienceMemberUiModel model, final int mode) {
      this.mode = mode;
      this.action = action;
      this.model = model;
   }

   @Override
   public final Object invoke() {
      Object result;
      switch (this.mode) {
         case 0:
            result = AudienceMemberDetailsKt.invokePhoneInput(this.action, this.model);
            break;
         default:
            result = AudienceMemberDetailsKt.invokeEmailInput(this.action, this.model);
            break;
      }

      return result;
   }
}
