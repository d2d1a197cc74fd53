package com.torlavio.unfold.planner.presentation.manage;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = ManageMediaFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface ManageMediaFragment_GeneratedInjector {
  /**
   * Fills the fragment's injected fields from the component it belongs to.
   */
  void injectManageMediaFragment(ManageMediaFragment manageMediaFragment);
}
