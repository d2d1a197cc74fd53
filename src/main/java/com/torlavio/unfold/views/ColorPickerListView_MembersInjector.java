/*
 * Fills ColorPickerListView's colorRepository field. injectMembers takes a repository from the
 * stored provider and passes it to the static injectColorRepository, which writes the field
 * directly. create binds a provider into a new injector, and the static setter can also be called
 * on its own with a ready repository.
 */
package com.torlavio.unfold.views;

import com.torlavio.unfold.data.color.ColorRepository;

import dagger.internal.InjectedFieldSignature;
import dagger.MembersInjector;
import dagger.internal.Provider;

public final class ColorPickerListView_MembersInjector implements MembersInjector<ColorPickerListView> {
  private final Provider<ColorRepository> colorRepositoryProvider;

  private ColorPickerListView_MembersInjector(Provider<ColorRepository> colorRepositoryProvider) {
    this.colorRepositoryProvider = colorRepositoryProvider;
  }

  @Override
  public void injectMembers(ColorPickerListView instance) {
    injectColorRepository(instance, colorRepositoryProvider.get());
  }

  public static MembersInjector<ColorPickerListView> create(
      Provider<ColorRepository> colorRepositoryProvider) {
    return new ColorPickerListView_MembersInjector(colorRepositoryProvider);
  }

  @InjectedFieldSignature("com.torlavio.unfold.views.ColorPickerListView.colorRepository")
  public static void injectColorRepository(ColorPickerListView instance,
      ColorRepository colorRepository) {
    // The field is assigned directly, so it must not be private in ColorPickerListView, and a
    // second injection overwrites the earlier value.
    instance.colorRepository = colorRepository;
  }
}
