/*
 * Routes a view click to one GrantPermissionDialog handler, passing the held dialog and the
 * clicked view. classId is fixed at construction, so the same handler runs on every click.
 */
package unnamed;

import android.view.View;

import com.torlavio.unfold.dialog.permission.GrantPermissionDialog;

public final class GrantPermissionClickListener implements View.OnClickListener {
   // selects which dialog handler onClick calls
   public final int classId;
   public final GrantPermissionDialog dialog;

   public GrantPermissionClickListener(GrantPermissionDialog dialog, int classId) {
      this.classId = classId;
      this.dialog = dialog;
   }

   @Override
   public final void onClick(View view) {
      // 0 calls onDismissClicked, 1 calls onCancelClicked and 2 calls onOkClicked. Id 3, or any id
      // outside 0 to 2, calls openSystemSettings.
      switch (this.classId) {
         case 0:
            GrantPermissionDialog.onDismissClicked(this.dialog, view);
            break;
         case 1:
            GrantPermissionDialog.onCancelClicked(this.dialog, view);
            break;
         case 2:
            GrantPermissionDialog.onOkClicked(this.dialog, view);
            break;
         default:
            GrantPermissionDialog.openSystemSettings(this.dialog, view);
      }

   }
}
