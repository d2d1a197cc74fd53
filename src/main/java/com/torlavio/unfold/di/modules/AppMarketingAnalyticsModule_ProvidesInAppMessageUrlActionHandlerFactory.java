/*
 * The module method returns the handler it is given, typed as the interface, so the binding is in
 * effect a cast: the InAppMessageDeepLinkHandler that the provider yields is the one that in-app
 * message links reach. Nothing is cached here, and each get() asks the provider again. Whether
 * that gives a new handler depends on the handler's own binding.
 */
package com.torlavio.unfold.di.modules;

import com.torlavio.unfold.marketing.engagement.InAppMessageUrlActionHandler;
import com.torlavio.unfold.util.deeplink.InAppMessageDeepLinkHandler;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Supplies the InAppMessageUrlActionHandler from the app's InAppMessageDeepLinkHandler, in the form of the module's other factories.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AppMarketingAnalyticsModule_ProvidesInAppMessageUrlActionHandlerFactory implements Factory<InAppMessageUrlActionHandler> {
  private final Provider<InAppMessageDeepLinkHandler> handlerProvider;

  private AppMarketingAnalyticsModule_ProvidesInAppMessageUrlActionHandlerFactory(Provider<InAppMessageDeepLinkHandler> handlerProvider) {
    this.handlerProvider = handlerProvider;
  }

  @Override
  public InAppMessageUrlActionHandler get() {
    // The handler is fetched at call time, not when the factory is created.
    return providesInAppMessageUrlActionHandler(handlerProvider.get());
  }

  public static AppMarketingAnalyticsModule_ProvidesInAppMessageUrlActionHandlerFactory create(Provider<InAppMessageDeepLinkHandler> handlerProvider) {
    return new AppMarketingAnalyticsModule_ProvidesInAppMessageUrlActionHandlerFactory(handlerProvider);
  }

  public static InAppMessageUrlActionHandler providesInAppMessageUrlActionHandler(InAppMessageDeepLinkHandler handler) {
    // A null from the module ends in a NullPointerException here rather than a null in the graph.
    return Preconditions.checkNotNullFromProvides(AppMarketingAnalyticsModule.INSTANCE.providesInAppMessageUrlActionHandler(handler));
  }
}
