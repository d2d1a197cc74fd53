/*
 * Declares the method through which Hilt injects dependencies into a RemoveAssetBottomSheet.
 */
package com.torlavio.unfold.ui.brandkitv2.editing.remove;

public interface RemoveAssetBottomSheet_GeneratedInjector {
  void injectRemoveAssetBottomSheet(RemoveAssetBottomSheet removeAssetBottomSheet);
}
