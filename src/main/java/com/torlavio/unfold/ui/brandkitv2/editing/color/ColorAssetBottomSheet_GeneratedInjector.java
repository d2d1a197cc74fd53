/*
 * Declares the method through which Hilt injects dependencies into a ColorAssetBottomSheet.
 */
package com.torlavio.unfold.ui.brandkitv2.editing.color;

public interface ColorAssetBottomSheet_GeneratedInjector {
  void injectColorAssetBottomSheet(ColorAssetBottomSheet colorAssetBottomSheet);
}
