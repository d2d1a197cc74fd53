/*
 * Fills the twelve injected fields of a LayoutItemFragment from providers held by this injector.
 * create takes the providers in a fixed order, and the private constructor stores each one in its
 * matching field. injectMembers then calls one static inject method per field. For eleven of the
 * fields it passes a value taken from the provider at that moment. For the animation factory it
 * passes a Lazy wrapper that defers the provider call instead. Each static inject method is a
 * plain assignment to one fragment field and can also be called on its own.
 */
package com.torlavio.unfold.fragments;

import android.net.Uri;

import com.torlavio.unfold.apis.network.instagram.InstagramService;
import com.torlavio.unfold.data.font.FontRepository;
import com.torlavio.unfold.editor.domain.usecases.LoadEditorDimensionUseCase;
import com.torlavio.unfold.editor.domain.usecases.SaveEditorDimensionUseCase;
import com.torlavio.unfold.library.design.theme.ThemeUtils;
import com.torlavio.unfold.library.navigation.ActivityFeatureNavigator;
import com.torlavio.unfold.media_info.MediaTypeIdentifier;
import com.torlavio.unfold.monitoring.reporter.ErrorReporter;
import com.torlavio.unfold.sidemenu.presentation.settings.SupportLegacyBridge;
import com.torlavio.unfold.template_animator.tree.AnimationTreeFactory;
import com.torlavio.unfold.threading.CoroutineDispatchers;
import com.torlavio.unfold.tracker.PlannerTracker;
import com.torlavio.unfold.util.template_animation.TemplateAnimationParameters;

import dagger.internal.InjectedFieldSignature;
import dagger.Lazy;
import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Provider;

public final class LayoutItemFragment_MembersInjector implements MembersInjector<LayoutItemFragment> {
  /**
   * One provider per injected field. These fields are final and are set only in the constructor,
   * so an injector always uses the providers it was created with.
   */
  private final Provider<InstagramService> instagramServiceProvider;

  private final Provider<PlannerTracker> plannerTrackerProvider;

  private final Provider<CoroutineDispatchers> dispatchersProvider;

  /**
   * Kept as a provider rather than a value so that injectMembers can wrap it in a Lazy instead of
   * calling it at injection time.
   */
  private final Provider<AnimationTreeFactory<TemplateAnimationParameters>> animationFactoryProvider;

  private final Provider<MediaTypeIdentifier<Uri>> mediaTypeIdentifierProvider;

  private final Provider<ActivityFeatureNavigator> navigatorProvider;

  private final Provider<SaveEditorDimensionUseCase> saveEditorDimensionUseCaseProvider;

  private final Provider<LoadEditorDimensionUseCase> loadEditorDimensionUseCaseProvider;

  private final Provider<ErrorReporter> errorReporterProvider;

  private final Provider<FontRepository> fontRepositoryProvider;

  private final Provider<ThemeUtils> themeUtilsProvider;

  private final Provider<SupportLegacyBridge> supportLegacyBridgeProvider;

  /**
   * Private, so create is the only way to get an injector. No argument is checked here, so a bad
   * provider only shows up when injectMembers uses it.
   */
  private LayoutItemFragment_MembersInjector(Provider<InstagramService> instagramServiceProvider,
      Provider<PlannerTracker> plannerTrackerProvider,
      Provider<CoroutineDispatchers> dispatchersProvider,
      Provider<AnimationTreeFactory<TemplateAnimationParameters>> animationFactoryProvider,
      Provider<MediaTypeIdentifier<Uri>> mediaTypeIdentifierProvider,
      Provider<ActivityFeatureNavigator> navigatorProvider,
      Provider<SaveEditorDimensionUseCase> saveEditorDimensionUseCaseProvider,
      Provider<LoadEditorDimensionUseCase> loadEditorDimensionUseCaseProvider,
      Provider<ErrorReporter> errorReporterProvider,
      Provider<FontRepository> fontRepositoryProvider, Provider<ThemeUtils> themeUtilsProvider,
      Provider<SupportLegacyBridge> supportLegacyBridgeProvider) {
    this.instagramServiceProvider = instagramServiceProvider;
    this.plannerTrackerProvider = plannerTrackerProvider;
    this.dispatchersProvider = dispatchersProvider;
    this.animationFactoryProvider = animationFactoryProvider;
    this.mediaTypeIdentifierProvider = mediaTypeIdentifierProvider;
    this.navigatorProvider = navigatorProvider;
    this.saveEditorDimensionUseCaseProvider = saveEditorDimensionUseCaseProvider;
    this.loadEditorDimensionUseCaseProvider = loadEditorDimensionUseCaseProvider;
    this.errorReporterProvider = errorReporterProvider;
    this.fontRepositoryProvider = fontRepositoryProvider;
    this.themeUtilsProvider = themeUtilsProvider;
    this.supportLegacyBridgeProvider = supportLegacyBridgeProvider;
  }

