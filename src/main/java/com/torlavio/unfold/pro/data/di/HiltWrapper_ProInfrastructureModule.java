package com.torlavio.unfold.pro.data.di;

/**
 * Adds no bindings of its own; it only includes ProInfrastructureModule.
 */
@dagger.Module(
    includes = ProInfrastructureModule.class
)
public final class HiltWrapper_ProInfrastructureModule {
}
