/*
 * Delays one of two static ProductPreviewListFragment calls on the captured fragment until
 * invoke(). Kind 0 fetches the parent ViewModelStoreOwner and every other kind calls c.
 */
package unnamed;

import com.torlavio.unfold.product.preview.list.ProductPreviewListFragment;

import kotlin.jvm.functions.Function0;

public final /* synthetic */ class ProductPreviewListThunk implements Function0 {
    public final /* synthetic */ int kind;
    public final /* synthetic */ ProductPreviewListFragment fragment;

    public ProductPreviewListThunk(final ProductPreviewListFragment fragment, final int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        // The lookup runs on each invoke rather than at construction, so it sees the fragment's
        // state at call time.
        switch (this.kind) {
            case 0:
                return ProductPreviewListFragment.getParentViewModelStoreOwner(this.fragment);
            default:
                return ProductPreviewListFragment.c(this.fragment);
        }
    }
}
