/*
 * Declares the entry point, installed in the fragment component, through which
 * Hilt_ConnectedAccountsDialog.inject casts its component and passes the dialog, so the component
 * can fill the dialog's injected fields.
 */
package com.torlavio.unfold.planner.presentation.accounts;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = ConnectedAccountsDialog.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface ConnectedAccountsDialog_GeneratedInjector {
  /**
   * Fills the fragment's injected fields from the component it belongs to.
   */
  void injectConnectedAccountsDialog(ConnectedAccountsDialog connectedAccountsDialog);
}
