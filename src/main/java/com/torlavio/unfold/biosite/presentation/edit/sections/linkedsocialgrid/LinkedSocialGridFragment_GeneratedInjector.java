/*
 * Declares the hook through which Hilt injects dependencies into LinkedSocialGridFragment.
 */
package com.torlavio.unfold.biosite.presentation.edit.sections.linkedsocialgrid;

public interface LinkedSocialGridFragment_GeneratedInjector {
  void injectLinkedSocialGridFragment(LinkedSocialGridFragment linkedSocialGridFragment);
}
