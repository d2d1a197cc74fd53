/*
 * Builds MediaTrackEditorViewModel instances from a SavedStateHandle, a StoreKit and a
 * VideoEditorTracker, each held behind its own Provider. The providers are only stored when the
 * factory is built. get queries all three and passes the results to newInstance, which constructs
 * a new view model each time.
 */
package com.torlavio.unfold.video_editor.presentation.components.edit;

import androidx.lifecycle.SavedStateHandle;

import com.torlavio.unfold.storekit.StoreKit;
import com.torlavio.unfold.tracker.VideoEditorTracker;

import dagger.internal.Factory;
import dagger.internal.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class MediaTrackEditorViewModel_Factory implements Factory<MediaTrackEditorViewModel> {
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<StoreKit> storeKitProvider;

  private final Provider<VideoEditorTracker> trackerProvider;

  private MediaTrackEditorViewModel_Factory(Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<StoreKit> storeKitProvider, Provider<VideoEditorTracker> trackerProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.storeKitProvider = storeKitProvider;
    this.trackerProvider = trackerProvider;
  }

  @Override
  public MediaTrackEditorViewModel get() {
    // The providers are queried in argument order: saved state, then store kit, then tracker. If
    // one throws, the later ones are not queried.
    return newInstance(savedStateHandleProvider.get(), storeKitProvider.get(), trackerProvider.get());
  }

  // The constructor is private, so this is the public entry point.
  public static MediaTrackEditorViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider, Provider<StoreKit> storeKitProvider,
      Provider<VideoEditorTracker> trackerProvider) {
    return new MediaTrackEditorViewModel_Factory(savedStateHandleProvider, storeKitProvider, trackerProvider);
  }

  // Builds the view model directly from dependencies that are already resolved, without going
  // through the providers.
  public static MediaTrackEditorViewModel newInstance(SavedStateHandle savedStateHandle,
      StoreKit storeKit, VideoEditorTracker tracker) {
    return new MediaTrackEditorViewModel(savedStateHandle, storeKit, tracker);
  }
}
