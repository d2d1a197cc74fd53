/*
 * Entry point installed in Hilt's ViewComponent through which a VideoTrimmerPreview receives its
 * injected members. Hilt_VideoTrimmerPreview casts the view's component to this interface and
 * calls its single method during construction.
 */
package com.torlavio.unfold.video.trimmer.components.preview;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ViewComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = VideoTrimmerPreview.class
)
@InstallIn(ViewComponent.class)
@GeneratedEntryPoint
public interface VideoTrimmerPreview_GeneratedInjector {
  /**
   * Fills the injectable members of the given view from the ViewComponent.
   */
  void injectVideoTrimmerPreview(VideoTrimmerPreview videoTrimmerPreview);
}
