package com.torlavio.unfold.data.di

import com.torlavio.unfold.data.device.DefaultDeviceInfoRepository
import com.torlavio.unfold.domain.device.DeviceInfoRepository
import dagger.Binds
import dagger.Module

/** The device's state (network) as the system reports it. */
@Module
abstract class DeviceInfoModule {

    @Binds
    abstract fun bindsDeviceInfoRepository(repository: DefaultDeviceInfoRepository): DeviceInfoRepository
}
