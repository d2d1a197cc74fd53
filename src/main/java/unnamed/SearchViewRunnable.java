/*
 * Defers one of four actions on a material SearchView so it can be posted and run later, selected
 * by the integer fixed at construction.
 */
package unnamed;

import com.google.android.material.search.SearchView;

public final class SearchViewRunnable implements Runnable {
    public final int classId;
    public final SearchView searchView;

    public SearchViewRunnable(SearchView searchView, int i) {
        this.classId = i;
        this.searchView = searchView;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int i = this.classId;
        SearchView searchView = this.searchView;
        switch (i) {
            // Selectors 0 and 2 go to static members of SearchView, while 1 and 3 call its public
            // instance methods directly.
            case 0:
                SearchView.e(searchView);
                return;
            case 1:
                searchView.show();
                return;
            case 2:
                SearchView.d(searchView);
                return;
            // Selector 3, and any value other than 0 to 2, requests focus and shows the keyboard
            // if needed.
            default:
                searchView.requestFocusAndShowKeyboardIfNeeded();
                return;
        }
    }
}
