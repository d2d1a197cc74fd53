package com.torlavio.unfold.device_info

/** The system on chip that the device reports (Android 12 and up). */
data class SystemOnChipInfo(
    val manufacturer: String,
    val model: String,
)
