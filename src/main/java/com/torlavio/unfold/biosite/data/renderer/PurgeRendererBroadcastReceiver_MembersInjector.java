/*
 * Fills the four injected fields of a PurgeRendererBroadcastReceiver: a CoroutineScope,
 * dispatchers, a FeatureDebugLogger and an OkHttp Cache. create stores one provider per field.
 * injectMembers resolves each provider and writes the value through a static per-field setter,
 * which other code can also call directly with a value already in hand.
 */
package com.torlavio.unfold.biosite.data.renderer;

import com.torlavio.unfold.android.util.logging.FeatureDebugLogger;
import com.torlavio.unfold.threading.CoroutineDispatchers;

import dagger.internal.InjectedFieldSignature;
import dagger.MembersInjector;
import dagger.internal.Provider;

import kotlinx.coroutines.CoroutineScope;

import okhttp3.Cache;

public final class PurgeRendererBroadcastReceiver_MembersInjector implements MembersInjector<PurgeRendererBroadcastReceiver> {
  private final Provider<CoroutineScope> scopeProvider;

  private final Provider<CoroutineDispatchers> dispatchersProvider;

  private final Provider<FeatureDebugLogger> loggerProvider;

  /**
   * Provider of the OkHttp Cache that is written to the receiver's networkCache field.
   */
  private final Provider<Cache> networkCacheProvider;

  private PurgeRendererBroadcastReceiver_MembersInjector(Provider<CoroutineScope> scopeProvider,
      Provider<CoroutineDispatchers> dispatchersProvider, Provider<FeatureDebugLogger> loggerProvider,
      Provider<Cache> networkCacheProvider) {
    this.scopeProvider = scopeProvider;
    this.dispatchersProvider = dispatchersProvider;
    this.loggerProvider = loggerProvider;
    this.networkCacheProvider = networkCacheProvider;
  }

  @Override
  public void injectMembers(PurgeRendererBroadcastReceiver instance) {
    // Fields are set in a fixed order: scope, dispatchers, logger, then cache. If a provider
    // throws, the fields set before it stay assigned and the rest keep their previous values.
    injectScope(instance, scopeProvider.get());
    injectDispatchers(instance, dispatchersProvider.get());
    injectLogger(instance, loggerProvider.get());
    injectNetworkCache(instance, networkCacheProvider.get());
  }

  public static MembersInjector<PurgeRendererBroadcastReceiver> create(
      Provider<CoroutineScope> scopeProvider, Provider<CoroutineDispatchers> dispatchersProvider,
      Provider<FeatureDebugLogger> loggerProvider, Provider<Cache> networkCacheProvider) {
    return new PurgeRendererBroadcastReceiver_MembersInjector(scopeProvider, dispatchersProvider, loggerProvider, networkCacheProvider);
  }

  /**
   * The annotation records the fully qualified field this setter writes. That field must be
   * reachable from this package, or the assignment below would not compile.
   */
  @InjectedFieldSignature("com.torlavio.unfold.biosite.data.renderer.PurgeRendererBroadcastReceiver.scope")
  public static void injectScope(PurgeRendererBroadcastReceiver instance, CoroutineScope scope) {
    instance.scope = scope;
  }

  @InjectedFieldSignature("com.torlavio.unfold.biosite.data.renderer.PurgeRendererBroadcastReceiver.dispatchers")
  public static void injectDispatchers(PurgeRendererBroadcastReceiver instance,
      CoroutineDispatchers dispatchers) {
    instance.dispatchers = dispatchers;
  }

  @InjectedFieldSignature("com.torlavio.unfold.biosite.data.renderer.PurgeRendererBroadcastReceiver.logger")
  public static void injectLogger(PurgeRendererBroadcastReceiver instance,
      FeatureDebugLogger logger) {
    instance.logger = logger;
  }

  @InjectedFieldSignature("com.torlavio.unfold.biosite.data.renderer.PurgeRendererBroadcastReceiver.networkCache")
  public static void injectNetworkCache(PurgeRendererBroadcastReceiver instance, Cache networkCache) {
    // The value is assigned as given, with no copy or check.
    instance.networkCache = networkCache;
  }
}
