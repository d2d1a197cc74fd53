/*
 * Routes clicks to one of three static SearchView methods, passing the captured SearchView and the
 * clicked view. Kind 0 calls SearchView.f, kind 1 calls SearchView.a, and any other kind calls
 * SearchView.j.
 */
package unnamed;

import android.view.View;

import com.google.android.material.search.SearchView;

public final class SearchViewClickListener implements View.OnClickListener {
    // Selects which click handler onClick() forwards to.
    public final int kind;
    public final SearchView searchView;

    public SearchViewClickListener(SearchView searchView, int i) {
        this.kind = i;
        this.searchView = searchView;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = this.kind;
        SearchView searchView = this.searchView;
        switch (i) {
            case 0:
                SearchView.f(searchView, view);
                return;
            case 1:
                SearchView.a(searchView, view);
                return;
            // Kind 2 and every unlisted value, negatives included, fall through to here.
            default:
                SearchView.j(searchView, view);
                return;
        }
    }
}
