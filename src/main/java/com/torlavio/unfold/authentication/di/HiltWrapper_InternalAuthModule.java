package com.torlavio.unfold.authentication.di;

/**
 * Makes InternalAuthModule's bindings available to Dagger by including it in this otherwise empty
 * module.
 */
@dagger.Module(
    includes = InternalAuthModule.class
)
public final class HiltWrapper_InternalAuthModule {
}
