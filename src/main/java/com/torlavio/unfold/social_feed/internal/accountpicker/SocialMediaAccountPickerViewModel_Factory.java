/*
 * Builds SocialMediaAccountPickerViewModel from a SavedStateHandle and a SocialMediaRepository.
 * create captures the two providers, and get pulls one value from each and passes both to
 * newInstance, which calls the constructor. The static newInstance also lets callers that already
 * hold both values build the view model directly.
 */
package com.torlavio.unfold.social_feed.internal.accountpicker;

import androidx.lifecycle.SavedStateHandle;

import com.torlavio.unfold.social_feed.SocialMediaRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class SocialMediaAccountPickerViewModel_Factory implements Factory<SocialMediaAccountPickerViewModel> {
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<SocialMediaRepository> socialMediaRepositoryProvider;

  private SocialMediaAccountPickerViewModel_Factory(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<SocialMediaRepository> socialMediaRepositoryProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.socialMediaRepositoryProvider = socialMediaRepositoryProvider;
  }

  @Override
  public SocialMediaAccountPickerViewModel get() {
    // Nothing is cached, so every get returns a new view model built from whatever the providers
    // return at that moment.
    return newInstance(savedStateHandleProvider.get(), socialMediaRepositoryProvider.get());
  }

  public static SocialMediaAccountPickerViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<SocialMediaRepository> socialMediaRepositoryProvider) {
    return new SocialMediaAccountPickerViewModel_Factory(savedStateHandleProvider, socialMediaRepositoryProvider);
  }

  /**
   * The arguments follow the constructor's order: saved state first, repository second.
   */
  public static SocialMediaAccountPickerViewModel newInstance(SavedStateHandle savedStateHandle,
      SocialMediaRepository socialMediaRepository) {
    return new SocialMediaAccountPickerViewModel(savedStateHandle, socialMediaRepository);
  }
}
