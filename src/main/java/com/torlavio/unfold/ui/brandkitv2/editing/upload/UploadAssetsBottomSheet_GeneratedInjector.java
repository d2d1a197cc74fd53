/*
 * Lets a Hilt component inject the fields of an UploadAssetsBottomSheet.
 */
package com.torlavio.unfold.ui.brandkitv2.editing.upload;

public interface UploadAssetsBottomSheet_GeneratedInjector {
  void injectUploadAssetsBottomSheet(UploadAssetsBottomSheet uploadAssetsBottomSheet);
}
