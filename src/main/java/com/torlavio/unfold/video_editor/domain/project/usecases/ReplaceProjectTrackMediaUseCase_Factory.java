/*
 * Supplies ReplaceProjectTrackMediaUseCase instances to Dagger. A VideoMediaImporter and a
 * SaveVideoProjectUseCase are resolved from their providers only when get() runs, then handed to
 * the use case constructor. create() wraps a pair of providers into a factory, while newInstance()
 * skips providers for callers that already hold both dependencies. No scope is recorded, so every
 * get() produces a new use case.
 */
package com.torlavio.unfold.video_editor.domain.project.usecases;

import com.torlavio.unfold.video_editor.domain.project.VideoMediaImporter;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ReplaceProjectTrackMediaUseCase_Factory implements Factory<ReplaceProjectTrackMediaUseCase> {
  private final Provider<VideoMediaImporter> mediaImporterProvider;

  private final Provider<SaveVideoProjectUseCase> saveVideoProjectUseCaseProvider;

  public ReplaceProjectTrackMediaUseCase_Factory(
      Provider<VideoMediaImporter> mediaImporterProvider,
      Provider<SaveVideoProjectUseCase> saveVideoProjectUseCaseProvider) {
    this.mediaImporterProvider = mediaImporterProvider;
    this.saveVideoProjectUseCaseProvider = saveVideoProjectUseCaseProvider;
  }

  @Override
  public ReplaceProjectTrackMediaUseCase get() {
    // Both providers are resolved on each call. Whether two use cases share one importer or saver
    // depends on those providers' own bindings, not on this factory.
    return newInstance(mediaImporterProvider.get(), saveVideoProjectUseCaseProvider.get());
  }

  public static ReplaceProjectTrackMediaUseCase_Factory create(
      Provider<VideoMediaImporter> mediaImporterProvider,
      Provider<SaveVideoProjectUseCase> saveVideoProjectUseCaseProvider) {
    return new ReplaceProjectTrackMediaUseCase_Factory(mediaImporterProvider, saveVideoProjectUseCaseProvider);
  }

  public static ReplaceProjectTrackMediaUseCase newInstance(VideoMediaImporter mediaImporter,
      SaveVideoProjectUseCase saveVideoProjectUseCase) {
    return new ReplaceProjectTrackMediaUseCase(mediaImporter, saveVideoProjectUseCase);
  }
}
