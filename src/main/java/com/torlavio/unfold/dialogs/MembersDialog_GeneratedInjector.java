/*
 * Declares the hook through which the fragment-level Hilt component injects a MembersDialog, such
 * as filling its storeKit field.
 */
package com.torlavio.unfold.dialogs;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = MembersDialog.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface MembersDialog_GeneratedInjector {
  void injectMembersDialog(MembersDialog membersDialog);
}
