/*
 * Click listener holding an EditText, which it hands, together with the clicked view, to the click
 * handler of either ColorPalettePickerView or PixelTrackingActivity.
 */
package unnamed;

import android.view.View;
import android.widget.EditText;

import com.torlavio.unfold.backgroundpicker.colorpicker.ColorPalettePickerView;
import com.torlavio.unfold.biosite.presentation.analytics.PixelTrackingActivity;

public final class EditTextClickListener implements View.OnClickListener {
    public final int mode;
    public final EditText editText;

    public EditTextClickListener(EditText editText, int i) {
        this.mode = i;
        this.editText = editText;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // The mode is the only selector: 0 picks the color-palette handler and any other value
        // picks the pixel-tracking one.
        switch (this.mode) {
            case 0:
                ColorPalettePickerView.onEditTextClick(this.editText, view);
                break;
            default:
                PixelTrackingActivity.onEditTextClick(this.editText, view);
                break;
        }
    }
}
