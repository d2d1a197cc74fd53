/*
 * Entry point the fragment's component implements to inject ProductPreviewRouterFragment.
 */
package com.torlavio.unfold.product.preview;

public interface ProductPreviewRouterFragment_GeneratedInjector {
  void injectProductPreviewRouterFragment(ProductPreviewRouterFragment productPreviewRouterFragment);
}
