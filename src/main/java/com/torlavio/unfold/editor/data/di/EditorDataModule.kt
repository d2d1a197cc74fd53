/*
 * Wires the editor's data layer for Dagger. The companion object supplies a Room database and the
 * DAO taken from it. The abstract bindings map interfaces onto their implementations. Dagger
 * builds the DAO from the singleton database, so every DAO in a component shares one database.
 */
package com.torlavio.unfold.editor.data.di

import android.app.Application
import androidx.room.Room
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

        /**
         * Room creates or opens the database file named "editor-project". Singleton scope makes
         * sure it is built once per component.
         */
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

    /**
     * Only this binding is Singleton-scoped, so callers share one repository. The two bindings
     * below give a new instance per injection unless the implementation class carries its own
     * scope.
     */
    @Binds
    @Singleton
    abstract fun providesEditorRepository(
        implementation: EditorRepositoryImpl
    ): EditorRepository

    @Binds
    abstract fun bindsTemplateAnimationTreeFactory(
        implementation: TemplateAnimationTreeFactory
    ): AnimationTreeFactory<TemplateAnimationParameters>

    @Binds
    abstract fun bindsUnfoldProLoginPresenter(
        implementation: UnfoldProLoginPresenter
    ): UnfoldProLoginContract.Presenter
}
