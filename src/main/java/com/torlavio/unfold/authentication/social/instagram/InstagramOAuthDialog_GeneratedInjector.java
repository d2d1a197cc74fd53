package com.torlavio.unfold.authentication.social.instagram;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = InstagramOAuthDialog.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface InstagramOAuthDialog_GeneratedInjector {
  /**
   * Fills the fragment's injected fields from the component it belongs to.
   */
  void injectInstagramOAuthDialog(InstagramOAuthDialog instagramOAuthDialog);
}
