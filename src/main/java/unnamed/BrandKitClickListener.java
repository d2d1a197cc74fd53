/*
 * Click listener that forwards each click, with the clicked view, to one of two static
 * BrandKitV2Activity handlers. The handler is fixed by the kind given at construction.
 */
package unnamed;

import android.view.View;

import com.torlavio.unfold.ui.brandkitv2.main.BrandKitV2Activity;

public final class BrandKitClickListener implements View.OnClickListener {
    public final BrandKitV2Activity activity;
    public final int kind;

    public BrandKitClickListener(BrandKitV2Activity brandKitV2Activity, int i) {
        this.kind = i;
        this.activity = brandKitV2Activity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = this.kind;
        BrandKitV2Activity brandKitV2Activity = this.activity;
        switch (i) {
            case 0:
                BrandKitV2Activity.onActionClick(brandKitV2Activity, view);
                return;
            // Every kind other than 0, including negative or unknown values, goes to the collage
            // UI handler, so any new case must be added above this default.
            default:
                BrandKitV2Activity.onCollageUiClick(brandKitV2Activity, view);
                return;
        }
    }
}
