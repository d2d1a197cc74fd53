/*
 * Declares the one method through which a component injects the fields of a
 * LinkedSocialGridConnectedFragment.
 */
package com.torlavio.unfold.biosite.presentation.edit.sections.linkedsocialgrid.connected;

public interface LinkedSocialGridConnectedFragment_GeneratedInjector {
  void injectLinkedSocialGridConnectedFragment(
      LinkedSocialGridConnectedFragment linkedSocialGridConnectedFragment);
}
