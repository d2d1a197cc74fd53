/*
 * Creates ImageClipLengthSelectorViewModel instances from a SavedStateHandle supplied through a
 * Provider. The handle is read from the provider when get runs, not when the factory is built.
 * Each get or newInstance call builds a new view model.
 */
package com.torlavio.unfold.video_editor.presentation.components.clip;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.Factory;
import dagger.internal.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ImageClipLengthSelectorViewModel_Factory implements Factory<ImageClipLengthSelectorViewModel> {
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private ImageClipLengthSelectorViewModel_Factory(
      Provider<SavedStateHandle> savedStateHandleProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  @Override
  public ImageClipLengthSelectorViewModel get() {
    // The provider is called once per get, so each view model receives whatever handle the
    // provider returns at that moment.
    return newInstance(savedStateHandleProvider.get());
  }

  public static ImageClipLengthSelectorViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider) {
    return new ImageClipLengthSelectorViewModel_Factory(savedStateHandleProvider);
  }

  public static ImageClipLengthSelectorViewModel newInstance(SavedStateHandle savedStateHandle) {
    return new ImageClipLengthSelectorViewModel(savedStateHandle);
  }
}
