/*
 * Click listener that passes each click, with the clicked view and the AddBrandColorView it was
 * built with, to one of two static handlers on that view class.
 */
package unnamed;

import android.view.View;

import com.torlavio.unfold.backgroundpicker.backgroundselector.AddBrandColorView;

public final class BrandColorClickListener implements View.OnClickListener {
    /**
     * 0 sends clicks to onAddColorClick; any other value, such as 1, falls through to
     * onBackButtonClick.
     */
    public final int variant;
    public final AddBrandColorView brandColorView;

    public BrandColorClickListener(AddBrandColorView addBrandColorView, int i) {
        this.variant = i;
        this.brandColorView = addBrandColorView;
    }

    @Override
    public final void onClick(View view) {
        switch (this.variant) {
            case 0:
                AddBrandColorView.onAddColorClick(this.brandColorView, view);
                return;
            default:
                AddBrandColorView.onBackButtonClick(this.brandColorView, view);
                return;
        }
    }
}
