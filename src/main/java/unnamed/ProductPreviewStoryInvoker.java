/*
 * Adapts two composable content functions of ProductPreviewStoryFragment to a Function2 of
 * Composer and Integer. The fragment and the choice of function are bound at construction, and
 * only the composition inputs arrive with each call.
 */
package unnamed;

import androidx.compose.runtime.Composer;

import com.torlavio.unfold.product.preview.story.ProductPreviewStoryFragment;

import kotlin.jvm.functions.Function2;

public final class ProductPreviewStoryInvoker implements Function2 {
    public final int variant;
    public final ProductPreviewStoryFragment fragment;

    public ProductPreviewStoryInvoker(ProductPreviewStoryFragment productPreviewStoryFragment, int i) {
        this.variant = i;
        this.fragment = productPreviewStoryFragment;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object changedObject) {
        int i = this.variant;
        ProductPreviewStoryFragment productPreviewStoryFragment = this.fragment;
        // The casts run before the switch, so a first argument that is not a Composer, or a second
        // that is not an Integer, fails whichever variant is set.
        Composer composer = (Composer) obj;
        int intValue = ((Integer) changedObject).intValue();
        switch (i) {
            case 0:
                return ProductPreviewStoryFragment.actionComponentContent(productPreviewStoryFragment, composer, intValue);
            // Any variant other than 0 calls actionButtonsContent with the same fragment, composer
            // and flags.
            default:
                return ProductPreviewStoryFragment.actionButtonsContent(productPreviewStoryFragment, composer, intValue);
        }
    }
}
