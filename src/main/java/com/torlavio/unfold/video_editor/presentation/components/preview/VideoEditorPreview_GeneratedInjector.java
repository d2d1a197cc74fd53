/*
 * Lets a component receive a VideoEditorPreview and fill its injected fields.
 */
package com.torlavio.unfold.video_editor.presentation.components.preview;

public interface VideoEditorPreview_GeneratedInjector {
  void injectVideoEditorPreview(VideoEditorPreview videoEditorPreview);
}
