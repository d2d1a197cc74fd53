/*
 * Entry point that Hilt_ProductPreviewContainerActivity.inject casts its component to.
 */
package com.torlavio.unfold.product.preview;

public interface ProductPreviewContainerActivity_GeneratedInjector {
  void injectProductPreviewContainerActivity(ProductPreviewContainerActivity productPreviewContainerActivity);
}
