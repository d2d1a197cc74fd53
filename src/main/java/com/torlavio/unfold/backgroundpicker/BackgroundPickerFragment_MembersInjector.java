/*
 * Fills the sources and brandColorsDataSource fields of a BackgroundPickerFragment that already
 * exists, writing the fields directly instead of passing values to a constructor. injectMembers
 * fetches each value from its provider and hands it to the matching static inject method, setting
 * sources first and brand colors second. Each static method can also be called on its own to set
 * just one field.
 */
package com.torlavio.unfold.backgroundpicker;

import dagger.internal.InjectedFieldSignature;
import dagger.MembersInjector;
import dagger.internal.Provider;

import java.util.Map;

public final class BackgroundPickerFragment_MembersInjector implements MembersInjector<BackgroundPickerFragment> {
  /**
   * The map's values are javax.inject.Provider, so a data source is only created when the fragment
   * calls get on its entry, not when the map is injected.
   */
  private final Provider<Map<String, javax.inject.Provider<BackgroundPickerDataSource>>> sourcesProvider;

  private final Provider<BrandColorsDataSource> brandColorsDataSourceProvider;

  private BackgroundPickerFragment_MembersInjector(
      Provider<Map<String, javax.inject.Provider<BackgroundPickerDataSource>>> sourcesProvider,
      Provider<BrandColorsDataSource> brandColorsDataSourceProvider) {
    this.sourcesProvider = sourcesProvider;
    this.brandColorsDataSourceProvider = brandColorsDataSourceProvider;
  }

  public static MembersInjector<BackgroundPickerFragment> create(
      Provider<Map<String, javax.inject.Provider<BackgroundPickerDataSource>>> sourcesProvider,
      Provider<BrandColorsDataSource> brandColorsDataSourceProvider) {
    return new BackgroundPickerFragment_MembersInjector(sourcesProvider, brandColorsDataSourceProvider);
  }

  /**
   * The fields stay unset until this runs, so the fragment must not read them before injection.
   */
  @Override
  public void injectMembers(BackgroundPickerFragment instance) {
    injectSources(instance, sourcesProvider.get());
    injectBrandColorsDataSource(instance, brandColorsDataSourceProvider.get());
  }

  /**
   * Writes the field directly, so BackgroundPickerFragment.sources must be visible from this
   * package.
   */
  @InjectedFieldSignature("com.torlavio.unfold.backgroundpicker.BackgroundPickerFragment.sources")
  public static void injectSources(BackgroundPickerFragment instance,
      Map<String, javax.inject.Provider<BackgroundPickerDataSource>> sources) {
    instance.sources = sources;
  }

  @InjectedFieldSignature("com.torlavio.unfold.backgroundpicker.BackgroundPickerFragment.brandColorsDataSource")
  public static void injectBrandColorsDataSource(BackgroundPickerFragment instance,
      BrandColorsDataSource brandColorsDataSource) {
    instance.brandColorsDataSource = brandColorsDataSource;
  }
}
