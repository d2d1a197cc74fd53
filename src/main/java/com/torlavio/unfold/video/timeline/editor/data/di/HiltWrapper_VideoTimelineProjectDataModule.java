/*
 * Empty Dagger module whose only effect is including VideoTimelineProjectDataModule.
 */
package com.torlavio.unfold.video.timeline.editor.data.di;

@dagger.Module(
    includes = VideoTimelineProjectDataModule.class
)
public final class HiltWrapper_VideoTimelineProjectDataModule {
}
