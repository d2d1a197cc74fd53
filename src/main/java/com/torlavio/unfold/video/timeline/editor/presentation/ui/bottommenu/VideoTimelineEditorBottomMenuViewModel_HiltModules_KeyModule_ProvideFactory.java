/*
 * Exposes KeyModule.provide() as a Factory<Boolean>, so Dagger can read the bottom menu
 * ViewModel's key-set entry. The factory holds no state, so create() returns one lazily built
 * shared instance.
 */
package com.torlavio.unfold.video.timeline.editor.presentation.ui.bottommenu;

import dagger.internal.Factory;

public final class VideoTimelineEditorBottomMenuViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    // The primitive returned by provide() is boxed into a Boolean to satisfy Factory<Boolean>.
    return provide();
  }

  public static VideoTimelineEditorBottomMenuViewModel_HiltModules_KeyModule_ProvideFactory create(
      ) {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    // Delegates to KeyModule.provide(), so this factory always yields whatever that method
    // returns, here true.
    return VideoTimelineEditorBottomMenuViewModel_HiltModules.KeyModule.provide();
  }

  public static final class InstanceHolder {
    static final VideoTimelineEditorBottomMenuViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new VideoTimelineEditorBottomMenuViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
