package com.torlavio.unfold.device_info

import android.content.Context
import dagger.Module
import dagger.Provides
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Singleton

@Module
internal object DeviceSpecInfoModule {

    /** The device does not change while the app runs, so it is rated once. */
    @Provides
    @Singleton
    fun providesDevicePerformanceClass(
        @ApplicationContext context: Context,
        deviceSpecInfoRetriever: DeviceSpecInfoRetriever,
    ): PerformanceClass = deviceSpecInfoRetriever.performanceClass(context)
}
