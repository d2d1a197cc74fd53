/*
 * Registers the video editor's data layer with Hilt's application-wide singleton component. The
 * abstract @Binds methods map each domain interface to its implementation, while the companion's
 * @Provides methods build the concrete objects: a Gson with template type adapter factories, the
 * Room database, and the DAO taken from that database. Because the DAO provider takes the database
 * as a parameter, Hilt builds the database first, and every DAO consumer then shares that one
 * database instance. The nested qualifier keeps the template Gson apart from any other Gson
 * binding in the graph.
 */
package com.torlavio.unfold.video_editor.data.di

import android.app.Application
import androidx.room.Room
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.torlavio.unfold.video_editor.data.database.VideoProjectDao
import com.torlavio.unfold.video_editor.data.database.VideoProjectDatabase
import com.torlavio.unfold.video_editor.data.project.VideoMediaImporterImpl
import com.torlavio.unfold.video_editor.data.project.VideoProjectAssetStorageImpl
import com.torlavio.unfold.video_editor.data.project.VideoProjectRepositoryImpl
import com.torlavio.unfold.video_editor.data.template.VideoTemplateAssetStorageImpl
import com.torlavio.unfold.video_editor.data.template.VideoTemplateRepositoryImpl
import com.torlavio.unfold.video_editor.domain.project.VideoMediaImporter
import com.torlavio.unfold.video_editor.domain.project.VideoProjectAssetStorage
import com.torlavio.unfold.video_editor.domain.project.VideoProjectRepository
import com.torlavio.unfold.video_editor.domain.template.VideoTemplateAssetStorage
import com.torlavio.unfold.video_editor.domain.template.VideoTemplateRepository
import com.torlavio.unfold.video_editor.domain.template.entities.VideoTemplateEffectAsset
import com.torlavio.unfold.video_editor.domain.template.entities.VideoTemplateVfxParameter
import dagger.Binds
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Qualifier
import javax.inject.Singleton
import kotlin.annotation.AnnotationRetention

@Module
@InstallIn(SingletonComponent::class)
abstract class VideoProjectDataModule {

    @Binds
    @Singleton
    abstract fun providesVideoProjectRepository(
        implementation: VideoProjectRepositoryImpl
    ): VideoProjectRepository

    @Binds
    @Singleton
    abstract fun providesVideoProjectAssetStorage(
        implementation: VideoProjectAssetStorageImpl
    ): VideoProjectAssetStorage

    @Binds
    @Singleton
    abstract fun providesVideoTemplateRepository(
        implementation: VideoTemplateRepositoryImpl
    ): VideoTemplateRepository

    @Binds
    @Singleton
    abstract fun providesVideoMediaImporter(
        implementation: VideoMediaImporterImpl
    ): VideoMediaImporter

    @Binds
    @Singleton
    abstract fun providesVideoAssetStorage(
        implementation: VideoTemplateAssetStorageImpl
    ): VideoTemplateAssetStorage

    companion object {

        @VideoTemplateSerialization
        @Provides
        @Singleton
        fun provideVideoTemplateGson(): Gson = GsonBuilder()

            .registerTypeAdapterFactory(VideoTemplateVfxParameter.createTypeAdapterFactory())
            .registerTypeAdapterFactory(VideoTemplateEffectAsset.createTypeAdapterFactory())
            .create()

        /**
         * The name "video_project" selects the database file on disk, so renaming it would open a
         * separate, empty database.
         */
        @Provides
        @Singleton
        fun providesVideoProjectDatabase(
            application: Application
        ): VideoProjectDatabase = Room
            .databaseBuilder(
                application,
                VideoProjectDatabase::class.java,
                "video_project"
            )
            .build()

        @Provides
        @Singleton
        fun providesVideoProjectDao(
            db: VideoProjectDatabase
        ): VideoProjectDao = db.videoProjectDao()
    }

    /**
     * BINARY retention keeps the qualifier in compiled classes, where Dagger's processing can see
     * it.
     */
    @Qualifier
    @Retention(AnnotationRetention.BINARY)
    annotation class VideoTemplateSerialization
}
