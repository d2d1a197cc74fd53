/*
 * Passes the device's network check to the device info repository, so callers depend on a use case
 * rather than on the repository.
 */
package com.torlavio.unfold.domain.device.interaction

import com.torlavio.unfold.domain.device.DeviceInfoRepository
import javax.inject.Inject

class CheckDeviceNetworkStatusUseCase @Inject constructor(
    private val deviceInfoRepository: DeviceInfoRepository
) {

    fun isDeviceConnectedToTheNetwork(): Boolean = deviceInfoRepository.isConnectedToNetwork()
}
