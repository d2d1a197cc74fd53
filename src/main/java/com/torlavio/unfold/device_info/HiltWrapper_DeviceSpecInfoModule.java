package com.torlavio.unfold.device_info;

/**
 * Adds no bindings of its own; it only includes DeviceSpecInfoModule.
 */
@dagger.Module(
    includes = DeviceSpecInfoModule.class
)
public final class HiltWrapper_DeviceSpecInfoModule {
}
