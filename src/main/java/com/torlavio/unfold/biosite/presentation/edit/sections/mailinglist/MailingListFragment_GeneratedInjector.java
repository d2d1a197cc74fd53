/*
 * Declares the one hook a component uses to inject MailingListFragment.
 */
package com.torlavio.unfold.biosite.presentation.edit.sections.mailinglist;

public interface MailingListFragment_GeneratedInjector {
  void injectMailingListFragment(MailingListFragment mailingListFragment);
}
