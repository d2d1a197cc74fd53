/*
 * Lets one click listener class serve three buttons of the share-to-bio fragment. The selector
 * fixed at construction sends each click, along with the fragment and the clicked view, to the
 * close, back or copy handler.
 */
package unnamed;

import android.view.View;

import com.torlavio.unfold.biosite.presentation.share.ShareBioSiteAddToBioFragment;

public final class ShareBioSiteClickListener implements View.OnClickListener {
    public final int classId;
    public final ShareBioSiteAddToBioFragment fragment;

    /**
     * The listener holds a strong reference to the fragment for as long as the listener itself is
     * reachable.
     */
    public ShareBioSiteClickListener(ShareBioSiteAddToBioFragment shareBioSiteAddToBioFragment, int i) {
        this.classId = i;
        this.fragment = shareBioSiteAddToBioFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = this.classId;
        ShareBioSiteAddToBioFragment shareBioSiteAddToBioFragment = this.fragment;
        switch (i) {
            case 0:
                ShareBioSiteAddToBioFragment.onCloseClicked(shareBioSiteAddToBioFragment, view);
                return;
            case 1:
                ShareBioSiteAddToBioFragment.onBackClicked(shareBioSiteAddToBioFragment, view);
                return;
            // Selector 2, and any value other than 0 and 1, reaches the copy handler.
            default:
                ShareBioSiteAddToBioFragment.onCopyClicked(shareBioSiteAddToBioFragment, view);
                return;
        }
    }
}
