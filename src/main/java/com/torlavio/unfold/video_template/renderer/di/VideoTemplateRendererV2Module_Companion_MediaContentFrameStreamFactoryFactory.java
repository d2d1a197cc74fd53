/*
 * Supplies Dagger with the frame stream factory for ForVideoTrack over GlResourcesHolder. The
 * companion's mediaContentFrameStreamFactory assembles it from three frame stream factories: video
 * content, image content and placeholder. The create method stores one provider per input. The get
 * method resolves all three and passes them on, and the static method checks that the companion
 * returned a non-null factory.
 */
package com.torlavio.unfold.video_template.renderer.di;

import com.torlavio.unfold.video_template.renderer.GlResourcesHolder;
import com.torlavio.unfold.video_template.renderer.file.frame_stream.ForVideoTrack;
import com.torlavio.unfold.video_template.renderer.file.frame_stream.FrameStreamFactory;
import com.torlavio.unfold.video_template.renderer.file.frame_stream.ImageContentFrameStreamFactory;
import com.torlavio.unfold.video_template.renderer.file.frame_stream.PlaceholderFrameStreamFactory;
import com.torlavio.unfold.video_template.renderer.file.frame_stream.VideoContentFrameStreamFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class VideoTemplateRendererV2Module_Companion_MediaContentFrameStreamFactoryFactory implements Factory<FrameStreamFactory<ForVideoTrack, GlResourcesHolder>> {
  /**
   * The three provider fields follow the order of the companion method's parameters. Their types
   * all differ, so swapping two arguments would fail to compile rather than mix them up.
   */
  private final Provider<VideoContentFrameStreamFactory> videoContentFrameStreamFactoryProvider;

  private final Provider<ImageContentFrameStreamFactory> imageContentFrameStreamFactoryProvider;

  private final Provider<PlaceholderFrameStreamFactory> placeholderFrameStreamFactoryProvider;

  private VideoTemplateRendererV2Module_Companion_MediaContentFrameStreamFactoryFactory(
      Provider<VideoContentFrameStreamFactory> videoContentFrameStreamFactoryProvider,
      Provider<ImageContentFrameStreamFactory> imageContentFrameStreamFactoryProvider,
      Provider<PlaceholderFrameStreamFactory> placeholderFrameStreamFactoryProvider) {
    this.videoContentFrameStreamFactoryProvider = videoContentFrameStreamFactoryProvider;
    this.imageContentFrameStreamFactoryProvider = imageContentFrameStreamFactoryProvider;
    this.placeholderFrameStreamFactoryProvider = placeholderFrameStreamFactoryProvider;
  }

  @Override
  public FrameStreamFactory<ForVideoTrack, GlResourcesHolder> get() {
    // Java evaluates arguments left to right, so the providers are resolved video first, then
    // image, then placeholder. Each call resolves all three anew and keeps no result between
    // calls.
    return mediaContentFrameStreamFactory(videoContentFrameStreamFactoryProvider.get(), imageContentFrameStreamFactoryProvider.get(), placeholderFrameStreamFactoryProvider.get());
  }

  public static VideoTemplateRendererV2Module_Companion_MediaContentFrameStreamFactoryFactory create(
      Provider<VideoContentFrameStreamFactory> videoContentFrameStreamFactoryProvider,
      Provider<ImageContentFrameStreamFactory> imageContentFrameStreamFactoryProvider,
      Provider<PlaceholderFrameStreamFactory> placeholderFrameStreamFactoryProvider) {
    // The only way to build this factory, since the constructor is private.
    return new VideoTemplateRendererV2Module_Companion_MediaContentFrameStreamFactoryFactory(videoContentFrameStreamFactoryProvider, imageContentFrameStreamFactoryProvider, placeholderFrameStreamFactoryProvider);
  }

  public static FrameStreamFactory<ForVideoTrack, GlResourcesHolder> mediaContentFrameStreamFactory(
      VideoContentFrameStreamFactory videoContentFrameStreamFactory,
      ImageContentFrameStreamFactory imageContentFrameStreamFactory,
      PlaceholderFrameStreamFactory placeholderFrameStreamFactory) {
    // Throws NullPointerException if the companion returns null for the combined factory.
    return Preconditions.checkNotNullFromProvides(VideoTemplateRendererV2Module.Companion.mediaContentFrameStreamFactory(videoContentFrameStreamFactory, imageContentFrameStreamFactory, placeholderFrameStreamFactory));
  }
}
