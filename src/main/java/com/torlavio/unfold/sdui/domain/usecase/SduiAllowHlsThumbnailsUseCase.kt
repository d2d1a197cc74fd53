/*
 * Decides whether HLS thumbnails may be shown by comparing the device's performance class level
 * with a minimum class read from remote config.
 */
package com.torlavio.unfold.sdui.domain.usecase

import android.content.Context
import com.torlavio.unfold.config.RemoteFeatureConfigProvider
import com.torlavio.unfold.device_info.DeviceSpecInfoRetriever
import com.torlavio.unfold.device_info.PerformanceClass
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject

class SduiAllowHlsThumbnailsUseCase @Inject constructor(
    @ApplicationContext private val context: Context,
    private val deviceSpecInfoRetriever: DeviceSpecInfoRetriever,
    private val remoteFeatureConfigProvider: RemoteFeatureConfigProvider,
) {

    suspend operator fun invoke(): Boolean {
        val deviceInfo = deviceSpecInfoRetriever.retrieve(context)
        // The remote value is a key resolved through PerformanceClass.byKey, and equal levels
        // pass, so a device exactly at the minimum class is allowed.
        return deviceInfo.performanceClass.level >= PerformanceClass.byKey(remoteFeatureConfigProvider.getUnfoldStabilityHlsDeviceClassMinLevel()).level
    }
}
