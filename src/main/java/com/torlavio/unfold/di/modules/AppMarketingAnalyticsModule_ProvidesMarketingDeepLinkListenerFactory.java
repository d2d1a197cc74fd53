/*
 * The module returns the DeepLinkHandler it receives, typed as MarketingDeepLinkListener, so the
 * attribution campaigns' deep links end up in the same handler the app uses for its own links.
 * Each get() makes a fresh lookup from the provider. Whether one handler is shared depends on that
 * class's binding, not on this factory.
 */
package com.torlavio.unfold.di.modules;

import com.torlavio.unfold.marketing.analytics.appsflyer.MarketingDeepLinkListener;
import com.torlavio.unfold.util.deeplink.DeepLinkHandler;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Supplies the MarketingDeepLinkListener from the app's DeepLinkHandler, in the form of the module's other factories.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AppMarketingAnalyticsModule_ProvidesMarketingDeepLinkListenerFactory implements Factory<MarketingDeepLinkListener> {
  private final Provider<DeepLinkHandler> handlerProvider;

  private AppMarketingAnalyticsModule_ProvidesMarketingDeepLinkListenerFactory(Provider<DeepLinkHandler> handlerProvider) {
    this.handlerProvider = handlerProvider;
  }

  @Override
  public MarketingDeepLinkListener get() {
    return providesMarketingDeepLinkListener(handlerProvider.get());
  }

  public static AppMarketingAnalyticsModule_ProvidesMarketingDeepLinkListenerFactory create(Provider<DeepLinkHandler> handlerProvider) {
    return new AppMarketingAnalyticsModule_ProvidesMarketingDeepLinkListenerFactory(handlerProvider);
  }

  public static MarketingDeepLinkListener providesMarketingDeepLinkListener(DeepLinkHandler handler) {
    // checkNotNullFromProvides turns a null from the module into a NullPointerException instead of
    // passing it on.
    return Preconditions.checkNotNullFromProvides(AppMarketingAnalyticsModule.INSTANCE.providesMarketingDeepLinkListener(handler));
  }
}
