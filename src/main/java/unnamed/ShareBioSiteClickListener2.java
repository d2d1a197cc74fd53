/*
 * Binds one ShareBioSiteFragment to a View.OnClickListener that calls one of two static fragment
 * handlers with the fragment and the clicked view.
 */
package unnamed;

import android.view.View;

import com.torlavio.unfold.biosite.presentation.share.ShareBioSiteFragment;

public final class ShareBioSiteClickListener2 implements View.OnClickListener {
    // selects which handler onClick() forwards to
    public final int variant;
    public final ShareBioSiteFragment fragment;

    public ShareBioSiteClickListener2(ShareBioSiteFragment fragment, int variant) {
        this.variant = variant;
        this.fragment = fragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int variant = this.variant;
        ShareBioSiteFragment fragment = this.fragment;
        // 0 calls onCopyLinkClick; 1 and any other value call onShareClick, so a bad variant never
        // throws here.
        switch (variant) {
            case 0:
                ShareBioSiteFragment.onCopyLinkClick(fragment, view);
                return;
            default:
                ShareBioSiteFragment.onShareClick(fragment, view);
                return;
        }
    }
}
