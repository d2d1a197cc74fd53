/*
 * retrieve builds a DeviceSpecInfo on Dispatchers.Default, away from the caller's thread.
 * DeviceSpecInfoModule calls performanceClass on its own, synchronously, to bind the device's
 * class. No state is kept between calls.
 */
package com.torlavio.unfold.device_info

import android.app.ActivityManager
import android.content.Context
import android.os.Build
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Reads the device's chip and rates its performance: the media performance class that the
 * system declares (Android 12 and up) where there is one, else the memory it has.
 */
class DeviceSpecInfoRetriever @Inject constructor() {

    suspend fun retrieve(context: Context): DeviceSpecInfo = withContext(Dispatchers.Default) {
        DeviceSpecInfo(
            systemOnChip = systemOnChip(),
            performanceClass = performanceClass(context),
        )
    }

    fun performanceClass(context: Context): PerformanceClass {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            val mediaPerformanceClass = Build.VERSION.MEDIA_PERFORMANCE_CLASS
            // The thresholds are SDK levels: a media class of 33 or more rates HIGH and 30 to 32
            // rates AVERAGE. A device that declares no class reports 0, which falls through to the
            // memory check.
            when {
                mediaPerformanceClass >= Build.VERSION_CODES.TIRAMISU -> return PerformanceClass.HIGH
                mediaPerformanceClass >= Build.VERSION_CODES.R -> return PerformanceClass.AVERAGE
            }
        }
        // Without an ActivityManager there is no memory to read, so the class falls back to
        // AVERAGE.
        val activityManager = context.getSystemService(Context.ACTIVITY_SERVICE) as? ActivityManager
            ?: return PerformanceClass.AVERAGE
        if (activityManager.isLowRamDevice) return PerformanceClass.LOW
        val memoryInfo = ActivityManager.MemoryInfo().also { activityManager.getMemoryInfo(it) }
        return when {
            // The limits are binary gigabytes: 8 GiB total rates HIGH, 4 GiB rates AVERAGE (4×2^30
            // ≥ 3×2^30) and 2 GiB rates LOW.
            memoryInfo.totalMem >= HIGH_MEMORY_BYTES -> PerformanceClass.HIGH
            memoryInfo.totalMem >= AVERAGE_MEMORY_BYTES -> PerformanceClass.AVERAGE
            else -> PerformanceClass.LOW
        }
    }

    private fun systemOnChip(): SystemOnChipInfo? =
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            SystemOnChipInfo(manufacturer = Build.SOC_MANUFACTURER, model = Build.SOC_MODEL)
        } else {
            null
        }

    private companion object {
        const val HIGH_MEMORY_BYTES = 6L * 1024 * 1024 * 1024
        const val AVERAGE_MEMORY_BYTES = 3L * 1024 * 1024 * 1024
    }
}
