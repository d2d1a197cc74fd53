/*
 * Binds the layout for one slot: a FrameLayout root with two plain views, a text view and two
 * image views, each exposed as a public final field. inflate creates the tree and calls bind,
 * which resolves all five children in a fixed order and builds the binding only when every one is
 * found, so no field of a returned binding is null.
 */
package com.torlavio.unfold.video_editor.presentation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torlavio.unfold.video_editor.presentation.R;

import unnamed.ThrowingHelper;

public final class ItemVideoSlotCarouselBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final View dimmedView;

  @NonNull
  public final View selectionView;

  @NonNull
  public final AppCompatTextView slotDuration;

  @NonNull
  public final AppCompatImageView slotImage;

  @NonNull
  public final AppCompatImageView slotOptions;

  private ItemVideoSlotCarouselBinding(@NonNull FrameLayout rootView, @NonNull View dimmedView,
      @NonNull View selectionView, @NonNull AppCompatTextView slotDuration,
      @NonNull AppCompatImageView slotImage, @NonNull AppCompatImageView slotOptions) {
    this.rootView = rootView;
    this.dimmedView = dimmedView;
    this.selectionView = selectionView;
    this.slotDuration = slotDuration;
    this.slotImage = slotImage;
    this.slotOptions = slotOptions;
  }

  @NonNull
  @Override
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVideoSlotCarouselBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVideoSlotCarouselBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false and adding afterwards keeps the input to bind the inflated
    // root itself; with attachToRoot true, LayoutInflater would return parent instead.
    View root = inflater.inflate(R.layout.item_video_slot_carousel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVideoSlotCarouselBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup stores its id in id before searching, so a break leaves id naming the first
    // missing child. Example: if dimmed_view and selection_view are found but slot_duration is
    // not, the break after it leaves id as R.id.slot_duration, and the lookups for slot_image and
    // slot_options never run.
    missingId: {
      id = R.id.dimmed_view;
      View dimmedView = ViewBindings.findChildViewById(rootView, id);
      if (dimmedView == null) {
        break missingId;
      }

      id = R.id.selection_view;
      View selectionView = ViewBindings.findChildViewById(rootView, id);
      if (selectionView == null) {
        break missingId;
      }

      id = R.id.slot_duration;
      AppCompatTextView slotDuration = ViewBindings.findChildViewById(rootView, id);
      if (slotDuration == null) {
        break missingId;
      }

      id = R.id.slot_image;
      AppCompatImageView slotImage = ViewBindings.findChildViewById(rootView, id);
      if (slotImage == null) {
        break missingId;
      }

      id = R.id.slot_options;
      AppCompatImageView slotOptions = ViewBindings.findChildViewById(rootView, id);
      if (slotOptions == null) {
        break missingId;
      }

      // The cast to FrameLayout throws ClassCastException for any other root type, and it runs
      // only after all five children were found.
      return new ItemVideoSlotCarouselBinding((FrameLayout) rootView, dimmedView, selectionView,
          slotDuration, slotImage, slotOptions);
    }
    String missingId = rootView.getResources().getResourceName(id);
    ThrowingHelper.fail("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
