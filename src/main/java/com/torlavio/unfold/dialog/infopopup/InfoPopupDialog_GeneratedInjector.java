package com.torlavio.unfold.dialog.infopopup;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = InfoPopupDialog.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface InfoPopupDialog_GeneratedInjector {
  /**
   * Fills the fragment's injected fields from the component it belongs to.
   */
  void injectInfoPopupDialog(InfoPopupDialog infoPopupDialog);
}
