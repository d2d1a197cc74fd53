package com.torlavio.unfold.ui.sticker.unfold;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = UnfoldStickerListFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface UnfoldStickerListFragment_GeneratedInjector {
  /**
   * Fills the fragment's injected fields from the component it belongs to.
   */
  void injectUnfoldStickerListFragment(UnfoldStickerListFragment unfoldStickerListFragment);
}
