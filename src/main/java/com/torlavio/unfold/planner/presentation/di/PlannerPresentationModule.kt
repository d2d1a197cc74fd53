package com.torlavio.unfold.planner.presentation.di

import com.torlavio.unfold.planner.presentation.common.ExternalStoragePlannerDirectoryManager
import com.torlavio.unfold.planner.presentation.common.PlannerDirectoryManager
import com.torlavio.unfold.planner.presentation.common.PlannerPlaceholderManager
import com.torlavio.unfold.planner.presentation.common.PlannerPlaceholderManagerImpl
import com.torlavio.unfold.planner.presentation.media.helper.ContextMediaCopyHelper
import com.torlavio.unfold.planner.presentation.media.helper.MediaCopyHelper

import dagger.Binds
import dagger.Module

@Module
internal abstract class PlannerPresentationModule {

    @Binds
    abstract fun bindsPlannerPlaceholderManager(
        plannerPlaceholderManagerImpl: PlannerPlaceholderManagerImpl
    ): PlannerPlaceholderManager

    /**
     * Every PlannerDirectoryManager injection receives the external-storage implementation.
     */
    @Binds
    abstract fun bindsPlannerDirectoryManager(
        externalStoragePlannerDirectoryManager: ExternalStoragePlannerDirectoryManager
    ): PlannerDirectoryManager

    @Binds
    abstract fun bindsPlannerMediaCopyHelper(
        contextMediaCopyHelper: ContextMediaCopyHelper
    ): MediaCopyHelper
}
