/*
 * Dagger's factory for the AppsFlyerLib binding. It has no inputs, so one shared factory serves,
 * and each get() asks the module, which returns AppsFlyerLib.getInstance().
 */
package com.torlavio.unfold.di.modules;

import com.appsflyer.AppsFlyerLib;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class AppMarketingAnalyticsModule_ProvidesAppsFlyerLibFactory implements Factory<AppsFlyerLib> {
  @Override
  public AppsFlyerLib get() {
    return providesAppsFlyerLib();
  }

  public static AppMarketingAnalyticsModule_ProvidesAppsFlyerLibFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static AppsFlyerLib providesAppsFlyerLib() {
    return Preconditions.checkNotNullFromProvides(AppMarketingAnalyticsModule.INSTANCE.providesAppsFlyerLib());
  }

  // Through JVM class initialisation, the holder class creates the shared factory lazily, on the
  // first create().
  private static final class InstanceHolder {
    static final AppMarketingAnalyticsModule_ProvidesAppsFlyerLibFactory INSTANCE = new AppMarketingAnalyticsModule_ProvidesAppsFlyerLibFactory();

    private InstanceHolder() {
    }
  }
}
