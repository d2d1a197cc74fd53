/*
 * Builds DeleteAbandonedVideoProjectFilesUseCase objects from providers of VideoProjectRepository
 * and SoundsTrackStore. create keeps the providers unresolved, and each get() asks both providers
 * for a value at that moment. It passes those values to newInstance, which calls the constructor,
 * so no use case instance is reused between calls.
 */
package com.torlavio.unfold.video_editor.domain.project.usecases;

import com.torlavio.unfold.sounds.domain.SoundsTrackStore;
import com.torlavio.unfold.video_editor.domain.project.VideoProjectRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class DeleteAbandonedVideoProjectFilesUseCase_Factory implements Factory<DeleteAbandonedVideoProjectFilesUseCase> {
  private final Provider<VideoProjectRepository> repositoryProvider;

  private final Provider<SoundsTrackStore> soundsTrackStoreProvider;

  private DeleteAbandonedVideoProjectFilesUseCase_Factory(
      Provider<VideoProjectRepository> repositoryProvider,
      Provider<SoundsTrackStore> soundsTrackStoreProvider) {
    this.repositoryProvider = repositoryProvider;
    this.soundsTrackStoreProvider = soundsTrackStoreProvider;
  }

  @Override
  public DeleteAbandonedVideoProjectFilesUseCase get() {
    return newInstance(repositoryProvider.get(), soundsTrackStoreProvider.get());
  }

  public static DeleteAbandonedVideoProjectFilesUseCase_Factory create(
      Provider<VideoProjectRepository> repositoryProvider,
      Provider<SoundsTrackStore> soundsTrackStoreProvider) {
    return new DeleteAbandonedVideoProjectFilesUseCase_Factory(repositoryProvider, soundsTrackStoreProvider);
  }

  /**
   * Can be called directly, without providers, when the repository and store are already built; it
   * passes the arguments through in the order the constructor declares them.
   */
  public static DeleteAbandonedVideoProjectFilesUseCase newInstance(
      VideoProjectRepository repository, SoundsTrackStore soundsTrackStore) {
    return new DeleteAbandonedVideoProjectFilesUseCase(repository, soundsTrackStore);
  }
}
