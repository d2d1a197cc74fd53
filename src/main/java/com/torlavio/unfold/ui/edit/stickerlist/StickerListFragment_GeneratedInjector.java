/*
 * Declares the Hilt entry point, installed in the fragment component, through which a
 * StickerListFragment receives its injected members from that component.
 */
package com.torlavio.unfold.ui.edit.stickerlist;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = StickerListFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface StickerListFragment_GeneratedInjector {
  void injectStickerListFragment(StickerListFragment stickerListFragment);
}
