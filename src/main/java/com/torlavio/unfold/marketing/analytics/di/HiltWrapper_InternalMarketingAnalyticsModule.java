package com.torlavio.unfold.marketing.analytics.di;

import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;

/**
 * Installs InternalMarketingAnalyticsModule into SingletonComponent.
 */
@Module(
    includes = InternalMarketingAnalyticsModule.class
)
@InstallIn(SingletonComponent.class)
@OriginatingElement(
    topLevelClass = InternalMarketingAnalyticsModule.class
)
public final class HiltWrapper_InternalMarketingAnalyticsModule {
}
