/*
 * Builds OnMediaImportIntentEventHandler objects for Dagger from two providers, one for the
 * project assets storage and one for the media importer. create wraps the providers once. Each get
 * call then pulls one value from each provider and passes both through newInstance to the handler
 * constructor.
 */
package com.torlavio.unfold.video.timeline.editor.presentation.store.handler.mediapicker;

import com.torlavio.unfold.video.timeline.editor.domain.VideoTimelineProjectAssetsStorage;
import com.torlavio.unfold.video.timeline.editor.domain.VideoTimelineProjectMediaImporter;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class OnMediaImportIntentEventHandler_Factory implements Factory<OnMediaImportIntentEventHandler> {
  /**
   * Held as a provider rather than a resolved value, so the storage is fetched on each get call
   * and not when the factory is built.
   */
  private final Provider<VideoTimelineProjectAssetsStorage> assetsStorageProvider;

  private final Provider<VideoTimelineProjectMediaImporter> mediaImporterProvider;

  private OnMediaImportIntentEventHandler_Factory(
      Provider<VideoTimelineProjectAssetsStorage> assetsStorageProvider,
      Provider<VideoTimelineProjectMediaImporter> mediaImporterProvider) {
    this.assetsStorageProvider = assetsStorageProvider;
    this.mediaImporterProvider = mediaImporterProvider;
  }

  @Override
  public OnMediaImportIntentEventHandler get() {
    // Java evaluates arguments left to right, so storage is fetched before the importer. A new
    // handler comes back on every call; whether two handlers share the same storage or importer
    // depends only on what the providers return.
    return newInstance(assetsStorageProvider.get(), mediaImporterProvider.get());
  }

  public static OnMediaImportIntentEventHandler_Factory create(
      Provider<VideoTimelineProjectAssetsStorage> assetsStorageProvider,
      Provider<VideoTimelineProjectMediaImporter> mediaImporterProvider) {
    return new OnMediaImportIntentEventHandler_Factory(assetsStorageProvider, mediaImporterProvider);
  }

  /**
   * Lets callers that already hold both dependencies build a handler without providers. The
   * argument order must match the handler constructor: storage first, then importer.
   */
  public static OnMediaImportIntentEventHandler newInstance(
      VideoTimelineProjectAssetsStorage assetsStorage,
      VideoTimelineProjectMediaImporter mediaImporter) {
    return new OnMediaImportIntentEventHandler(assetsStorage, mediaImporter);
  }
}
