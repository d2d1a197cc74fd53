/*
 * Declares the hook the graph calls to fill a ClaimUsernameFragment's fields.
 */
package com.torlavio.unfold.biosite.presentation.growth;

public interface ClaimUsernameFragment_GeneratedInjector {
  void injectClaimUsernameFragment(ClaimUsernameFragment claimUsernameFragment);
}
