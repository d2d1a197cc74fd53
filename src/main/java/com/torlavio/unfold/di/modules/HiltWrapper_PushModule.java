/*
 * Dagger module whose only role is pulling in PushModule's bindings.
 */
package com.torlavio.unfold.di.modules;

@dagger.Module(
    includes = PushModule.class
)
public final class HiltWrapper_PushModule {
}
