package com.torlavio.unfold.di.modules

import com.appsflyer.AppsFlyerLib
import dagger.Module
import dagger.Provides

/** The marketing attribution SDK, a process-wide instance. */
@Module
object AppMarketingAnalyticsModule {

    @Provides
    fun providesAppsFlyerLib(): AppsFlyerLib = AppsFlyerLib.getInstance()
}
