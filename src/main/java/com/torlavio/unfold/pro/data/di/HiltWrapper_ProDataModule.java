package com.torlavio.unfold.pro.data.di;

/**
 * Adds no bindings of its own; it only includes ProDataModule.
 */
@dagger.Module(
    includes = ProDataModule.class
)
public final class HiltWrapper_ProDataModule {
}
