package com.torlavio.unfold.data.device

import android.app.Application
import com.google.firebase.installations.FirebaseInstallations
import com.torlavio.unfold.domain.device.DeviceInfoRepository
import com.torlavio.unfold.network.isNetworkConnected
import javax.inject.Inject

/**
 * The device's state as the system reports it. The Firebase installation is the one that its
 * factory hands in; no caller asks for its id yet.
 */
class DefaultDeviceInfoRepository @Inject constructor(
    private val application: Application,
    private val firebaseInstallations: FirebaseInstallations
) : DeviceInfoRepository {

    override fun isConnectedToNetwork(): Boolean = application.isNetworkConnected()
}
