package com.torlavio.unfold.video_editor.presentation.di;

/**
 * Adds no bindings of its own; it only includes VideoProjectPresentationModule.
 */
@dagger.Module(
    includes = VideoProjectPresentationModule.class
)
public final class HiltWrapper_VideoProjectPresentationModule {
}
