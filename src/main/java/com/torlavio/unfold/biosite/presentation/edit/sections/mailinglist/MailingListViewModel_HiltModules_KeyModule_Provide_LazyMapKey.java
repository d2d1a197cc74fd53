/*
 * Uses the same class name key as the binds entry; both strings must name the same view model
 * class.
 */
package com.torlavio.unfold.biosite.presentation.edit.sections.mailinglist;

public final class MailingListViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  static MailingListViewModel keepFieldType;

  public static String lazyClassKeyName = "com.torlavio.unfold.biosite.presentation.edit.sections.mailinglist.MailingListViewModel";
}
