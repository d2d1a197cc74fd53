package unnamed;

import android.view.View;

import com.giphy.sdk.ui.views.GiphySearchBar;

/**
 * Click listener for a GiphySearchBar that forwards the bar and the clicked view to its static e
 * for variant 0 or f for any other variant.
 */
public final class SearchBarClickListener implements View.OnClickListener {
    public final int variant;
    public final GiphySearchBar searchBar;

    /**
     * The listener holds the search bar it was built for; i is not validated, so any nonzero value
     * selects f.
     */
    public SearchBarClickListener(GiphySearchBar giphySearchBar, int i) {
        this.variant = i;
        this.searchBar = giphySearchBar;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = this.variant;
        GiphySearchBar giphySearchBar = this.searchBar;
        switch (i) {
            case 0:
                GiphySearchBar.e(giphySearchBar, view);
                break;
            default:
                GiphySearchBar.f(giphySearchBar, view);
                break;
        }
    }
}
