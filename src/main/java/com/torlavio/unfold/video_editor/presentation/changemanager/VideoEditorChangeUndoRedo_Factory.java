/*
 * Supplies VideoEditorChangeUndoRedo objects, which need no dependencies. create returns one
 * shared factory held by InstanceHolder, whose static field is set when the holder class is first
 * initialized. get still builds a new object on each call.
 */
package com.torlavio.unfold.video_editor.presentation.changemanager;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class VideoEditorChangeUndoRedo_Factory implements Factory<VideoEditorChangeUndoRedo> {
  @Override
  public VideoEditorChangeUndoRedo get() {
    return newInstance();
  }

  public static VideoEditorChangeUndoRedo_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static VideoEditorChangeUndoRedo newInstance() {
    return new VideoEditorChangeUndoRedo();
  }

  public static final class InstanceHolder {
    static final VideoEditorChangeUndoRedo_Factory INSTANCE = new VideoEditorChangeUndoRedo_Factory();

    private InstanceHolder() {
    }
  }
}
