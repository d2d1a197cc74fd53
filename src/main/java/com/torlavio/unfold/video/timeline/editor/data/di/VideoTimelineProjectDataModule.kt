/*
 * Dagger module that wires the timeline editor's data layer. The @Binds methods map domain
 * interfaces to local implementations, and the companion @Provides methods build the Room database
 * and its DAO. The repository and assets storage are @Singleton, so every injection point within
 * the component shares one instance. The other bindings are @Reusable, which lets Dagger cache an
 * instance but does not promise that only one exists. The track mappers form a chain:
 * SimpleTrackMapper needs the UserMediaTrack mappers, and UserMediaTrackMapper backs both of them.
 */
package com.torlavio.unfold.video.timeline.editor.data.di

import android.app.Application
import androidx.room.Room
import com.torlavio.unfold.undomanager.UndoRedoManager
import com.torlavio.unfold.video.timeline.editor.data.DirectVideoTimelineProjectPipelineInputFactory
import com.torlavio.unfold.video.timeline.editor.data.GsonVideoTimelineProjectSerializer
import com.torlavio.unfold.video.timeline.editor.data.LocalStorageVideoTimelineProjectRepository
import com.torlavio.unfold.video.timeline.editor.data.LocalVideoTimelineProjectAssetsStorage
import com.torlavio.unfold.video.timeline.editor.data.LocalVideoTimelineProjectExporter
import com.torlavio.unfold.video.timeline.editor.data.LocalVideoTimelineProjectMediaImporter
import com.torlavio.unfold.video.timeline.editor.data.database.VideoTimelineDatabase
import com.torlavio.unfold.video.timeline.editor.data.database.dao.TimelineProjectDao
import com.torlavio.unfold.video.timeline.editor.data.database.migration.VideoTimelineDatabaseMigrations
import com.torlavio.unfold.video.timeline.editor.data.inputfactory.AudioTrackMapper
import com.torlavio.unfold.video.timeline.editor.data.inputfactory.SimpleTrackMapper
import com.torlavio.unfold.video.timeline.editor.data.inputfactory.UserMediaTrackMapper
import com.torlavio.unfold.video.timeline.editor.data.inputfactory.VideoTrackMapper
import com.torlavio.unfold.video.timeline.editor.data.undomanager.VideoTimelineProjectUndoRedoManager
import com.torlavio.unfold.video.timeline.editor.domain.VideoTimelineProjectAssetsStorage
import com.torlavio.unfold.video.timeline.editor.domain.VideoTimelineProjectExporter
import com.torlavio.unfold.video.timeline.editor.domain.VideoTimelineProjectMediaImporter
import com.torlavio.unfold.video.timeline.editor.domain.VideoTimelineProjectPipelineInputFactory
import com.torlavio.unfold.video.timeline.editor.domain.VideoTimelineProjectRepository
import com.torlavio.unfold.video.timeline.editor.domain.VideoTimelineProjectSerializer
import com.torlavio.unfold.video.timeline.editor.domain.entity.Track
import com.torlavio.unfold.video.timeline.editor.domain.entity.UserMediaTrack
import com.torlavio.unfold.video.timeline.editor.domain.entity.VideoTimelineProject
import dagger.Binds
import dagger.Module
import dagger.Provides
import dagger.Reusable
import javax.inject.Singleton

@Module
internal abstract class VideoTimelineProjectDataModule {

    /**
     * Every consumer of VideoTimelineProjectRepository in the component receives this same
     * instance.
     */
    @Binds
    @Singleton
    abstract fun bindsVideoTimelineProjectRepository(
        implementation: LocalStorageVideoTimelineProjectRepository
    ): VideoTimelineProjectRepository

    @Binds
    @Reusable
    abstract fun bindsVideoTimelineProjectMediaImporter(
        implementation: LocalVideoTimelineProjectMediaImporter
    ): VideoTimelineProjectMediaImporter

    @Binds
    @Reusable
    abstract fun bindsVideoTimelineProjectExporter(
        implementation: LocalVideoTimelineProjectExporter
    ): VideoTimelineProjectExporter

    @Binds
    @Reusable
    abstract fun bindsVideoTimelineProjectSerializer(
        implementation: GsonVideoTimelineProjectSerializer
    ): VideoTimelineProjectSerializer

    @Binds
    @Reusable
    abstract fun bindsVideoTimelineProjectUndoRedoManager(
        implementation: VideoTimelineProjectUndoRedoManager
    ): UndoRedoManager<VideoTimelineProject>

    @Binds
    @Singleton
    abstract fun bindsVideoTimelineProjectAssetsStorage(
        implementation: LocalVideoTimelineProjectAssetsStorage
    ): VideoTimelineProjectAssetsStorage

    @Binds
    @Reusable
    abstract fun bindsVideoTimelineProjectPipelineInputFactory(
        implementation: DirectVideoTimelineProjectPipelineInputFactory
    ): VideoTimelineProjectPipelineInputFactory

    @Binds
    @Reusable
    abstract fun bindsTimelineAudioTrackMapper(implementation: SimpleTrackMapper): AudioTrackMapper<Track>

    @Binds
    @Reusable
    abstract fun bindsTimelineVideoTrackMapper(implementation: SimpleTrackMapper): VideoTrackMapper<Track>

    /**
     * UserMediaTrackMapper fills both the audio and the video UserMediaTrack roles, and these are
     * the dependencies injected into SimpleTrackMapper.
     */
    @Binds
    @Reusable
    abstract fun bindsTimelineUserMediaAudioTrackMapper(
        implementation: UserMediaTrackMapper
    ): AudioTrackMapper<UserMediaTrack>

    @Binds
    @Reusable
    abstract fun bindsTimelineUserMediaVideoTrackMapper(
        implementation: UserMediaTrackMapper
    ): VideoTrackMapper<UserMediaTrack>

    companion object {
        @Provides
        @Singleton
        fun providesVideoProjectDatabase(
            application: Application
        ): VideoTimelineDatabase {
            // The database file is named video_timeline. Because the migration array is empty,
            // raising the schema version requires adding a Migration there, or Room throws when it
            // opens the database.
            return Room
                .databaseBuilder(
                    application,
                    VideoTimelineDatabase::class.java,
                    "video_timeline"
                )
                .addMigrations(*VideoTimelineDatabaseMigrations.all)
                .build()
        }

        // Room generates the DAO implementation. Taking it from the singleton database keeps every
        // DAO user on the same database instance.
        @Provides
        @Singleton
        fun providesTimelineProjectDao(database: VideoTimelineDatabase): TimelineProjectDao {
            return database.timelineProjectDao()
        }
    }
}
