package com.torlavio.unfold.dialogs;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = BrandMembersDialog.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface BrandMembersDialog_GeneratedInjector {
  /**
   * Fills the fragment's injected fields from the component it belongs to.
   */
  void injectBrandMembersDialog(BrandMembersDialog brandMembersDialog);
}
