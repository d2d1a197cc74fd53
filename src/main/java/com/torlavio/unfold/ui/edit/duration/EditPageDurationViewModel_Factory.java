/*
 * Builds EditPageDurationViewModel objects from a SavedStateHandle provider. create stores the
 * provider, get resolves it, and newInstance passes the handle to the constructor.
 */
package com.torlavio.unfold.ui.edit.duration;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class EditPageDurationViewModel_Factory implements Factory<EditPageDurationViewModel> {
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private EditPageDurationViewModel_Factory(Provider<SavedStateHandle> savedStateHandleProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  @Override
  public EditPageDurationViewModel get() {
    // The handle is fetched on every call, so each new view model gets the handle its binding
    // supplies at that moment rather than one captured when the factory was made.
    return newInstance(savedStateHandleProvider.get());
  }

  public static EditPageDurationViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider) {
    return new EditPageDurationViewModel_Factory(savedStateHandleProvider);
  }

  public static EditPageDurationViewModel newInstance(SavedStateHandle savedStateHandle) {
    return new EditPageDurationViewModel(savedStateHandle);
  }
}
