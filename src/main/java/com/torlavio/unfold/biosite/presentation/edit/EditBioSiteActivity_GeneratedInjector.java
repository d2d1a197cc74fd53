package com.torlavio.unfold.biosite.presentation.edit;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = EditBioSiteActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface EditBioSiteActivity_GeneratedInjector {
  /**
   * Fills the activity's injected fields from the component it belongs to.
   */
  void injectEditBioSiteActivity(EditBioSiteActivity editBioSiteActivity);
}
