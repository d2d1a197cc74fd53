/*
 * Declares the single call that injects an AudienceMemberDetailsBottomSheet's dependencies.
 */
package com.torlavio.unfold.biosite.presentation.audience;

public interface AudienceMemberDetailsBottomSheet_GeneratedInjector {
  void injectAudienceMemberDetailsBottomSheet(AudienceMemberDetailsBottomSheet bottomSheet);
}
