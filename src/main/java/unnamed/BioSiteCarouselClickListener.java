/*
 * Routes a view click to one of two static handlers on the carousel item fragment, passing the
 * fragment and the clicked view. The index fixed at construction picks the handler, so one class
 * can serve as either of two listeners.
 */
package unnamed;

import android.view.View;

import com.torlavio.unfold.biosite.presentation.carousel.BioSiteCarouselItemFragment;

// Click listener that delegates to the fragment handler selected by index.
public final class BioSiteCarouselClickListener implements View.OnClickListener {

    public final int index;
    public final BioSiteCarouselItemFragment fragment;

    public BioSiteCarouselClickListener(BioSiteCarouselItemFragment fragment, int index) {
        this.index = index;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
switch (index) {
            case 0:
                BioSiteCarouselItemFragment.onItemClicked(fragment, view);
                break;
            // Any index other than 0, negatives included, reaches this branch.
            default:
                BioSiteCarouselItemFragment.onActionClicked(fragment, view);
                break;
        }
    }
}
