package com.torlavio.unfold.dialog.permission;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = GrantPermissionDialog.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface GrantPermissionDialog_GeneratedInjector {
  /**
   * Fills the fragment's injected fields from the component it belongs to.
   */
  void injectGrantPermissionDialog(GrantPermissionDialog grantPermissionDialog);
}
