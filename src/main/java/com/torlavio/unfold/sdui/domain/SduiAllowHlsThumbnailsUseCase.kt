/*
 * Decides whether HLS thumbnails are allowed by comparing the device's performance class level,
 * read through the application context, against a minimum level from feature config.
 */
package com.torlavio.unfold.sdui.domain

import android.content.Context
import com.torlavio.unfold.config.FeatureConfigProvider
import com.torlavio.unfold.device_info.DeviceSpecInfoRetriever
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject

class SduiAllowHlsThumbnailsUseCase @Inject constructor(
    @ApplicationContext private val context: Context,
    private val deviceSpecInfoRetriever: DeviceSpecInfoRetriever,
    private val featureConfig: FeatureConfigProvider
) {

    suspend operator fun invoke(): Boolean {
        val deviceSpecInfo = deviceSpecInfoRetriever.retrieve(context)
        // Inclusive: a level equal to the configured minimum passes.
        return deviceSpecInfo.performanceClass.level >= featureConfig.hlsEnabledDeviceClassMinLevel
    }

}
