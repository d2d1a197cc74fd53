package com.torlavio.unfold.push.di;

/**
 * A Hilt aggregating module which includes {@link PushModule}.
 */
@dagger.Module(includes = PushModule.class)
public final class HiltWrapper_PushModule {
}
