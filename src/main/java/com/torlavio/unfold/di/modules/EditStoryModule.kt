package com.torlavio.unfold.di.modules

import com.torlavio.unfold.data.sounds.ClassicEditorEpidemicSoundsUsageDataExtractor
import com.torlavio.unfold.esusagereporter.EpidemicSoundsUsageReporter
import com.torlavio.unfold.models.StoryItem
import com.torlavio.unfold.ui.edit.EditContract
import com.torlavio.unfold.ui.edit.EditPresenter
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.android.components.ActivityComponent

/**
 * The story editor's presenter, which EditActivity injects, and the Epidemic Sound usage of its pages that the
 * presenter reports.
 */
@Module
@InstallIn(ActivityComponent::class)
abstract class EditStoryModule {

    @Binds
    abstract fun bindsEditPresenter(presenter: EditPresenter): EditContract.Presenter

    @Binds
    abstract fun bindsEpidemicSoundsUsageDataExtractor(
        implementation: ClassicEditorEpidemicSoundsUsageDataExtractor
    ): EpidemicSoundsUsageReporter.UsageDataExtractor<StoryItem>
}
