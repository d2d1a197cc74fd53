/*
 * Builds ColorSelectorViewModel objects from a SavedStateHandle and the map of background data
 * source providers. get() reads both providers at call time and passes the values to newInstance,
 * which calls the constructor.
 */
package com.torlavio.unfold.backgroundpicker.backgroundselector;

import androidx.lifecycle.SavedStateHandle;

import com.torlavio.unfold.backgroundpicker.BackgroundPickerDataSource;

import dagger.internal.Factory;
import dagger.internal.Provider;

import java.util.Map;

public final class ColorSelectorViewModel_Factory implements Factory<ColorSelectorViewModel> {
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<Map<String, javax.inject.Provider<BackgroundPickerDataSource>>> sourcesProvider;

  private ColorSelectorViewModel_Factory(Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<Map<String, javax.inject.Provider<BackgroundPickerDataSource>>> sourcesProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.sourcesProvider = sourcesProvider;
  }

  /**
   * Each call fetches a current SavedStateHandle, so the view model gets the state handle the
   * provider supplies for that request.
   */
  @Override
  public ColorSelectorViewModel get() {
    return newInstance(savedStateHandleProvider.get(), sourcesProvider.get());
  }

  public static ColorSelectorViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<Map<String, javax.inject.Provider<BackgroundPickerDataSource>>> sourcesProvider) {
    return new ColorSelectorViewModel_Factory(savedStateHandleProvider, sourcesProvider);
  }

  /**
   * Skips the providers, so callers must supply both arguments themselves.
   */
  public static ColorSelectorViewModel newInstance(SavedStateHandle savedStateHandle,
      Map<String, javax.inject.Provider<BackgroundPickerDataSource>> sources) {
    return new ColorSelectorViewModel(savedStateHandle, sources);
  }
}
