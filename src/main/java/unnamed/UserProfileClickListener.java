/*
 * Forwards a view click, together with the held UserProfileInfoLoader, to one of five static
 * loader handlers chosen by classId.
 */
package unnamed;

import android.view.View;

import com.giphy.sdk.ui.views.UserProfileInfoLoader;

public final class UserProfileClickListener implements View.OnClickListener {
   // selects which loader handler onClick calls
   public final int classId;
   public final UserProfileInfoLoader loader;

   public UserProfileClickListener(UserProfileInfoLoader loader, int classId) {
      this.classId = classId;
      this.loader = loader;
   }

   @Override
   public final void onClick(View view) {
      // Ids 0 to 3 call a, b, d and c in that order, not alphabetical order. Id 4, or any other
      // value, calls e.
      switch (this.classId) {
         case 0:
            UserProfileInfoLoader.a(this.loader, view);
            break;
         case 1:
            UserProfileInfoLoader.b(this.loader, view);
            break;
         case 2:
            UserProfileInfoLoader.d(this.loader, view);
            break;
         case 3:
            UserProfileInfoLoader.c(this.loader, view);
            break;
         default:
            UserProfileInfoLoader.e(this.loader, view);
      }

   }
}
