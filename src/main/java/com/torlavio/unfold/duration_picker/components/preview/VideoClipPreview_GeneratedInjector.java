/*
 * Declares the hook a component implements to inject a VideoClipPreview.
 */
package com.torlavio.unfold.duration_picker.components.preview;

public interface VideoClipPreview_GeneratedInjector {
  void injectVideoClipPreview(VideoClipPreview videoClipPreview);
}
