/*
 * Tells Dagger which concrete class to supply whenever one of four presentation-layer interfaces
 * is injected, so consumers depend only on the interface. Each binding is an abstract method whose
 * parameter is the implementation and whose return type is the interface. Dagger generates the
 * delegation, so each implementation must itself be obtainable from the graph.
 */
package com.torlavio.unfold.planner.presentation.di

import com.torlavio.unfold.planner.presentation.common.ExternalStoragePlannerDirectoryManager
import com.torlavio.unfold.planner.presentation.common.PlannerDirectoryManager
import com.torlavio.unfold.planner.presentation.common.PlannerPlaceholderManager
import com.torlavio.unfold.planner.presentation.common.PlannerPlaceholderManagerImpl
import com.torlavio.unfold.planner.presentation.media.helper.ContextMediaCopyHelper
import com.torlavio.unfold.planner.presentation.media.helper.MediaCopyHelper

import com.torlavio.unfold.tracker.export.PlannerExportEventHandler
import com.torlavio.unfold.util.export.tracker.UnfoldPlannerExportEventHandler
import dagger.Binds
import dagger.Module

@Module
internal abstract class PlannerPresentationModule {

    @Binds
    abstract fun bindsPlannerPlaceholderManager(
        plannerPlaceholderManagerImpl: PlannerPlaceholderManagerImpl
    ): PlannerPlaceholderManager

    @Binds
    abstract fun bindsPlannerDirectoryManager(
        externalStoragePlannerDirectoryManager: ExternalStoragePlannerDirectoryManager
    ): PlannerDirectoryManager

    @Binds
    abstract fun bindsPlannerMediaCopyHelper(
        contextMediaCopyHelper: ContextMediaCopyHelper
    ): MediaCopyHelper

    /**
     * Swapping the export event handler only requires changing this parameter type.
     */
    @Binds
    abstract fun bindsPlannerExportEventHandler(
        unfoldPlannerExportEventHandler: UnfoldPlannerExportEventHandler
    ): PlannerExportEventHandler
}
