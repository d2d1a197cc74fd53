package com.torlavio.unfold.marketing.engagement.di

import android.app.Application
import com.braze.Braze
import com.braze.ui.inappmessage.BrazeInAppMessageManager
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

/** The Braze SDK's process-wide instance and its in-app message manager, for the engagement classes. */
@Module
@InstallIn(SingletonComponent::class)
object EngagementModule {

    @Provides
    fun provideBraze(application: Application): Braze = Braze.getInstance(application)

    @Provides
    fun provideBrazeInAppMessageManager(): BrazeInAppMessageManager = BrazeInAppMessageManager.getInstance()
}
