/*
 * Declares an entry point installed in the activity component; the component implements
 * injectPreviewBioSiteActivity so the activity can have its injected fields filled.
 */
package com.torlavio.unfold.biosite.presentation.preview;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = PreviewBioSiteActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface PreviewBioSiteActivity_GeneratedInjector {
  void injectPreviewBioSiteActivity(PreviewBioSiteActivity previewBioSiteActivity);
}
