/*
 * Declares the entry point, installed in the fragment component, that
 * Hilt_MultipleAccountsSelectorDialog.inject casts its component to, so it can hand over the
 * dialog and have its injected fields filled.
 */
package com.torlavio.unfold.planner.presentation.accounts.multipleaccount;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = MultipleAccountsSelectorDialog.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface MultipleAccountsSelectorDialog_GeneratedInjector {
  /**
   * Fills the fragment's injected fields from the component it belongs to.
   */
  void injectMultipleAccountsSelectorDialog(MultipleAccountsSelectorDialog multipleAccountsSelectorDialog);
}
