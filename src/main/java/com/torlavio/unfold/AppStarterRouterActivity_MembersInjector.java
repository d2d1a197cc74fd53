package com.torlavio.unfold;

import com.torlavio.unfold.router.LegacyRouter;

import dagger.internal.InjectedFieldSignature;
import dagger.MembersInjector;
import dagger.internal.Provider;

/**
 * Fills fields on an activity that already exists, because Android constructs activities itself.
 */
public final class AppStarterRouterActivity_MembersInjector implements MembersInjector<AppStarterRouterActivity> {
  private final Provider<LegacyRouter> routerProvider;

  private AppStarterRouterActivity_MembersInjector(Provider<LegacyRouter> routerProvider) {
    this.routerProvider = routerProvider;
  }

  @Override
  public void injectMembers(AppStarterRouterActivity instance) {
    injectRouter(instance, routerProvider.get());
  }

  public static MembersInjector<AppStarterRouterActivity> create(
      Provider<LegacyRouter> routerProvider) {
    return new AppStarterRouterActivity_MembersInjector(routerProvider);
  }

  @InjectedFieldSignature("com.torlavio.unfold.AppStarterRouterActivity.router")
  public static void injectRouter(AppStarterRouterActivity instance, LegacyRouter router) {
    instance.router = router;
  }
}
