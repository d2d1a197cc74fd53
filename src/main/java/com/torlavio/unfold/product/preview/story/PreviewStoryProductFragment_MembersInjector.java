/*
 * Fills the navigator field of PreviewStoryProductFragment. The one stored provider is queried
 * inside injectMembers, and the resulting ActivityFeatureNavigator is assigned through the public
 * static injectNavigator, which can also be called on its own.
 */
package com.torlavio.unfold.product.preview.story;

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
public final class PreviewStoryProductFragment_MembersInjector implements MembersInjector<PreviewStoryProductFragment> {
  private final Provider<ActivityFeatureNavigator> navigatorProvider;

  public PreviewStoryProductFragment_MembersInjector(
      Provider<ActivityFeatureNavigator> navigatorProvider) {
    this.navigatorProvider = navigatorProvider;
  }

  public static MembersInjector<PreviewStoryProductFragment> create(
      Provider<ActivityFeatureNavigator> navigatorProvider) {
    return new PreviewStoryProductFragment_MembersInjector(navigatorProvider);
  }

  @Override
  public void injectMembers(PreviewStoryProductFragment instance) {
    // Each call asks the provider again, so repeated injection replaces the field rather than
    // keeping the first navigator.
    injectNavigator(instance, navigatorProvider.get());
  }

  @InjectedFieldSignature("com.torlavio.unfold.product.preview.story.PreviewStoryProductFragment.navigator")
  public static void injectNavigator(PreviewStoryProductFragment instance,
      ActivityFeatureNavigator navigator) {
    // Writes the field directly from another class, so it must not be private; null is not
    // rejected.
    instance.navigator = navigator;
  }
}
