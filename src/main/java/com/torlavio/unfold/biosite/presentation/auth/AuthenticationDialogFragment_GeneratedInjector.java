/*
 * Declares the fragment component's entry point for AuthenticationDialogFragment.
 * Hilt_AuthenticationDialogFragment.inject casts its component to this interface and calls its
 * single method once.
 */
package com.torlavio.unfold.biosite.presentation.auth;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = AuthenticationDialogFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface AuthenticationDialogFragment_GeneratedInjector {
  /**
   * Fills the fragment's injected fields from the component it belongs to.
   */
  void injectAuthenticationDialogFragment(AuthenticationDialogFragment authenticationDialogFragment);
}
