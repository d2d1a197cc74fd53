/*
 * Declares the hook a component implements to inject VideoEditorActivity.
 */
package com.torlavio.unfold.video_editor.presentation;

public interface VideoEditorActivity_GeneratedInjector {
  void injectVideoEditorActivity(VideoEditorActivity unusedParam);
}
