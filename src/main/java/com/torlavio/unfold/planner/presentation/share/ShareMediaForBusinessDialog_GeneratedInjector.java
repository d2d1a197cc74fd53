/*
 * Declares the entry point that injects ShareMediaForBusinessDialog. Installed in
 * FragmentComponent, it is implemented by each fragment's component, which
 * Hilt_ShareMediaForBusinessDialog casts to this type.
 */
package com.torlavio.unfold.planner.presentation.share;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = ShareMediaForBusinessDialog.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface ShareMediaForBusinessDialog_GeneratedInjector {
  /**
   * Fills the fragment's injected fields from the component it belongs to.
   */
  void injectShareMediaForBusinessDialog(ShareMediaForBusinessDialog shareMediaForBusinessDialog);
}
