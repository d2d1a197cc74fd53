/*
 * Declares an entry point installed in the fragment component; the component implements
 * injectClaimSocialPromptFragment so the fragment can have its injected fields filled.
 */
package com.torlavio.unfold.biosite.presentation.prompt;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = ClaimSocialPromptFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface ClaimSocialPromptFragment_GeneratedInjector {
  void injectClaimSocialPromptFragment(ClaimSocialPromptFragment claimSocialPromptFragment);
}
