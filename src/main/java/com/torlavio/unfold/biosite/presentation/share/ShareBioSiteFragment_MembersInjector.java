/*
 * Fills two fields of a ShareBioSiteFragment, customTabLauncher and appReviewPromptUseCase, from
 * providers captured by create. injectMembers reads each provider on every call and assigns the
 * fields in that order. The two static inject methods let callers assign one field directly with a
 * value they already hold.
 */
package com.torlavio.unfold.biosite.presentation.share;

import com.torlavio.unfold.app_review.AppReviewPromptUseCase;
import com.torlavio.unfold.domain.customtab.CustomTabLauncher;

import dagger.internal.InjectedFieldSignature;
import dagger.MembersInjector;
import dagger.internal.Provider;

public final class ShareBioSiteFragment_MembersInjector implements MembersInjector<ShareBioSiteFragment> {
  private final Provider<CustomTabLauncher> customTabLauncherProvider;

  private final Provider<AppReviewPromptUseCase> appReviewPromptUseCaseProvider;

  private ShareBioSiteFragment_MembersInjector(
      Provider<CustomTabLauncher> customTabLauncherProvider,
      Provider<AppReviewPromptUseCase> appReviewPromptUseCaseProvider) {
    this.customTabLauncherProvider = customTabLauncherProvider;
    this.appReviewPromptUseCaseProvider = appReviewPromptUseCaseProvider;
  }

  @Override
  public void injectMembers(ShareBioSiteFragment instance) {
    // Fields are set one after the other, so if the second provider throws, the first field is
    // already assigned.
    injectCustomTabLauncher(instance, customTabLauncherProvider.get());
    injectAppReviewPromptUseCase(instance, appReviewPromptUseCaseProvider.get());
  }

  public static MembersInjector<ShareBioSiteFragment> create(
      Provider<CustomTabLauncher> customTabLauncherProvider,
      Provider<AppReviewPromptUseCase> appReviewPromptUseCaseProvider) {
    return new ShareBioSiteFragment_MembersInjector(customTabLauncherProvider, appReviewPromptUseCaseProvider);
  }

  /**
   * Assigns the field directly, so it must be visible from this package; the annotation names the
   * targeted field.
   */
  @InjectedFieldSignature("com.torlavio.unfold.biosite.presentation.share.ShareBioSiteFragment.customTabLauncher")
  public static void injectCustomTabLauncher(ShareBioSiteFragment instance,
      CustomTabLauncher customTabLauncher) {
    instance.customTabLauncher = customTabLauncher;
  }

  /**
   * Same pattern as injectCustomTabLauncher, for the review-prompt use case.
   */
  @InjectedFieldSignature("com.torlavio.unfold.biosite.presentation.share.ShareBioSiteFragment.appReviewPromptUseCase")
  public static void injectAppReviewPromptUseCase(ShareBioSiteFragment instance,
      AppReviewPromptUseCase appReviewPromptUseCase) {
    instance.appReviewPromptUseCase = appReviewPromptUseCase;
  }
}
