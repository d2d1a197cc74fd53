package com.torlavio.unfold.data.di

import com.torlavio.unfold.data.appstart.AbandonedDataCleaner
import com.torlavio.unfold.data.appstart.ClassicEditorAbandonedDataCleaner
import dagger.Binds
import dagger.Module

@Module
interface DataModule {

    /**
     * The configurator and the editors share the one classic editor cleaner, so the editors wait
     * on the run that the configurator started.
     */
    @Binds
    fun abandonedDataCleaner(cleaner: ClassicEditorAbandonedDataCleaner): AbandonedDataCleaner
}
