/*
 * Declares the Hilt entry point for the quickstart username screen: the fragment component
 * implements this interface, and calling its single method sets the injected fields of a
 * SubmitUsernameFragment.
 */
package com.torlavio.unfold.biosite.presentation.quickstart.username;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Entry point through which Hilt injects {@link SubmitUsernameFragment}.
 */
@InstallIn(FragmentComponent.class)
@OriginatingElement(
    topLevelClass = SubmitUsernameFragment.class
)
@GeneratedEntryPoint
public interface SubmitUsernameFragment_GeneratedInjector {
  void injectSubmitUsernameFragment(SubmitUsernameFragment submitUsernameFragment);
}
