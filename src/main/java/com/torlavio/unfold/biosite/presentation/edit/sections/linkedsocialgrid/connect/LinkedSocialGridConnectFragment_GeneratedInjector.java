/*
 * Declares the one method through which a component injects the fields of a
 * LinkedSocialGridConnectFragment.
 */
package com.torlavio.unfold.biosite.presentation.edit.sections.linkedsocialgrid.connect;

public interface LinkedSocialGridConnectFragment_GeneratedInjector {
  void injectLinkedSocialGridConnectFragment(LinkedSocialGridConnectFragment linkedSocialGridConnectFragment);
}
