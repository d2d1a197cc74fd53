package com.torlavio.unfold.domain.device

/** What the app knows of the device it runs on. */
interface DeviceInfoRepository {

    /** Whether the device has a network connection now. */
    fun isConnectedToNetwork(): Boolean
}
