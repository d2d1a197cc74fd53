/*
 * Routes view clicks on a product story preview to one of the fragment's handlers, passing the
 * stored fragment and the clicked view. Code 0 calls onFavoriteClicked, and any other code calls
 * onSoundClicked.
 */
package unnamed;

import android.view.View;

import com.torlavio.unfold.product.preview.story.ProductPreviewStoryFragment;

import kotlin.jvm.functions.Function1;

public final class ProductPreviewViewFunction1 implements Function1 {
    public final int kind;
    public final ProductPreviewStoryFragment fragment;
    @Override public final Object invoke(Object obj) {
        int kind = this.kind;
        // The cast to View happens before the branch, so a non-View argument fails for both codes.
        View view = (View) obj;
        switch (kind) {
            case 0: return ProductPreviewStoryFragment.onFavoriteClicked(this.fragment, view);
            default: return ProductPreviewStoryFragment.onSoundClicked(this.fragment, view);
        }
    }
    public ProductPreviewViewFunction1(ProductPreviewStoryFragment productPreviewStoryFragment, int kind) {
        this.kind = kind;
        this.fragment = productPreviewStoryFragment;
    }
}
