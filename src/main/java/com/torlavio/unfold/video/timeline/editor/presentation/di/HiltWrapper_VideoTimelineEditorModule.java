/*
 * Pulls VideoTimelineEditorModule's bindings into Dagger through an empty, including module.
 */
package com.torlavio.unfold.video.timeline.editor.presentation.di;

import dagger.Module;

@Module(includes = VideoTimelineEditorModule.class)
public final class HiltWrapper_VideoTimelineEditorModule {
}
