/*
 * Fills the two injected fields of a LayoutItemPreviewFragment. The ActivityFeatureNavigator is
 * taken from its provider at injection time. The animation factory arrives as a Lazy around its
 * provider, so the factory is only requested when the fragment first asks for it. create and the
 * private constructor only store the two providers; injectMembers sets the animation factory first
 * and the navigator second.
 */
package com.torlavio.unfold.fragments;

import com.torlavio.unfold.library.navigation.ActivityFeatureNavigator;
import com.torlavio.unfold.template_animator.tree.AnimationTreeFactory;
import com.torlavio.unfold.util.template_animation.TemplateAnimationParameters;

import dagger.internal.InjectedFieldSignature;
import dagger.Lazy;
import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Provider;

public final class LayoutItemPreviewFragment_MembersInjector implements MembersInjector<LayoutItemPreviewFragment> {
  private final Provider<AnimationTreeFactory<TemplateAnimationParameters>> animationFactoryProvider;

  private final Provider<ActivityFeatureNavigator> navigatorProvider;

  private LayoutItemPreviewFragment_MembersInjector(
      Provider<AnimationTreeFactory<TemplateAnimationParameters>> animationFactoryProvider,
      Provider<ActivityFeatureNavigator> navigatorProvider) {
    this.animationFactoryProvider = animationFactoryProvider;
    this.navigatorProvider = navigatorProvider;
  }

  public static MembersInjector<LayoutItemPreviewFragment> create(
      Provider<AnimationTreeFactory<TemplateAnimationParameters>> animationFactoryProvider,
      Provider<ActivityFeatureNavigator> navigatorProvider) {
    return new LayoutItemPreviewFragment_MembersInjector(animationFactoryProvider, navigatorProvider);
  }

  @Override
  public void injectMembers(LayoutItemPreviewFragment instance) {
    // If the navigator provider throws on the next line, the animation factory field has already
    // been set, because nothing here rolls it back.
    injectAnimationFactory(instance, DoubleCheck.lazy(animationFactoryProvider));
    injectNavigator(instance, navigatorProvider.get());
  }

  @InjectedFieldSignature("com.torlavio.unfold.fragments.LayoutItemPreviewFragment.animationFactory")
  public static void injectAnimationFactory(LayoutItemPreviewFragment instance,
      Lazy<AnimationTreeFactory<TemplateAnimationParameters>> animationFactory) {
    // The assignment is direct, so the field cannot be private in the fragment. A null Lazy passed
    // in is stored as it is.
    instance.animationFactory = animationFactory;
  }

  @InjectedFieldSignature("com.torlavio.unfold.fragments.LayoutItemPreviewFragment.navigator")
  public static void injectNavigator(LayoutItemPreviewFragment instance,
      ActivityFeatureNavigator navigator) {
    instance.navigator = navigator;
  }
}
