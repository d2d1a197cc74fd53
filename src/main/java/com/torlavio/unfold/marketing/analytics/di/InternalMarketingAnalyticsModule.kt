/*
 * A Hilt module, installed in the singleton component, that tells Dagger which class to supply
 * when code asks for one of the Braze tracker interfaces.
 */
package com.torlavio.unfold.marketing.analytics.di

import com.torlavio.unfold.marketing.engagement.braze.tracking.BioSiteBrazeTracker
import com.torlavio.unfold.marketing.engagement.braze.tracking.BioSiteBrazeTrackerImpl
import com.torlavio.unfold.marketing.engagement.braze.tracking.SoundsBrazeTracker
import com.torlavio.unfold.marketing.engagement.braze.tracking.SoundsBrazeTrackerImpl
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

/** The marketing trackers whose implementations stay inside the marketing classes. */
@Module
@InstallIn(SingletonComponent::class)
internal abstract class InternalMarketingAnalyticsModule {

    @Binds
    abstract fun bindsBioSiteBrazeTracker(tracker: BioSiteBrazeTrackerImpl): BioSiteBrazeTracker

    /**
     * Code injecting SoundsBrazeTracker receives a SoundsBrazeTrackerImpl in the same way.
     */
    @Binds
    abstract fun bindsSoundsBrazeTracker(tracker: SoundsBrazeTrackerImpl): SoundsBrazeTracker
}
