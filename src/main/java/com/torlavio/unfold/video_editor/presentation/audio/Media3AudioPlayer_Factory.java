/*
 * Builds Media3AudioPlayer instances for Dagger from an Android Context and a Uri metadata
 * extractor. The factory keeps one Provider per dependency and calls neither until get runs. get
 * then pulls a value from each provider and hands both to newInstance, which constructs a new
 * player on every call.
 */
package com.torlavio.unfold.video_editor.presentation.audio;

import android.content.Context;
import android.net.Uri;

import com.torlavio.unfold.media_info.MediaMetadataExtractor;

import dagger.internal.Factory;
import dagger.internal.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class Media3AudioPlayer_Factory implements Factory<Media3AudioPlayer> {
  private final Provider<Context> contextProvider;

  private final Provider<MediaMetadataExtractor<Uri>> metadataExtractorProvider;

  private Media3AudioPlayer_Factory(Provider<Context> contextProvider,
      Provider<MediaMetadataExtractor<Uri>> metadataExtractorProvider) {
    this.contextProvider = contextProvider;
    this.metadataExtractorProvider = metadataExtractorProvider;
  }

  @Override
  public Media3AudioPlayer get() {
    // Java evaluates arguments left to right, so the context provider is queried before the
    // extractor provider on each call.
    return newInstance(contextProvider.get(), metadataExtractorProvider.get());
  }

  // The constructor is private, so this is the only way to obtain a factory; the providers are
  // stored here, not called.
  public static Media3AudioPlayer_Factory create(Provider<Context> contextProvider,
      Provider<MediaMetadataExtractor<Uri>> metadataExtractorProvider) {
    return new Media3AudioPlayer_Factory(contextProvider, metadataExtractorProvider);
  }

  // Builds a player directly from dependencies that are already at hand, without going through any
  // provider.
  public static Media3AudioPlayer newInstance(Context context,
      MediaMetadataExtractor<Uri> metadataExtractor) {
    return new Media3AudioPlayer(context, metadataExtractor);
  }
}
