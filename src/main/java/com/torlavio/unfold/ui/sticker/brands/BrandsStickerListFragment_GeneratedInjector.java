/*
 * Declares the hook a component implements to inject a BrandsStickerListFragment.
 */
package com.torlavio.unfold.ui.sticker.brands;

public interface BrandsStickerListFragment_GeneratedInjector {
  void injectBrandsStickerListFragment(BrandsStickerListFragment fragment);
}
