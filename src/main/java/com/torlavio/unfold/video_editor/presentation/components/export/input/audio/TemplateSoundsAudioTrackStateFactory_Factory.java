/*
 * Builds TemplateSoundsAudioTrackStateFactory instances for Dagger from a single
 * VideoTemplateAssetStorage provider. create() wraps the provider, get() fetches the storage, and
 * newInstance passes it to the constructor.
 */
package com.torlavio.unfold.video_editor.presentation.components.export.input.audio;

import com.torlavio.unfold.video_editor.domain.template.VideoTemplateAssetStorage;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class TemplateSoundsAudioTrackStateFactory_Factory implements Factory<TemplateSoundsAudioTrackStateFactory> {
  private final Provider<VideoTemplateAssetStorage> videoTemplateAssetStorageProvider;

  private TemplateSoundsAudioTrackStateFactory_Factory(
      Provider<VideoTemplateAssetStorage> videoTemplateAssetStorageProvider) {
    this.videoTemplateAssetStorageProvider = videoTemplateAssetStorageProvider;
  }

  @Override
  public TemplateSoundsAudioTrackStateFactory get() {
    // The storage is requested on each get() rather than in create(), so building this factory
    // asks nothing of the storage provider. Each call also yields a new
    // TemplateSoundsAudioTrackStateFactory.
    return newInstance(videoTemplateAssetStorageProvider.get());
  }

  public static TemplateSoundsAudioTrackStateFactory_Factory create(
      Provider<VideoTemplateAssetStorage> videoTemplateAssetStorageProvider) {
    return new TemplateSoundsAudioTrackStateFactory_Factory(videoTemplateAssetStorageProvider);
  }

  public static TemplateSoundsAudioTrackStateFactory newInstance(
      VideoTemplateAssetStorage videoTemplateAssetStorage) {
    return new TemplateSoundsAudioTrackStateFactory(videoTemplateAssetStorage);
  }
}
