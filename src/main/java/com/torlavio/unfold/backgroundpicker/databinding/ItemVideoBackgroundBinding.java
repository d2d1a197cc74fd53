/*
 * Gives typed access to the item_video_background layout. inflate builds it from the resource and
 * hands the root to bind. bind finds the plus badge and the PreviewDynamicStreamView beneath the
 * FrameLayout root and keeps all three in final fields. When a lookup returns null, bind reports
 * that id's resource name through ThrowingHelper.throwNullPointer and builds nothing.
 */
package com.torlavio.unfold.backgroundpicker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torlavio.unfold.backgroundpicker.R;
import com.torlavio.unfold.library.design.plusbadge.PlusBadgeView;
import com.torlavio.unfold.ui.previewdynamicstreamview.PreviewDynamicStreamView;

import unnamed.ThrowingHelper;

public final class ItemVideoBackgroundBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final PlusBadgeView plusBadge;

  @NonNull
  public final PreviewDynamicStreamView videoBg;

  private ItemVideoBackgroundBinding(@NonNull FrameLayout rootView,
      @NonNull PlusBadgeView plusBadge, @NonNull PreviewDynamicStreamView videoBg) {
    this.rootView = rootView;
    this.plusBadge = plusBadge;
    this.videoBg = videoBg;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVideoBackgroundBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is built without container layout params and left
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVideoBackgroundBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach, so bind sees the inflated root and not the parent; the parent,
    // if any, only provides layout params.
    View root = inflater.inflate(R.layout.item_video_background, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVideoBackgroundBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the id that was not found.
    int id;
    // plus_badge is tried before video_bg, and id is set just before each lookup, so when both are
    // missing the message names plus_badge.
    missingId: {
      id = R.id.plus_badge;
      PlusBadgeView plusBadge = ViewBindings.findChildViewById(rootView, id);
      if (plusBadge == null) {
        break missingId;
      }

      id = R.id.video_bg;
      PreviewDynamicStreamView videoBg = ViewBindings.findChildViewById(rootView, id);
      if (videoBg == null) {
        break missingId;
      }

      // This cast fails unless the root is a FrameLayout.
      return new ItemVideoBackgroundBinding((FrameLayout) rootView, plusBadge, videoBg);
    }
    ThrowingHelper.throwNullPointer("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    return null;
  }
}
