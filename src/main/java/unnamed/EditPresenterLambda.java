/*
 * Turns one of two static EditPresenter callbacks into a Function0 bound to a single presenter, so
 * the presenter can be handed off as a no-argument callback.
 */
package unnamed;

import com.torlavio.unfold.ui.edit.EditPresenter;

import kotlin.jvm.functions.Function0;

public final class EditPresenterLambda implements Function0 {
   // Selects which of the merged lambda bodies invoke() runs.
   public final int classId;
   public final EditPresenter presenter;

   public EditPresenterLambda(EditPresenter presenter, int classId) {
      this.classId = classId;
      this.presenter = presenter;
   }

   @Override
   public final Object invoke() {
      // classId 0 selects refreshResourcesCallback. Every other value, not only 1, selects
      // notifyUploadFinishedCallback.
      switch (this.classId) {
         case 0:
            return EditPresenter.refreshResourcesCallback(this.presenter);
         default:
            return EditPresenter.notifyUploadFinishedCallback(this.presenter);
      }
   }
}
