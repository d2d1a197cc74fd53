/*
 * Builds UserAgentInterceptorImpl objects from a BuildConfigProvider that is looked up through the
 * stored Provider each time get runs, so each call yields a new interceptor.
 */
package com.torlavio.unfold.apis.network.interceptor;

import com.torlavio.unfold.domain.buildconfig.BuildConfigProvider;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class UserAgentInterceptorImpl_Factory implements Factory<UserAgentInterceptorImpl> {
  private final Provider<BuildConfigProvider> buildConfigProvider;

  private UserAgentInterceptorImpl_Factory(Provider<BuildConfigProvider> buildConfigProvider) {
    this.buildConfigProvider = buildConfigProvider;
  }

  @Override
  public UserAgentInterceptorImpl get() {
    return newInstance(buildConfigProvider.get());
  }

  /**
   * The constructor is private, so this is the only way to get a factory; it only stores the
   * provider and resolves nothing yet.
   */
  public static UserAgentInterceptorImpl_Factory create(
      Provider<BuildConfigProvider> buildConfigProvider) {
    return new UserAgentInterceptorImpl_Factory(buildConfigProvider);
  }

  public static UserAgentInterceptorImpl newInstance(BuildConfigProvider buildConfigProvider) {
    return new UserAgentInterceptorImpl(buildConfigProvider);
  }
}
