/*
 * Binds a page duration view model to a no-argument function. Variants 0 to 2 route to the bottom
 * sheet layout's decrease, increase and apply handlers. Variant 3 calls the view model's
 * duration-state provider, any other value calls its selection-state provider, and their result is
 * returned.
 */
package unnamed;

import com.torlavio.unfold.ui.edit.duration.EditPageDurationBottomSheetLayoutKt;
import com.torlavio.unfold.ui.edit.duration.EditPageDurationViewModel;

import kotlin.jvm.functions.Function0;

public final class EditPageDurationLambda implements Function0 {
   public final int variant;
   public final EditPageDurationViewModel viewModel;

   public EditPageDurationLambda(EditPageDurationViewModel viewModel, int variant) {
      this.variant = variant;
      this.viewModel = viewModel;
   }

   @Override
   public final Object invoke() {
      return switch (this.variant) {
         case 0 -> EditPageDurationBottomSheetLayoutKt.onDecreaseClicked(this.viewModel);
         case 1 -> EditPageDurationBottomSheetLayoutKt.onIncreaseClicked(this.viewModel);
         case 2 -> EditPageDurationBottomSheetLayoutKt.onApplyClicked(this.viewModel);
         case 3 -> EditPageDurationViewModel.provideDurationState(this.viewModel);
         default -> EditPageDurationViewModel.provideSelectionState(this.viewModel);
      };
   }
}
