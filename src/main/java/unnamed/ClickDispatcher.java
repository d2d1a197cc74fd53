/*
 * Click listener that forwards a clicked view to one of two static targets, along with the data
 * that target needs. The constructor sets the variant, and onClick uses it to pick the target and
 * cast the stored object back.
 */
package unnamed;

import android.os.Bundle;
import android.view.View;

import androidx.navigation.Navigation;

import com.giphy.sdk.ui.views.GPHEmojiDrawer;

public final class ClickDispatcher implements View.OnClickListener {
    public final int actionId;
    /**
     * Holds either the GPHEmojiDrawer or the Bundle. The casts in onClick hold only because each
     * constructor sets this field and variant together.
     */
    public final Object target;
    public final int variant;

    public ClickDispatcher(GPHEmojiDrawer gPHEmojiDrawer, int i) {
        this.variant = 0;
        this.target = gPHEmojiDrawer;
        this.actionId = i;
    }

    public ClickDispatcher(int i, Bundle bundle) {
        this.variant = 1;
        this.actionId = i;
        this.target = bundle;
    }

    /**
     * Only the constructors set variant, to 0 or 1, so the default branch is always the Bundle
     * path. The clicked view is passed to either target.
     */
    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.variant) {
            case 0:
                GPHEmojiDrawer.a((GPHEmojiDrawer) this.target, this.actionId, view);
                return;
            default:
                Navigation.d(this.actionId, (Bundle) this.target, view);
                return;
        }
    }
}
