/*
 * Exposes the story preview fragment's view model plumbing as no-argument functions bound to the
 * captured fragment. Variant 0 yields its view model store, 1 its creation extras, and any other
 * value its view model factory, each fetched on every call.
 */
package unnamed;

import com.torlavio.unfold.product.preview.story.ProductPreviewStoryFragment;

import kotlin.jvm.functions.Function0;

public final class ProductPreviewStoryLambda implements Function0 {
   public final ProductPreviewStoryFragment fragment;
   public final int variant;

   public ProductPreviewStoryLambda(ProductPreviewStoryFragment fragment, int variant) {
      this.variant = variant;
      this.fragment = fragment;
   }

   @Override
   public final Object invoke() {
      return switch (this.variant) {
         case 0 -> ProductPreviewStoryFragment.provideViewModelStore(this.fragment);
         case 1 -> ProductPreviewStoryFragment.provideCreationExtras(this.fragment);
         default -> ProductPreviewStoryFragment.provideViewModelFactory(this.fragment);
      };
   }
}
