/*
 * Declares the entry point, installed in the fragment component, that
 * Hilt_PublishBioSiteBottomDialog casts its component to in inject(). The component supplies the
 * implementation.
 */
package com.torlavio.unfold.biosite.presentation.publish;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = PublishBioSiteBottomDialog.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface PublishBioSiteBottomDialog_GeneratedInjector {
  /**
   * Fills the fragment's injected fields from the component it belongs to.
   */
  void injectPublishBioSiteBottomDialog(PublishBioSiteBottomDialog publishBioSiteBottomDialog);
}
