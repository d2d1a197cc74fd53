/*
 * Builds EditorSolidColorsProvider objects from a single ColorRepository provider. create stores
 * the provider, get resolves it, and newInstance passes it to the constructor.
 */
package com.torlavio.unfold.ui.edit.background.provider;

import com.torlavio.unfold.data.color.ColorRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class EditorSolidColorsProvider_Factory implements Factory<EditorSolidColorsProvider> {
  private final Provider<ColorRepository> colorRepositoryProvider;

  private EditorSolidColorsProvider_Factory(Provider<ColorRepository> colorRepositoryProvider) {
    this.colorRepositoryProvider = colorRepositoryProvider;
  }

  @Override
  public EditorSolidColorsProvider get() {
    // The repository is looked up on each call, so every new EditorSolidColorsProvider gets the
    // instance the binding yields at that time.
    return newInstance(colorRepositoryProvider.get());
  }

  public static EditorSolidColorsProvider_Factory create(
      Provider<ColorRepository> colorRepositoryProvider) {
    return new EditorSolidColorsProvider_Factory(colorRepositoryProvider);
  }

  public static EditorSolidColorsProvider newInstance(ColorRepository colorRepository) {
    return new EditorSolidColorsProvider(colorRepository);
  }
}
