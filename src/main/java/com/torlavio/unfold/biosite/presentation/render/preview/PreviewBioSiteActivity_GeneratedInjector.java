/*
 * Single injection entry point; the activity component is cast to it in
 * Hilt_PreviewBioSiteActivity.inject.
 */
package com.torlavio.unfold.biosite.presentation.render.preview;

public interface PreviewBioSiteActivity_GeneratedInjector {
  void injectPreviewBioSiteActivity(PreviewBioSiteActivity previewBioSiteActivity);
}
