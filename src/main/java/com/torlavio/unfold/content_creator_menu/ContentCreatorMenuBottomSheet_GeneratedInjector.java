/*
 * Declares the method that the fragment component exposes so that ContentCreatorMenuBottomSheet
 * has its injected fields filled from that component.
 */
package com.torlavio.unfold.content_creator_menu;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = ContentCreatorMenuBottomSheet.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface ContentCreatorMenuBottomSheet_GeneratedInjector {
  /**
   * Fills the fragment's injected fields from the component it belongs to.
   */
  void injectContentCreatorMenuBottomSheet(ContentCreatorMenuBottomSheet contentCreatorMenuBottomSheet);
}
