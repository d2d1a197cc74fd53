/*
 * Adapts one SearchView to two window-insets listener interfaces: the androidx one, which gets a
 * view and insets, and the Material ViewUtils one, which also gets a RelativePadding. Each
 * callback prepends the stored SearchView and returns whatever its static SearchView method
 * returns.
 */
package unnamed;

import android.view.View;

import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;

import com.google.android.material.internal.ViewUtils;
import com.google.android.material.search.SearchView;

public final class SearchViewInsetsListener implements ViewUtils.OnApplyWindowInsetsListener, OnApplyWindowInsetsListener {
    public final SearchView searchView;

    public SearchViewInsetsListener(SearchView searchView) {
        this.searchView = searchView;
    }

    @Override // androidx.core.view.OnApplyWindowInsetsListener
    public final WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat insets) {
        return SearchView.h(this.searchView, view, insets);
    }

    @Override // com.google.android.material.internal.ViewUtils.OnApplyWindowInsetsListener
    public final WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat insets, ViewUtils.RelativePadding padding) {
        // The padding argument is forwarded unchanged to g and not used here.
        return SearchView.g(this.searchView, view, insets, padding);
    }
}
