/*
 * Wraps three product preview list callbacks as two-argument functions. Two of them render
 * composable content from a Composer and an int. The third handles a selected template together
 * with an int.
 */
package unnamed;

import androidx.compose.runtime.Composer;

import com.torlavio.unfold.product.preview.list.ProductPreviewListFragment;
import com.torlavio.unfold.product.state.ProductPreviewTemplateState;

import kotlin.jvm.functions.Function2;

public final class ProductPreviewComposableLambda implements Function2 {
    public final int selector;
    public final ProductPreviewListFragment fragment;

    public ProductPreviewComposableLambda(ProductPreviewListFragment fragment, int selector) {
        this.selector = selector;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.selector) {
            case 0:
                // The second argument arrives as a boxed Integer and is unboxed. A null there
                // throws NullPointerException.
                return ProductPreviewListFragment.screenContent(this.fragment, (Composer) obj, ((Integer) obj2).intValue());
            case 1:
                return ProductPreviewListFragment.overlayContent(this.fragment, (Composer) obj, ((Integer) obj2).intValue());
            // Any selector other than 0 or 1 expects a ProductPreviewTemplateState as the first
            // argument, not a Composer.
            default:
                return ProductPreviewListFragment.onTemplateSelected(this.fragment, (ProductPreviewTemplateState) obj, ((Integer) obj2).intValue());
        }
    }
}
