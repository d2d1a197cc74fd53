/*
 * Injects two fields into an EditBioSiteLinkedOfferingFragment: a view model factory and a custom
 * tab launcher. create stores one provider for each. Every injectMembers call fetches from both
 * providers and writes the results through the static inject methods, the factory first and then
 * the launcher. Each static method assigns its field directly and can be used on its own when a
 * value is already at hand.
 */
package com.torlavio.unfold.biosite.presentation.edit.sections.offering.linkedstores.editor;

import com.torlavio.unfold.biosite.presentation.edit.sections.offering.viewmodel.OfferingViewModelFactory;
import com.torlavio.unfold.domain.customtab.CustomTabLauncher;

import dagger.internal.InjectedFieldSignature;
import dagger.MembersInjector;
import dagger.internal.Provider;

public final class EditBioSiteLinkedOfferingFragment_MembersInjector implements MembersInjector<EditBioSiteLinkedOfferingFragment> {
  /**
   * Kept as providers, so values are resolved at injection time rather than when the injector is
   * built.
   */
  private final Provider<OfferingViewModelFactory> factoryProvider;

  private final Provider<CustomTabLauncher> customTabLauncherProvider;

  private EditBioSiteLinkedOfferingFragment_MembersInjector(
      Provider<OfferingViewModelFactory> factoryProvider,
      Provider<CustomTabLauncher> customTabLauncherProvider) {
    this.factoryProvider = factoryProvider;
    this.customTabLauncherProvider = customTabLauncherProvider;
  }

  @Override
  public void injectMembers(EditBioSiteLinkedOfferingFragment instance) {
    injectFactory(instance, factoryProvider.get());
    injectCustomTabLauncher(instance, customTabLauncherProvider.get());
  }

  public static MembersInjector<EditBioSiteLinkedOfferingFragment> create(
      Provider<OfferingViewModelFactory> factoryProvider,
      Provider<CustomTabLauncher> customTabLauncherProvider) {
    return new EditBioSiteLinkedOfferingFragment_MembersInjector(factoryProvider, customTabLauncherProvider);
  }

  @InjectedFieldSignature("com.torlavio.unfold.biosite.presentation.edit.sections.offering.linkedstores.editor.EditBioSiteLinkedOfferingFragment.factory")
  public static void injectFactory(EditBioSiteLinkedOfferingFragment instance,
      OfferingViewModelFactory factory) {
    instance.factory = factory;
  }

  /**
   * The annotation records the target field name. The method only assigns the field and does no
   * null check.
   */
  @InjectedFieldSignature("com.torlavio.unfold.biosite.presentation.edit.sections.offering.linkedstores.editor.EditBioSiteLinkedOfferingFragment.customTabLauncher")
  public static void injectCustomTabLauncher(EditBioSiteLinkedOfferingFragment instance,
      CustomTabLauncher customTabLauncher) {
    instance.customTabLauncher = customTabLauncher;
  }
}
