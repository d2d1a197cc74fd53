/*
 * Provides one focus change listener that sends each focus event to one of ten static handlers
 * across several screens, chosen by classId when the listener is built. The target is stored
 * untyped and cast in onFocusChange to whatever that handler expects: a view, an activity, a
 * dialog, a view binding or an EditText array. The view and focus flag from the framework pass
 * through unchanged, and the listener keeps no other state.
 */
package unnamed;

import android.view.View;
import android.widget.EditText;

import com.google.android.material.datepicker.DateSelector;
import com.torlavio.unfold.EditActivity;
import com.torlavio.unfold.biosite.presentation.analytics.PixelTrackingActivity;
import com.torlavio.unfold.databinding.BottomSheetUpdateFontV2Binding;
import com.torlavio.unfold.databinding.BottomSheetUploadBrandColorBinding;
import com.torlavio.unfold.databinding.FragmentGifsBinding;
import com.torlavio.unfold.databinding.LayoutSearchUnsplashBinding;
import com.torlavio.unfold.mediapicker.unsplash.UnsplashPickerFragment;
import com.torlavio.unfold.projects.presentation.dialog.ProjectOptionsDialog;
import com.torlavio.unfold.ui.brandkitv2.editing.color.ColorAssetBottomSheet;
import com.torlavio.unfold.ui.brandkitv2.editing.font.UpdateFontBottomSheet;
import com.torlavio.unfold.ui.sticker.gifs.GifsFragment;
import com.torlavio.unfold.views.color.AddBrandColorView;

public final class FocusChangeDispatcher implements View.OnFocusChangeListener {
    public final int classId;
    /**
     * Its required type depends on classId; for example, 5 needs a FragmentGifsBinding and 3 an
     * EditText array. A wrong pairing fails with ClassCastException only when focus first changes.
     */
    public final Object target;

    public FocusChangeDispatcher(Object target, int classId) {
        this.classId = classId;
        this.target = target;
    }

    @Override // android.view.View.OnFocusChangeListener
    public final void onFocusChange(View view, boolean hasFocus) {
        int classId = this.classId;
        Object target = this.target;
        switch (classId) {
            case 0:
                AddBrandColorView.onColorInputFocusChanged((AddBrandColorView) target, view, hasFocus);
                return;
            case 1:
                // This targets the AddBrandColorView from the background picker package, a
                // different class from the one in case 0, so ids 0 and 1 are not interchangeable.
                com.torlavio.unfold.backgroundpicker.backgroundselector.AddBrandColorView.onHexInputFocusChanged((com.torlavio.unfold.backgroundpicker.backgroundselector.AddBrandColorView) target, view, hasFocus);
                return;
            case 2:
                ColorAssetBottomSheet.onHexFocusChanged((BottomSheetUploadBrandColorBinding) target, view, hasFocus);
                return;
            case 3:
                DateSelector.a((EditText[]) target, view, hasFocus);
                return;
            case 4:
                EditActivity.handleSetupFocusChange((EditActivity) target, view, hasFocus);
                return;
            case 5:
                GifsFragment.onSearchFocusChanged((FragmentGifsBinding) target, view, hasFocus);
                return;
            case 6:
                // The target here must be an ActionDispatchLambda, not the activity itself.
                PixelTrackingActivity.onInputFocusChanged((ActionDispatchLambda) target, view, hasFocus);
                return;
            case 7:
                ProjectOptionsDialog.onStoryNameFocusChanged((ProjectOptionsDialog) target, view, hasFocus);
                return;
            case 8:
                UnsplashPickerFragment.onSearchFocusChanged((LayoutSearchUnsplashBinding) target, view, hasFocus);
                return;
            default:
                // Reached for classId 9 and for any value not listed above.
                UpdateFontBottomSheet.onFontNameFocusChanged((BottomSheetUpdateFontV2Binding) target, view, hasFocus);
                return;
        }
    }
}
