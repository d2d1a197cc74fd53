/*
 * Wraps a SocialMediaAccountPickerDialog so it can be passed wherever a one-argument Kotlin
 * function taking an account is expected. classId decides whether the account goes to the
 * selection handler or to the logout handler.
 */
package unnamed;

import com.torlavio.unfold.social_feed.SocialMediaAccount;
import com.torlavio.unfold.social_feed.SocialMediaAccountPickerDialog;

import kotlin.jvm.functions.Function1;

public final class AccountPickerLambda implements Function1 {
   // Selects which of the merged lambda bodies invoke() runs.
   public final int classId;
   public final SocialMediaAccountPickerDialog dialog;

   public AccountPickerLambda(SocialMediaAccountPickerDialog dialog, int classId) {
      this.classId = classId;
      this.dialog = dialog;
   }

   @Override
   public final Object invoke(Object account) {
      // The cast runs before the switch, so a non-account argument throws ClassCastException
      // whatever classId is.
      SocialMediaAccount account2 = (SocialMediaAccount)account;
      switch (this.classId) {
         case 0:
            return SocialMediaAccountPickerDialog.onAccountSelected(this.dialog, account2);
         // Every classId other than 0, such as 1 or 7, lands here.
         default:
            return SocialMediaAccountPickerDialog.onAccountLogoutRequested(this.dialog, account2);
      }
   }
}