  /**
   * The return type is just MembersInjector, so callers depend on the interface and reach the
   * fragment-specific static methods by class name.
   */
  public static MembersInjector<LayoutItemFragment> create(
      Provider<InstagramService> instagramServiceProvider,
      Provider<PlannerTracker> plannerTrackerProvider,
      Provider<CoroutineDispatchers> dispatchersProvider,
      Provider<AnimationTreeFactory<TemplateAnimationParameters>> animationFactoryProvider,
      Provider<MediaTypeIdentifier<Uri>> mediaTypeIdentifierProvider,
      Provider<ActivityFeatureNavigator> navigatorProvider,
      Provider<SaveEditorDimensionUseCase> saveEditorDimensionUseCaseProvider,
      Provider<LoadEditorDimensionUseCase> loadEditorDimensionUseCaseProvider,
      Provider<ErrorReporter> errorReporterProvider,
      Provider<FontRepository> fontRepositoryProvider, Provider<ThemeUtils> themeUtilsProvider,
      Provider<SupportLegacyBridge> supportLegacyBridgeProvider) {
    return new LayoutItemFragment_MembersInjector(instagramServiceProvider, plannerTrackerProvider, dispatchersProvider, animationFactoryProvider, mediaTypeIdentifierProvider, navigatorProvider, saveEditorDimensionUseCaseProvider, loadEditorDimensionUseCaseProvider, errorReporterProvider, fontRepositoryProvider, themeUtilsProvider, supportLegacyBridgeProvider);
  }

  /**
   * Fields are set in the listed order, and each provider's get runs during this call on the
   * caller's thread. If a provider throws, the exception propagates. The fields before it are
   * already assigned and the fields after it stay unset.
   */
  @Override
  public void injectMembers(LayoutItemFragment instance) {
    injectInstagramService(instance, instagramServiceProvider.get());
    injectPlannerTracker(instance, plannerTrackerProvider.get());
    injectDispatchers(instance, dispatchersProvider.get());
    // DoubleCheck.lazy wraps the provider without calling its get here. The first get on the Lazy
    // calls the provider once, and later calls return the cached result. A new Lazy is made for
    // each injected fragment, so each fragment has its own cache, though the provider itself may
    // still hand them the same object.
    injectAnimationFactory(instance, DoubleCheck.lazy(animationFactoryProvider));
    injectMediaTypeIdentifier(instance, mediaTypeIdentifierProvider.get());
    injectNavigator(instance, navigatorProvider.get());
    injectSaveEditorDimensionUseCase(instance, saveEditorDimensionUseCaseProvider.get());
    injectLoadEditorDimensionUseCase(instance, loadEditorDimensionUseCaseProvider.get());
    injectErrorReporter(instance, errorReporterProvider.get());
    injectFontRepository(instance, fontRepositoryProvider.get());
    injectThemeUtils(instance, themeUtilsProvider.get());
    injectSupportLegacyBridge(instance, supportLegacyBridgeProvider.get());
  }

