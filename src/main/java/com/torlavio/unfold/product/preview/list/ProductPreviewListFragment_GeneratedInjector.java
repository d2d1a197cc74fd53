/*
 * Declares the single method through which a ProductPreviewListFragment receives its injected
 * members.
 */
package com.torlavio.unfold.product.preview.list;

public interface ProductPreviewListFragment_GeneratedInjector {
  void injectProductPreviewListFragment(ProductPreviewListFragment productPreviewListFragment);
}
