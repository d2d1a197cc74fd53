/*
 * Installed in the singleton component, so every binding below is visible app-wide. Each abstract
 * @Binds method maps an interface to one implementation class, so a class that asks for, say,
 * ColorRepository receives ColorRepositoryOrmLiteImpl. The graph must be able to build that
 * implementation class itself. The only object constructed here is the DatabaseHelper in the
 * companion, which is scoped so the component keeps one for its whole life.
 */
package com.torlavio.unfold.di.modules

import android.content.Context
import com.torlavio.unfold.data.color.ColorRepository
import com.torlavio.unfold.data.color.ColorRepositoryOrmLiteImpl
import com.torlavio.unfold.data.dialog.DialogReferenceHolder
import com.torlavio.unfold.data.effects.FiltersAndEffectsRepository
import com.torlavio.unfold.data.effects.FiltersAndEffectsRepositoryImpl
import com.torlavio.unfold.data.font.FontRepository
import com.torlavio.unfold.data.font.FontRepositoryOrmLiteImpl
import com.torlavio.unfold.data.font.FontTypeRepository
import com.torlavio.unfold.data.font.FontTypeRepositoryOrmLiteImpl
import com.torlavio.unfold.data.slideshow.SlideEditRepository
import com.torlavio.unfold.data.slideshow.SlideEditRepositoryOrmLiteImpl
import com.torlavio.unfold.data.sounds.SoundsAssetsRepository
import com.torlavio.unfold.data.sounds.SoundsAssetsRepositoryImpl
import com.torlavio.unfold.data.sounds.TrackEditRepository
import com.torlavio.unfold.data.sounds.TrackEditRepositoryOrmLiteImpl
import com.torlavio.unfold.data.sounds.TrackRepository
import com.torlavio.unfold.data.sounds.TrackRepositoryOrmLiteImpl
import com.torlavio.unfold.data.stickers.StickersRepository
import com.torlavio.unfold.data.stickers.StickersRepositoryOrmLiteImpl
import com.torlavio.unfold.data.texts.TextsRepositoryImpl
import com.torlavio.unfold.db.DatabaseHelper
import com.torlavio.unfold.dialogs.DialogReferenceHolderImpl
import com.torlavio.unfold.domain.text.TextsRepository
import dagger.Binds
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

/**
 * The legacy OrmLite database and the repositories that read the classic editor's fonts,
 * colours, texts, slides, tracks and stickers from it, and the filters and effects.
 */
@Module
@InstallIn(SingletonComponent::class)
abstract class RepositoryModule {

    /** The one holder of the dialog on screen, which the members' dialog registers itself with. */
    @Binds
    abstract fun bindsDialogReferenceHolder(implementation: DialogReferenceHolderImpl): DialogReferenceHolder

    @Binds
    abstract fun bindsFontRepositoryOrmLite(implementation: FontRepositoryOrmLiteImpl): FontRepository

    @Binds
    abstract fun bindsFontTypeRepositoryOrmLite(
        implementation: FontTypeRepositoryOrmLiteImpl
    ): FontTypeRepository

    @Binds
    abstract fun bindsColorRepositoryOrmLite(implementation: ColorRepositoryOrmLiteImpl): ColorRepository

    @Binds
    abstract fun bindsTextsRepository(implementation: TextsRepositoryImpl): TextsRepository

    @Binds
    abstract fun bindsSlideEditRepositoryOrmLite(implementation: SlideEditRepositoryOrmLiteImpl): SlideEditRepository

    @Binds
    abstract fun bindsTrackRepositoryOrmLite(implementation: TrackRepositoryOrmLiteImpl): TrackRepository

    @Binds
    abstract fun bindsTrackEditRepositoryOrmLite(implementation: TrackEditRepositoryOrmLiteImpl): TrackEditRepository

    @Binds
    abstract fun bindsSoundsAssetsRepository(implementation: SoundsAssetsRepositoryImpl): SoundsAssetsRepository

    @Binds
    abstract fun bindsStickersRepository(implementation: StickersRepositoryOrmLiteImpl): StickersRepository

    @Binds
    abstract fun bindsFiltersAndEffectsRepository(
        implementation: FiltersAndEffectsRepositoryImpl
    ): FiltersAndEffectsRepository

    companion object {

        @Provides
        @Singleton
        fun providesDatabaseHelper(@ApplicationContext context: Context): DatabaseHelper =
            DatabaseHelper.getInstance(context)
    }
}
