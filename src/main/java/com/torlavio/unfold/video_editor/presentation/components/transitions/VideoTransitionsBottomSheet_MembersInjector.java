/*
 * Fills the bottom sheet's navigator field. create wraps a navigator provider, and injectMembers
 * resolves it once per call and hands the result to the static injectNavigator, which writes the
 * field directly.
 */
package com.torlavio.unfold.video_editor.presentation.components.transitions;

import com.torlavio.unfold.library.navigation.ActivityFeatureNavigator;

import dagger.internal.InjectedFieldSignature;
import dagger.MembersInjector;
import dagger.internal.Provider;

public final class VideoTransitionsBottomSheet_MembersInjector implements MembersInjector<VideoTransitionsBottomSheet> {
  /**
   * Resolved only when injectMembers runs, so the navigator is looked up at injection time rather
   * than at construction.
   */
  private final Provider<ActivityFeatureNavigator> navigatorProvider;

  private VideoTransitionsBottomSheet_MembersInjector(
      Provider<ActivityFeatureNavigator> navigatorProvider) {
    this.navigatorProvider = navigatorProvider;
  }

  public static MembersInjector<VideoTransitionsBottomSheet> create(
      Provider<ActivityFeatureNavigator> navigatorProvider) {
    return new VideoTransitionsBottomSheet_MembersInjector(navigatorProvider);
  }

  @Override
  public void injectMembers(VideoTransitionsBottomSheet instance) {
    injectNavigator(instance, navigatorProvider.get());
  }

  @InjectedFieldSignature("com.torlavio.unfold.video_editor.presentation.components.transitions.VideoTransitionsBottomSheet.navigator")
  public static void injectNavigator(VideoTransitionsBottomSheet instance,
      ActivityFeatureNavigator navigator) {
    // Writes the field directly, so the field must stay accessible from this package and keep the
    // name and type given in the signature annotation.
    instance.navigator = navigator;
  }
}
