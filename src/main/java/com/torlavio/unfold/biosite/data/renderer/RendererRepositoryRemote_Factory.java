/*
 * Supplies RendererRepositoryRemote objects to Dagger from ten providers. They cover an Android
 * Context, the renderer API, a VerifySignedFileUseCase, coroutine dispatchers and scope, a Clock,
 * a RendererRepositoryLocal, logging, build configuration and monitor metadata. create stores the
 * providers unresolved. Each get call resolves all ten and hands them to newInstance, which calls
 * the constructor in the same order. Whether the local repository or use case is shared between
 * remote instances is set by their bindings, not here.
 */
package com.torlavio.unfold.biosite.data.renderer;

import android.content.Context;

import com.torlavio.unfold.android.util.logging.FeatureDebugLogger;
import com.torlavio.unfold.domain.buildconfig.BuildConfigProvider;
import com.torlavio.unfold.libraries.clock.Clock;
import com.torlavio.unfold.monitoring.metadata.MonitorMetadata;
import com.torlavio.unfold.threading.CoroutineDispatchers;

import dagger.internal.Factory;
import dagger.internal.Provider;

import kotlinx.coroutines.CoroutineScope;

public final class RendererRepositoryRemote_Factory implements Factory<RendererRepositoryRemote> {
  private final Provider<Context> contextProvider;

  private final Provider<RendererApi> rendererApiProvider;

  /**
   * Provider for the use case given to the remote repository. VerifySignedFileUseCase takes no
   * constructor arguments, as its own factory shows.
   */
  private final Provider<VerifySignedFileUseCase> verifySignedFileUseCaseProvider;

  private final Provider<CoroutineDispatchers> dispatchersProvider;

  /**
   * Scope handed to the repository alongside the dispatchers. The same CoroutineScope type is
   * injected into PurgeRendererBroadcastReceiver, and whether both get one instance depends on the
   * binding.
   */
  private final Provider<CoroutineScope> scopeProvider;

  private final Provider<Clock> clockProvider;

  /**
   * Local counterpart the remote repository is built with, obtained only at get time.
   */
  private final Provider<RendererRepositoryLocal> localRepositoryProvider;

  private final Provider<FeatureDebugLogger> loggerProvider;

  private final Provider<BuildConfigProvider> buildConfigProvider;

  private final Provider<MonitorMetadata> monitorMetadataProvider;

  private RendererRepositoryRemote_Factory(Provider<Context> contextProvider,
      Provider<RendererApi> rendererApiProvider,
      Provider<VerifySignedFileUseCase> verifySignedFileUseCaseProvider,
      Provider<CoroutineDispatchers> dispatchersProvider,
      Provider<CoroutineScope> scopeProvider, Provider<Clock> clockProvider,
      Provider<RendererRepositoryLocal> localRepositoryProvider,
      Provider<FeatureDebugLogger> loggerProvider, Provider<BuildConfigProvider> buildConfigProvider,
      Provider<MonitorMetadata> monitorMetadataProvider) {
    this.contextProvider = contextProvider;
    this.rendererApiProvider = rendererApiProvider;
    this.verifySignedFileUseCaseProvider = verifySignedFileUseCaseProvider;
    this.dispatchersProvider = dispatchersProvider;
    this.scopeProvider = scopeProvider;
    this.clockProvider = clockProvider;
    this.localRepositoryProvider = localRepositoryProvider;
    this.loggerProvider = loggerProvider;
    this.buildConfigProvider = buildConfigProvider;
    this.monitorMetadataProvider = monitorMetadataProvider;
  }

  @Override
  public RendererRepositoryRemote get() {
    // All ten providers are read in argument order on every call, so each get yields a fresh
    // remote repository, and fresh dependencies too wherever a binding is unscoped. A throwing
    // provider stops the build before construction.
    return newInstance(contextProvider.get(), rendererApiProvider.get(), verifySignedFileUseCaseProvider.get(), dispatchersProvider.get(), scopeProvider.get(), clockProvider.get(), localRepositoryProvider.get(), loggerProvider.get(), buildConfigProvider.get(), monitorMetadataProvider.get());
  }

  public static RendererRepositoryRemote_Factory create(Provider<Context> contextProvider,
      Provider<RendererApi> rendererApiProvider,
      Provider<VerifySignedFileUseCase> verifySignedFileUseCaseProvider,
      Provider<CoroutineDispatchers> dispatchersProvider,
      Provider<CoroutineScope> scopeProvider, Provider<Clock> clockProvider,
      Provider<RendererRepositoryLocal> localRepositoryProvider,
      Provider<FeatureDebugLogger> loggerProvider, Provider<BuildConfigProvider> buildConfigProvider,
      Provider<MonitorMetadata> monitorMetadataProvider) {
    return new RendererRepositoryRemote_Factory(contextProvider, rendererApiProvider, verifySignedFileUseCaseProvider, dispatchersProvider, scopeProvider, clockProvider, localRepositoryProvider, loggerProvider, buildConfigProvider, monitorMetadataProvider);
  }

  /**
   * Argument order must match the RendererRepositoryRemote constructor exactly, from the Context
   * first to the monitor metadata last.
   */
  public static RendererRepositoryRemote newInstance(Context context, RendererApi rendererApi,
      VerifySignedFileUseCase verifySignedFileUseCase, CoroutineDispatchers dispatchers,
      CoroutineScope scope, Clock clock, RendererRepositoryLocal localRepository,
      FeatureDebugLogger logger, BuildConfigProvider buildConfigProvider,
      MonitorMetadata monitorMetadata) {
    return new RendererRepositoryRemote(context, rendererApi, verifySignedFileUseCase, dispatchers, scope, clock, localRepository, logger, buildConfigProvider, monitorMetadata);
  }
}
