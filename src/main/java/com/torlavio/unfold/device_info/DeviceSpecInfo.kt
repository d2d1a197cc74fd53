package com.torlavio.unfold.device_info

/**
 * What the app records of the device: its chip (null where the system does not tell) and its
 * performance class.
 */
data class DeviceSpecInfo(
    val systemOnChip: SystemOnChipInfo?,
    val performanceClass: PerformanceClass,
)
