/*
 * Tells Hilt which implementation to supply for the two video editor performance tracer
 * interfaces, one of them for the trimmer. Being installed in SingletonComponent makes both
 * bindings resolvable anywhere in the app, and Dagger must be able to construct each
 * implementation class itself.
 */
package com.torlavio.unfold.di.modules

import com.torlavio.unfold.ui.video_editor.performance.VideoEditorPerformanceTracerImpl
import com.torlavio.unfold.ui.video_editor.performance.VideoEditorTrimmerPerformanceTracerImpl
import com.torlavio.unfold.video.trimmer.performance.VideoEditorTrimmerPerformanceTracer
import com.torlavio.unfold.video_editor.presentation.performance.VideoEditorPerformanceTracer
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
abstract class VideoEditorModule {

    @Binds
    abstract fun bindsVideoEditorPerformanceTracer(
        implementation: VideoEditorPerformanceTracerImpl,
    ): VideoEditorPerformanceTracer

    @Binds
    abstract fun bindsVideoEditorTrimmerPerformanceTracer(
        implementation: VideoEditorTrimmerPerformanceTracerImpl,
    ): VideoEditorTrimmerPerformanceTracer

}
