/*
 * Supplies RendererRepositoryLocal objects to Dagger from four providers: an Android Context,
 * coroutine dispatchers, a FeatureDebugLogger and MonitorMetadata. create stores them unresolved,
 * and each get call resolves all four and builds a new repository through newInstance.
 * RendererRepositoryRemote_Factory also takes a RendererRepositoryLocal provider, so how often the
 * local repository is rebuilt there depends on that binding.
 */
package com.torlavio.unfold.biosite.data.renderer;

import android.content.Context;

import com.torlavio.unfold.android.util.logging.FeatureDebugLogger;
import com.torlavio.unfold.monitoring.metadata.MonitorMetadata;
import com.torlavio.unfold.threading.CoroutineDispatchers;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class RendererRepositoryLocal_Factory implements Factory<RendererRepositoryLocal> {
  private final Provider<Context> contextProvider;

  private final Provider<CoroutineDispatchers> dispatchersProvider;

  private final Provider<FeatureDebugLogger> loggerProvider;

  private final Provider<MonitorMetadata> monitorMetadataProvider;

  private RendererRepositoryLocal_Factory(Provider<Context> contextProvider,
      Provider<CoroutineDispatchers> dispatchersProvider,
      Provider<FeatureDebugLogger> loggerProvider,
      Provider<MonitorMetadata> monitorMetadataProvider) {
    this.contextProvider = contextProvider;
    this.dispatchersProvider = dispatchersProvider;
    this.loggerProvider = loggerProvider;
    this.monitorMetadataProvider = monitorMetadataProvider;
  }

  @Override
  public RendererRepositoryLocal get() {
    // Resolution order follows the constructor: context, dispatchers, logger, monitor metadata. A
    // throwing provider stops the build before construction.
    return newInstance(contextProvider.get(), dispatchersProvider.get(), loggerProvider.get(), monitorMetadataProvider.get());
  }

  public static RendererRepositoryLocal_Factory create(Provider<Context> contextProvider,
      Provider<CoroutineDispatchers> dispatchersProvider,
      Provider<FeatureDebugLogger> loggerProvider,
      Provider<MonitorMetadata> monitorMetadataProvider) {
    return new RendererRepositoryLocal_Factory(contextProvider, dispatchersProvider, loggerProvider, monitorMetadataProvider);
  }

  /**
   * Static path for callers holding all four values, which go straight to the constructor.
   */
  public static RendererRepositoryLocal newInstance(Context context,
      CoroutineDispatchers dispatchers, FeatureDebugLogger logger,
      MonitorMetadata monitorMetadata) {
    return new RendererRepositoryLocal(context, dispatchers, logger, monitorMetadata);
  }
}
