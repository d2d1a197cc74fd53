/*
 * Creates PlaceholderViewModel objects from a CoroutineDispatchers provider and a
 * PlannerPlaceholderManager provider. create captures the providers, and get() resolves them and
 * defers to newInstance. The HiltModules classes in this package enter the view model into Hilt's
 * maps under PlaceholderViewModel.class.
 */
package com.torlavio.unfold.planner.presentation.media.placeholder;

import com.torlavio.unfold.planner.presentation.common.PlannerPlaceholderManager;
import com.torlavio.unfold.threading.CoroutineDispatchers;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class PlaceholderViewModel_Factory implements Factory<PlaceholderViewModel> {
  private final Provider<CoroutineDispatchers> dispatchersProvider;

  private final Provider<PlannerPlaceholderManager> plannerPlaceholderManagerProvider;

  private PlaceholderViewModel_Factory(Provider<CoroutineDispatchers> dispatchersProvider,
      Provider<PlannerPlaceholderManager> plannerPlaceholderManagerProvider) {
    this.dispatchersProvider = dispatchersProvider;
    this.plannerPlaceholderManagerProvider = plannerPlaceholderManagerProvider;
  }

  @Override
  public PlaceholderViewModel get() {
    // Both dependencies are fetched again on every call. Each view model built here gets whatever
    // instances the providers hand out at that time.
    return newInstance(dispatchersProvider.get(), plannerPlaceholderManagerProvider.get());
  }

  public static PlaceholderViewModel_Factory create(
      Provider<CoroutineDispatchers> dispatchersProvider,
      Provider<PlannerPlaceholderManager> plannerPlaceholderManagerProvider) {
    return new PlaceholderViewModel_Factory(dispatchersProvider, plannerPlaceholderManagerProvider);
  }

  public static PlaceholderViewModel newInstance(CoroutineDispatchers dispatchers,
      PlannerPlaceholderManager plannerPlaceholderManager) {
    return new PlaceholderViewModel(dispatchers, plannerPlaceholderManager);
  }
}
