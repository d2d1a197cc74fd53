/*
 * Declares the one method a Hilt component implements to inject an ImagePickerFragment.
 */
package com.torlavio.unfold.biosite.presentation.edit.imagepicker;

public interface ImagePickerFragment_GeneratedInjector {
  void injectImagePickerFragment(ImagePickerFragment imagePickerFragment);
}
