/*
 * Declares the single method through which a ProductPreviewStoryFragment receives its injected
 * members.
 */
package com.torlavio.unfold.product.preview.story;

public interface ProductPreviewStoryFragment_GeneratedInjector {
  void injectProductPreviewStoryFragment(ProductPreviewStoryFragment productPreviewStoryFragment);
}
