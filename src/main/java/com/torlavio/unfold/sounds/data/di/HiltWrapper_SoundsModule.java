/*
 * Registers SoundsModule's bindings by including it in this module.
 */
package com.torlavio.unfold.sounds.data.di;

@dagger.Module(
    includes = SoundsModule.class
)
public final class HiltWrapper_SoundsModule {}
