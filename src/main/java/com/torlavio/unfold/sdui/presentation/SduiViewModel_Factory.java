/*
 * Makes SduiViewModel instances for Dagger from ten dependencies. These include a
 * SavedStateHandle, the screens and environment repositories, a state mapper factory, the event
 * bus, coroutine dispatchers, error reporting, a discovery tracker and the template preview
 * repository. create stores one provider per dependency. get resolves all ten and passes them to
 * newInstance, which calls the view model constructor. Because every get resolves the providers
 * again, each view model gets whatever instances those providers give at that moment, including
 * its own SavedStateHandle.
 */
package com.torlavio.unfold.sdui.presentation;

import androidx.lifecycle.SavedStateHandle;

import com.torlavio.unfold.android.util.logging.FeatureDebugLogger;
import com.torlavio.unfold.monitoring.reporter.ErrorReporter;
import com.torlavio.unfold.sdui.data.repositories.ScreensRepository;
import com.torlavio.unfold.sdui.domain.SduiEnvironmentRepository;
import com.torlavio.unfold.sdui.presentation.eventbus.SduiEventBus;
import com.torlavio.unfold.sdui.presentation.nodes.SduiStateMapperFactory;
import com.torlavio.unfold.threading.CoroutineDispatchers;
import com.torlavio.unfold.tracker.DiscoveryTemplateTracker;
import com.mellevik.templatedatakit.repository.TemplatePreviewRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class SduiViewModel_Factory implements Factory<SduiViewModel> {
  /**
   * The SavedStateHandle provider must give the handle that belongs to the view model being built.
   * If a stale or shared handle is supplied, restored screen state would leak between view models.
   */
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<ScreensRepository> screensRepositoryProvider;

  private final Provider<SduiEnvironmentRepository> sduiEnvironmentRepositoryProvider;

  private final Provider<FeatureDebugLogger> loggerProvider;

  private final Provider<SduiStateMapperFactory> stateMapperFactoryProvider;

  private final Provider<SduiEventBus> eventBusProvider;

  private final Provider<CoroutineDispatchers> dispatchersProvider;

  private final Provider<ErrorReporter> errorReporterProvider;

  private final Provider<DiscoveryTemplateTracker> discoveryTrackerProvider;

  private final Provider<TemplatePreviewRepository> templatePreviewRepositoryProvider;

  /**
   * The private constructor only stores the providers, so nothing is resolved until get is called.
   * Adding a dependency means changing this constructor, create, get and newInstance together, in
   * the same parameter order.
   */
  private SduiViewModel_Factory(Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<ScreensRepository> screensRepositoryProvider,
      Provider<SduiEnvironmentRepository> sduiEnvironmentRepositoryProvider,
      Provider<FeatureDebugLogger> loggerProvider,
      Provider<SduiStateMapperFactory> stateMapperFactoryProvider,
      Provider<SduiEventBus> eventBusProvider, Provider<CoroutineDispatchers> dispatchersProvider,
      Provider<ErrorReporter> errorReporterProvider,
      Provider<DiscoveryTemplateTracker> discoveryTrackerProvider,
      Provider<TemplatePreviewRepository> templatePreviewRepositoryProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.screensRepositoryProvider = screensRepositoryProvider;
    this.sduiEnvironmentRepositoryProvider = sduiEnvironmentRepositoryProvider;
    this.loggerProvider = loggerProvider;
    this.stateMapperFactoryProvider = stateMapperFactoryProvider;
    this.eventBusProvider = eventBusProvider;
    this.dispatchersProvider = dispatchersProvider;
    this.errorReporterProvider = errorReporterProvider;
    this.discoveryTrackerProvider = discoveryTrackerProvider;
    this.templatePreviewRepositoryProvider = templatePreviewRepositoryProvider;
  }

  @Override
  public SduiViewModel get() {
    // Providers are resolved left to right in constructor order. If any provider throws, the
    // exception propagates and no view model is created; providers already resolved earlier in
    // this call are not rolled back.
    return newInstance(savedStateHandleProvider.get(), screensRepositoryProvider.get(), sduiEnvironmentRepositoryProvider.get(), loggerProvider.get(), stateMapperFactoryProvider.get(), eventBusProvider.get(), dispatchersProvider.get(), errorReporterProvider.get(), discoveryTrackerProvider.get(), templatePreviewRepositoryProvider.get());
  }

  /**
   * create is the entry point used to build the factory. It passes the providers straight through
   * in declaration order.
   */
  public static SduiViewModel_Factory create(Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<ScreensRepository> screensRepositoryProvider,
      Provider<SduiEnvironmentRepository> sduiEnvironmentRepositoryProvider,
      Provider<FeatureDebugLogger> loggerProvider,
      Provider<SduiStateMapperFactory> stateMapperFactoryProvider,
      Provider<SduiEventBus> eventBusProvider, Provider<CoroutineDispatchers> dispatchersProvider,
      Provider<ErrorReporter> errorReporterProvider,
      Provider<DiscoveryTemplateTracker> discoveryTrackerProvider,
      Provider<TemplatePreviewRepository> templatePreviewRepositoryProvider) {
    return new SduiViewModel_Factory(savedStateHandleProvider, screensRepositoryProvider, sduiEnvironmentRepositoryProvider, loggerProvider, stateMapperFactoryProvider, eventBusProvider, dispatchersProvider, errorReporterProvider, discoveryTrackerProvider, templatePreviewRepositoryProvider);
  }

  /**
   * The parameter order here must match the SduiViewModel constructor exactly. Several parameters
   * have distinct types, so a mismatch fails to compile, but reordering two parameters of the same
   * type would not.
   */
  public static SduiViewModel newInstance(SavedStateHandle savedStateHandle,
      ScreensRepository screensRepository, SduiEnvironmentRepository sduiEnvironmentRepository,
      FeatureDebugLogger logger, SduiStateMapperFactory stateMapperFactory, SduiEventBus eventBus,
      CoroutineDispatchers dispatchers, ErrorReporter errorReporter,
      DiscoveryTemplateTracker discoveryTracker,
      TemplatePreviewRepository templatePreviewRepository) {
    return new SduiViewModel(savedStateHandle, screensRepository, sduiEnvironmentRepository, logger, stateMapperFactory, eventBus, dispatchers, errorReporter, discoveryTracker, templatePreviewRepository);
  }
}
