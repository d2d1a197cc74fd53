/*
 * Same pattern for a layout rooted at a RoundCornerView: inflate builds the view tree, bind checks
 * it is not null and casts it, and getRoot returns that single view, the only reference the
 * binding holds.
 */
package com.torlavio.unfold.video_editor.presentation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.torlavio.unfold.library.design.roundedview.RoundCornerView;
import com.torlavio.unfold.video_editor.presentation.R;

import unnamed.ThrowingHelper;

public final class ItemGhostVideoSlotCarouselBinding implements ViewBinding {
  @NonNull
  private final RoundCornerView rootView;

  private ItemGhostVideoSlotCarouselBinding(@NonNull RoundCornerView rootView) {
    this.rootView = rootView;
  }

  @NonNull
  @Override
  public RoundCornerView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGhostVideoSlotCarouselBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGhostVideoSlotCarouselBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is passed only so the inflater can build layout params for root; attaching is done by
    // the branch below instead of by the inflater.
    View root = inflater.inflate(R.layout.item_ghost_video_slot_carousel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGhostVideoSlotCarouselBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      ThrowingHelper.fail("rootView");
      return null;
    }

    // A root of any other class throws ClassCastException here.
    return new ItemGhostVideoSlotCarouselBinding((RoundCornerView) rootView);
  }
}
