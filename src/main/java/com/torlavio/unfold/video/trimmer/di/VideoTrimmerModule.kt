package com.torlavio.unfold.video.trimmer.di

import com.torlavio.unfold.video.trimmer.FeatureFlagAdapterVideoTrimmer
import com.torlavio.unfold.video.trimmer.VideoTrimmer
import com.torlavio.unfold.video.trimmer.tracker.InternalVideoTrimmerTracker
import com.torlavio.unfold.video.trimmer.tracker.TrackingInternalVideoTrimmerTracker
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

/**
 * The trimmer sheet's trimmer and tracker.
 */
@Module
@InstallIn(SingletonComponent::class)
abstract class VideoTrimmerModule {

    /** The trimmer sheet's view model trims through the transcoder on the IO dispatcher. */
    @Binds
    abstract fun bindsVideoTrimmer(implementation: FeatureFlagAdapterVideoTrimmer): VideoTrimmer

    @Binds
    abstract fun bindsInternalVideoTrimmerTracker(implementation: TrackingInternalVideoTrimmerTracker): InternalVideoTrimmerTracker
}
