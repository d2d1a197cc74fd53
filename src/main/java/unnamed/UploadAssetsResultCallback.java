/*
 * Delivers an activity result to the held UploadAssetsBottomSheet, using classId to choose between
 * its replace and pick handlers.
 */
package unnamed;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import com.torlavio.unfold.ui.brandkitv2.editing.upload.UploadAssetsBottomSheet;

public final class UploadAssetsResultCallback implements ActivityResultCallback {
   // selects which sheet handler onActivityResult calls
   public final int classId;
   public final UploadAssetsBottomSheet sheet;

   public UploadAssetsResultCallback(UploadAssetsBottomSheet sheet, int classId) {
      this.classId = classId;
      this.sheet = sheet;
   }

   @Override
   public final void onActivityResult(Object result) {
      int id = this.classId;
      UploadAssetsBottomSheet bottomSheet = this.sheet;
      // The cast throws ClassCastException for any non-null result that is not an ActivityResult.
      // A null result passes through to the handler.
      result = (ActivityResult)result;
      // classId 0 routes to onReplaceResult. Any other value, such as 1, routes to onPickResult.
      switch(id) {
      case 0:
         UploadAssetsBottomSheet.onReplaceResult(bottomSheet, (ActivityResult)result);
         break;
      default:
         UploadAssetsBottomSheet.onPickResult(bottomSheet, (ActivityResult)result);
      }

   }
}
