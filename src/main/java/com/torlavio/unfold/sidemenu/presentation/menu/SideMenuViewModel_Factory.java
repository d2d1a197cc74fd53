/*
 * Supplies SideMenuViewModel instances for Dagger from a SavedStateHandle provider and a
 * HomeTracker provider. get() resolves both and passes them to newInstance(), which calls the view
 * model constructor. create() builds the factory, since its constructor is private.
 */
package com.torlavio.unfold.sidemenu.presentation.menu;

import androidx.lifecycle.SavedStateHandle;

import com.torlavio.unfold.tracker.HomeTracker;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class SideMenuViewModel_Factory implements Factory<SideMenuViewModel> {
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<HomeTracker> homeTrackerProvider;

  private SideMenuViewModel_Factory(Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<HomeTracker> homeTrackerProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.homeTrackerProvider = homeTrackerProvider;
  }

  @Override
  public SideMenuViewModel get() {
    // The SavedStateHandle is resolved at the moment of each get() call, so every view model built
    // here receives the handle the provider offers at that time.
    return newInstance(savedStateHandleProvider.get(), homeTrackerProvider.get());
  }

  public static SideMenuViewModel_Factory create(Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<HomeTracker> homeTrackerProvider) {
    return new SideMenuViewModel_Factory(savedStateHandleProvider, homeTrackerProvider);
  }

  public static SideMenuViewModel newInstance(SavedStateHandle savedStateHandle,
      HomeTracker homeTracker) {
    return new SideMenuViewModel(savedStateHandle, homeTracker);
  }
}
