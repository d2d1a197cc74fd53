package com.torlavio.unfold.editor.data.di

import android.app.Application
import androidx.room.Room
import com.torlavio.unfold.data.element.ElementRepository
import com.torlavio.unfold.data.element.ElementRepositoryOrmLiteImpl
import com.torlavio.unfold.editor.data.EditorRepositoryImpl
import com.torlavio.unfold.editor.data.database.EditorContainerDimensionDao
import com.torlavio.unfold.editor.data.database.EditorDatabase
import com.torlavio.unfold.editor.domain.EditorRepository
import com.torlavio.unfold.template_animator.tree.AnimationTreeFactory
import com.torlavio.unfold.ui.pro.auth.UnfoldProLoginContract
import com.torlavio.unfold.ui.pro.auth.UnfoldProLoginPresenter
import com.torlavio.unfold.util.template_animation.TemplateAnimationParameters
import com.torlavio.unfold.util.template_animation.TemplateAnimationTreeFactory
import dagger.Binds
import dagger.Module
import dagger.Provides
import javax.inject.Singleton

@Module
internal abstract class EditorDataModule {


    companion object {

        @Provides
        @Singleton
        fun providesEditorDatabase(application: Application): EditorDatabase =
            Room.databaseBuilder(
                application,
                EditorDatabase::class.java,
                "editor-project"
            ).build()

        @Provides
        @Singleton
        fun providesEditorContainerDimensionDao(
            db: EditorDatabase
        ): EditorContainerDimensionDao = db.editorContainerDimension()

    }

    @Binds
    @Singleton
    abstract fun providesEditorRepository(
        implementation: EditorRepositoryImpl
    ): EditorRepository

    @Binds
    abstract fun bindsTemplateAnimationTreeFactory(
        implementation: TemplateAnimationTreeFactory
    ): AnimationTreeFactory<TemplateAnimationParameters>

    /**
     * The project page editor's view models read template elements. The given `di.modules.ElementModule`
     * holds the same binding but the component doesn't name it; drop this one if it does.
     */
    @Binds
    abstract fun bindsElementRepository(
        implementation: ElementRepositoryOrmLiteImpl
    ): ElementRepository

    @Binds
    abstract fun bindsUnfoldProLoginPresenter(
        implementation: UnfoldProLoginPresenter
    ): UnfoldProLoginContract.Presenter
}
