package com.torlavio.unfold.biosite.presentation.edit;

/**
 * Implemented by the component so the bio site editor activity can have its fields injected.
 */
public interface EditBioSiteActivity_GeneratedInjector {
  void injectEditBioSiteActivity(EditBioSiteActivity editBioSiteActivity);
}
