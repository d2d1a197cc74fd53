/*
 * Dagger bindings that let the video editor inject its presentation-layer implementations through
 * their interfaces. Each @Binds method only maps an implementation type to its interface, so
 * Dagger supplies that implementation wherever the interface is requested.
 */
package com.torlavio.unfold.video_editor.presentation.di

import com.torlavio.unfold.backgroundpicker.BackgroundPickerDataSource
import com.torlavio.unfold.esusagereporter.EpidemicSoundsUsageReporter
import com.torlavio.unfold.video_editor.domain.export.VideoProjectExporter
import com.torlavio.unfold.video_editor.domain.project.entities.VideoProject
import com.torlavio.unfold.video_editor.presentation.audio.AudioPlayer
import com.torlavio.unfold.video_editor.presentation.audio.Media3AudioPlayer
import com.torlavio.unfold.video_editor.presentation.components.export.VideoProjectExporterImpl
import com.torlavio.unfold.video_editor.presentation.components.transitions.color.TransitionsBackgroundPickerDataSource
import com.torlavio.unfold.video_editor.presentation.reporter.VideoEditorEpidemicSoundsUsageDataExtractor
import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap
import dagger.multibindings.StringKey
import javax.inject.Singleton

@Module
abstract class VideoProjectPresentationModule {
    /**
     * Contributes into a string-keyed map, so consumers inject Map<String,
     * BackgroundPickerDataSource> and pick this entry by that key, which must stay unique across
     * modules.
     */
    @Binds
    @IntoMap
    @StringKey("TransitionsBackgroundPickerDataSource")
    @Singleton
    abstract fun transitionsBackgroundPickerDataSource(implementation: TransitionsBackgroundPickerDataSource): BackgroundPickerDataSource

    /**
     * One exporter instance is shared within the singleton component.
     */
    @Binds
    @Singleton
    abstract fun bindsVideoProjectExporter(implementation: VideoProjectExporterImpl): VideoProjectExporter

    /**
     * Unscoped, so each injection gets a new extractor.
     */
    @Binds
    abstract fun bindsEpidemicSoundsUsageDataExtractor(implementation: VideoEditorEpidemicSoundsUsageDataExtractor): EpidemicSoundsUsageReporter.UsageDataExtractor<VideoProject>

    /**
     * Unscoped: each injection creates its own player.
     */
    @Binds
    abstract fun bindsAudioTrackPlayer(implementation: Media3AudioPlayer): AudioPlayer
}
