/*
 * Fills the two injected fields of ClaimSocialPromptFragment: injectMembers pulls an AuthDelegate
 * and an EditBioSiteLauncher from the stored providers and writes each through a static helper.
 * The helpers assign the fields directly, so those fields cannot be private, and each helper can
 * also be called on its own to set a single field.
 */
package com.torlavio.unfold.biosite.presentation.prompt;

import com.torlavio.unfold.authentication.AuthDelegate;
import com.torlavio.unfold.biosite.presentation.edit.EditBioSiteLauncher;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class ClaimSocialPromptFragment_MembersInjector implements MembersInjector<ClaimSocialPromptFragment> {
  private final Provider<AuthDelegate> authDelegateProvider;

  private final Provider<EditBioSiteLauncher> editorLauncherProvider;

  public ClaimSocialPromptFragment_MembersInjector(Provider<AuthDelegate> authDelegateProvider,
      Provider<EditBioSiteLauncher> editorLauncherProvider) {
    this.authDelegateProvider = authDelegateProvider;
    this.editorLauncherProvider = editorLauncherProvider;
  }

  public static MembersInjector<ClaimSocialPromptFragment> create(
      Provider<AuthDelegate> authDelegateProvider,
      Provider<EditBioSiteLauncher> editorLauncherProvider) {
    return new ClaimSocialPromptFragment_MembersInjector(authDelegateProvider, editorLauncherProvider);
  }

  @Override
  public void injectMembers(ClaimSocialPromptFragment instance) {
    // Sets authDelegate before editorLauncher, fetching each value from its provider on every
    // call; a second call overwrites both fields.
    injectAuthDelegate(instance, authDelegateProvider.get());
    injectEditorLauncher(instance, editorLauncherProvider.get());
  }

  @InjectedFieldSignature("com.torlavio.unfold.biosite.presentation.prompt.ClaimSocialPromptFragment.authDelegate")
  public static void injectAuthDelegate(ClaimSocialPromptFragment instance,
      AuthDelegate authDelegate) {
    // Assigns whatever is passed, including null, with no check.
    instance.authDelegate = authDelegate;
  }

  @InjectedFieldSignature("com.torlavio.unfold.biosite.presentation.prompt.ClaimSocialPromptFragment.editorLauncher")
  public static void injectEditorLauncher(ClaimSocialPromptFragment instance,
      EditBioSiteLauncher editorLauncher) {
    instance.editorLauncher = editorLauncher;
  }
}
