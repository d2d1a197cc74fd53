/*
 * Sets the navigator field of an EyeDropFragment for Dagger. create stores the navigator provider,
 * and each injectMembers call pulls one value from it and routes it through the static
 * injectNavigator setter.
 */
package com.torlavio.unfold.fragments.color;

import com.torlavio.unfold.library.navigation.ActivityFeatureNavigator;

import dagger.internal.InjectedFieldSignature;
import dagger.MembersInjector;
import dagger.internal.Provider;

public final class EyeDropFragment_MembersInjector implements MembersInjector<EyeDropFragment> {
  private final Provider<ActivityFeatureNavigator> navigatorProvider;

  private EyeDropFragment_MembersInjector(Provider<ActivityFeatureNavigator> navigatorProvider) {
    this.navigatorProvider = navigatorProvider;
  }

  @Override
  public void injectMembers(EyeDropFragment instance) {
    injectNavigator(instance, navigatorProvider.get());
  }

  public static MembersInjector<EyeDropFragment> create(
      Provider<ActivityFeatureNavigator> navigatorProvider) {
    return new EyeDropFragment_MembersInjector(navigatorProvider);
  }

  /**
   * Public and static so the field can be set without an injector instance; it assigns whatever
   * value it is given, including null.
   */
  @InjectedFieldSignature("com.torlavio.unfold.fragments.color.EyeDropFragment.navigator")
  public static void injectNavigator(EyeDropFragment instance, ActivityFeatureNavigator navigator) {
    instance.navigator = navigator;
  }
}
