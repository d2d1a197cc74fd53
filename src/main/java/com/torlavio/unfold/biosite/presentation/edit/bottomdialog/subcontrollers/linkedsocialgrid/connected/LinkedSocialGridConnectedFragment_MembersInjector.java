/*
 * Fills the navigator field of a LinkedSocialGridConnectedFragment. injectMembers takes one
 * ActivityFeatureNavigator from the provider and passes it to the static injectNavigator, which
 * writes it straight into the field.
 */
package com.torlavio.unfold.biosite.presentation.edit.bottomdialog.subcontrollers.linkedsocialgrid.connected;

import com.torlavio.unfold.library.navigation.ActivityFeatureNavigator;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class LinkedSocialGridConnectedFragment_MembersInjector implements MembersInjector<LinkedSocialGridConnectedFragment> {
  /**
   * The provider is asked on every injectMembers call. Whether it returns a new navigator or a
   * shared one depends on how the binding is scoped, not on this class.
   */
  private final Provider<ActivityFeatureNavigator> navigatorProvider;

  public LinkedSocialGridConnectedFragment_MembersInjector(
      Provider<ActivityFeatureNavigator> navigatorProvider) {
    this.navigatorProvider = navigatorProvider;
  }

  public static MembersInjector<LinkedSocialGridConnectedFragment> create(
      Provider<ActivityFeatureNavigator> navigatorProvider) {
    return new LinkedSocialGridConnectedFragment_MembersInjector(navigatorProvider);
  }

  @Override
  public void injectMembers(LinkedSocialGridConnectedFragment instance) {
    injectNavigator(instance, navigatorProvider.get());
  }

  @InjectedFieldSignature("com.torlavio.unfold.biosite.presentation.edit.bottomdialog.subcontrollers.linkedsocialgrid.connected.LinkedSocialGridConnectedFragment.navigator")
  public static void injectNavigator(LinkedSocialGridConnectedFragment instance,
      ActivityFeatureNavigator navigator) {
    // This is a direct field write, so navigator must stay non-private and visible from this
    // package. Injecting the same fragment twice replaces the earlier navigator.
    instance.navigator = navigator;
  }
}