  /**
   * Each static inject method assigns one field directly and performs no checks: a null is stored
   * as given, and calling it again overwrites the previous value. The annotation records the fully
   * qualified name of the field being written.
   */
  @InjectedFieldSignature("com.torlavio.unfold.fragments.LayoutItemFragment.instagramService")
  public static void injectInstagramService(LayoutItemFragment instance,
      InstagramService instagramService) {
    instance.instagramService = instagramService;
  }

  @InjectedFieldSignature("com.torlavio.unfold.fragments.LayoutItemFragment.plannerTracker")
  public static void injectPlannerTracker(LayoutItemFragment instance,
      PlannerTracker plannerTracker) {
    instance.plannerTracker = plannerTracker;
  }

  @InjectedFieldSignature("com.torlavio.unfold.fragments.LayoutItemFragment.dispatchers")
  public static void injectDispatchers(LayoutItemFragment instance,
      CoroutineDispatchers dispatchers) {
    instance.dispatchers = dispatchers;
  }

  /**
   * Stores the Lazy itself rather than its value, so the fragment must call get on this field to
   * obtain the factory.
   */
  @InjectedFieldSignature("com.torlavio.unfold.fragments.LayoutItemFragment.animationFactory")
  public static void injectAnimationFactory(LayoutItemFragment instance,
      Lazy<AnimationTreeFactory<TemplateAnimationParameters>> animationFactory) {
    instance.animationFactory = animationFactory;
  }

  @InjectedFieldSignature("com.torlavio.unfold.fragments.LayoutItemFragment.mediaTypeIdentifier")
  public static void injectMediaTypeIdentifier(LayoutItemFragment instance,
      MediaTypeIdentifier<Uri> mediaTypeIdentifier) {
    instance.mediaTypeIdentifier = mediaTypeIdentifier;
  }

  @InjectedFieldSignature("com.torlavio.unfold.fragments.LayoutItemFragment.navigator")
  public static void injectNavigator(LayoutItemFragment instance,
      ActivityFeatureNavigator navigator) {
    instance.navigator = navigator;
  }

  @InjectedFieldSignature("com.torlavio.unfold.fragments.LayoutItemFragment.saveEditorDimensionUseCase")
  public static void injectSaveEditorDimensionUseCase(LayoutItemFragment instance,
      SaveEditorDimensionUseCase saveEditorDimensionUseCase) {
    instance.saveEditorDimensionUseCase = saveEditorDimensionUseCase;
  }

  @InjectedFieldSignature("com.torlavio.unfold.fragments.LayoutItemFragment.loadEditorDimensionUseCase")
  public static void injectLoadEditorDimensionUseCase(LayoutItemFragment instance,
      LoadEditorDimensionUseCase loadEditorDimensionUseCase) {
    instance.loadEditorDimensionUseCase = loadEditorDimensionUseCase;
  }

  @InjectedFieldSignature("com.torlavio.unfold.fragments.LayoutItemFragment.errorReporter")
  public static void injectErrorReporter(LayoutItemFragment instance, ErrorReporter errorReporter) {
    instance.errorReporter = errorReporter;
  }

  @InjectedFieldSignature("com.torlavio.unfold.fragments.LayoutItemFragment.fontRepository")
  public static void injectFontRepository(LayoutItemFragment instance,
      FontRepository fontRepository) {
    instance.fontRepository = fontRepository;
  }

  @InjectedFieldSignature("com.torlavio.unfold.fragments.LayoutItemFragment.themeUtils")
  public static void injectThemeUtils(LayoutItemFragment instance, ThemeUtils themeUtils) {
    instance.themeUtils = themeUtils;
  }

  @InjectedFieldSignature("com.torlavio.unfold.fragments.LayoutItemFragment.supportLegacyBridge")
  public static void injectSupportLegacyBridge(LayoutItemFragment instance,
      SupportLegacyBridge supportLegacyBridge) {
    instance.supportLegacyBridge = supportLegacyBridge;
  }
}
