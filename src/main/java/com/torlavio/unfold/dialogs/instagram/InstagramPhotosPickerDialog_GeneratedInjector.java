/*
 * Hilt entry point installed in the fragment component for InstagramPhotosPickerDialog: code
 * holding that fragment's component can cast it to this interface and fill the dialog's fields, as
 * Hilt_StoryPreviewFragment does with its own injector.
 */
package com.torlavio.unfold.dialogs.instagram;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = InstagramPhotosPickerDialog.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface InstagramPhotosPickerDialog_GeneratedInjector {
  /**
   * Fills the fragment's injected fields from the component it belongs to.
   */
  void injectInstagramPhotosPickerDialog(InstagramPhotosPickerDialog instagramPhotosPickerDialog);
}
