/*
 * Builds the web options view model for the dependency graph from three providers: the tracker,
 * the publish use case and the network check. get resolves all three on every call, so each new
 * view model receives whatever instances those providers hand out at that moment. create only
 * stores the providers and resolves nothing. newInstance builds the model from values already
 * resolved, which lets callers skip the providers.
 */
package com.torlavio.unfold.projects.web.presentation;

import com.torlavio.unfold.domain.device.interaction.CheckDeviceNetworkStatusUseCase;
import com.torlavio.unfold.projects.web.domain.usecase.PublishWebProjectUseCase;
import com.torlavio.unfold.tracker.BrandsTracker;

import dagger.internal.Factory;
import dagger.internal.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ProjectWebOptionsViewModel_Factory implements Factory<ProjectWebOptionsViewModel> {
  private final Provider<BrandsTracker> webProjectTrackerProvider;

  private final Provider<PublishWebProjectUseCase> publishWebProjectUseCaseProvider;

  private final Provider<CheckDeviceNetworkStatusUseCase> checkDeviceNetworkStatusUseCaseProvider;

  private ProjectWebOptionsViewModel_Factory(Provider<BrandsTracker> webProjectTrackerProvider,
      Provider<PublishWebProjectUseCase> publishWebProjectUseCaseProvider,
      Provider<CheckDeviceNetworkStatusUseCase> checkDeviceNetworkStatusUseCaseProvider) {
    this.webProjectTrackerProvider = webProjectTrackerProvider;
    this.publishWebProjectUseCaseProvider = publishWebProjectUseCaseProvider;
    this.checkDeviceNetworkStatusUseCaseProvider = checkDeviceNetworkStatusUseCaseProvider;
  }

  @Override
  public ProjectWebOptionsViewModel get() {
    // Arguments go in the constructor's order: tracker, publish use case, network check; swapping
    // two of the same type would not be caught.
    return newInstance(webProjectTrackerProvider.get(), publishWebProjectUseCaseProvider.get(), checkDeviceNetworkStatusUseCaseProvider.get());
  }

  public static ProjectWebOptionsViewModel_Factory create(
      Provider<BrandsTracker> webProjectTrackerProvider,
      Provider<PublishWebProjectUseCase> publishWebProjectUseCaseProvider,
      Provider<CheckDeviceNetworkStatusUseCase> checkDeviceNetworkStatusUseCaseProvider) {
    // The providers are kept, not called, so no dependency is created until get runs.
    return new ProjectWebOptionsViewModel_Factory(webProjectTrackerProvider, publishWebProjectUseCaseProvider, checkDeviceNetworkStatusUseCaseProvider);
  }

  public static ProjectWebOptionsViewModel newInstance(BrandsTracker webProjectTracker,
      PublishWebProjectUseCase publishWebProjectUseCase,
      CheckDeviceNetworkStatusUseCase checkDeviceNetworkStatusUseCase) {
    return new ProjectWebOptionsViewModel(webProjectTracker, publishWebProjectUseCase, checkDeviceNetworkStatusUseCase);
  }
}
