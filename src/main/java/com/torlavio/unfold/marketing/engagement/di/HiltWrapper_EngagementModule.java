package com.torlavio.unfold.marketing.engagement.di;

import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;

/**
 * Installs EngagementModule into SingletonComponent, which makes its bindings application-wide.
 */
@Module(
    includes = EngagementModule.class
)
@InstallIn(SingletonComponent.class)
@OriginatingElement(
    topLevelClass = EngagementModule.class
)
public final class HiltWrapper_EngagementModule {
}
