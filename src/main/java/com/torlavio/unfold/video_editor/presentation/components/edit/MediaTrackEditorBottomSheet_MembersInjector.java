/*
 * Fills the navigator field of a MediaTrackEditorBottomSheet with a LaunchedFeatureNavigator taken
 * from a Provider. injectMembers fetches a navigator on each call and writes it through
 * injectNavigator. injectNavigator assigns the field directly, so the field must be reachable from
 * this package.
 */
package com.torlavio.unfold.video_editor.presentation.components.edit;

import com.torlavio.unfold.library.navigation.LaunchedFeatureNavigator;

import dagger.internal.InjectedFieldSignature;
import dagger.MembersInjector;
import dagger.internal.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class MediaTrackEditorBottomSheet_MembersInjector implements MembersInjector<MediaTrackEditorBottomSheet> {
  private final Provider<LaunchedFeatureNavigator> navigatorProvider;

  private MediaTrackEditorBottomSheet_MembersInjector(
      Provider<LaunchedFeatureNavigator> navigatorProvider) {
    this.navigatorProvider = navigatorProvider;
  }

  @Override
  public void injectMembers(MediaTrackEditorBottomSheet instance) {
    // Injecting the same sheet twice overwrites the field with a second value from the provider.
    injectNavigator(instance, navigatorProvider.get());
  }

  public static MembersInjector<MediaTrackEditorBottomSheet> create(
      Provider<LaunchedFeatureNavigator> navigatorProvider) {
    return new MediaTrackEditorBottomSheet_MembersInjector(navigatorProvider);
  }

  // The annotation records, by its fully qualified name, the field this method writes.
  @InjectedFieldSignature("com.torlavio.unfold.video_editor.presentation.components.edit.MediaTrackEditorBottomSheet.navigator")
  public static void injectNavigator(MediaTrackEditorBottomSheet instance,
      LaunchedFeatureNavigator navigator) {
    instance.navigator = navigator;
  }
}
