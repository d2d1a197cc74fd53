/*
 * Injects the single navigator field of PreviewListProductFragment. The injector keeps a provider
 * for ActivityFeatureNavigator, and injectMembers takes one value from it per call and writes it
 * through the static injectNavigator.
 */
package com.torlavio.unfold.product.preview.list;

import com.torlavio.unfold.library.navigation.ActivityFeatureNavigator;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PreviewListProductFragment_MembersInjector implements MembersInjector<PreviewListProductFragment> {
  private final Provider<ActivityFeatureNavigator> navigatorProvider;

  public PreviewListProductFragment_MembersInjector(
      Provider<ActivityFeatureNavigator> navigatorProvider) {
    this.navigatorProvider = navigatorProvider;
  }

  public static MembersInjector<PreviewListProductFragment> create(
      Provider<ActivityFeatureNavigator> navigatorProvider) {
    return new PreviewListProductFragment_MembersInjector(navigatorProvider);
  }

  // A second call reads the provider again and overwrites the field with whatever value it
  // returns.
  @Override
  public void injectMembers(PreviewListProductFragment instance) {
    injectNavigator(instance, navigatorProvider.get());
  }

  @InjectedFieldSignature("com.torlavio.unfold.product.preview.list.PreviewListProductFragment.navigator")
  public static void injectNavigator(PreviewListProductFragment instance,
      ActivityFeatureNavigator navigator) {
    // Direct assignment from another class, so the navigator field cannot be private; a null
    // argument is stored as is.
    instance.navigator = navigator;
  }
}
