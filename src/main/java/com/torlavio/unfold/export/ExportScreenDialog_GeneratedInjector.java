package com.torlavio.unfold.export;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = ExportScreenDialog.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface ExportScreenDialog_GeneratedInjector {
  /**
   * Fills the fragment's injected fields from the component it belongs to.
   */
  void injectExportScreenDialog(ExportScreenDialog exportScreenDialog);
}
