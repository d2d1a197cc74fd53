/*
 * Binds the slideshow speed preset row: a ConstraintLayout root with three checkable buttons,
 * three icons, three checkable labels and two plus badges. The inflate overloads build the tree
 * and hand its root to bind. bind resolves each child by id in order and fails on the first one
 * missing. One field, groupSpeeds, is not looked up at all: it is the root itself, so getRoot and
 * groupSpeeds return the same object.
 */
package com.torlavio.unfold.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torlavio.unfold.R;
import com.torlavio.unfold.library.design.checkable.CheckableButton;
import com.torlavio.unfold.library.design.checkable.CheckableTextView;
import com.torlavio.unfold.library.design.plusbadge.PlusBadgeView;

import unnamed.ThrowingHelper;

public final class LayoutMediaSlideshowSpeedPresetsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CheckableButton buttonFast;

  @NonNull
  public final CheckableButton buttonNormal;

  @NonNull
  public final CheckableButton buttonSlow;

  @NonNull
  public final ImageView drawableFast;

  @NonNull
  public final ImageView drawableNormal;

  @NonNull
  public final ImageView drawableSlow;

  /**
   * This is the root view under a second name, not a separate child. Changes made through it
   * affect the whole preset row.
   */
  @NonNull
  public final ConstraintLayout groupSpeeds;

  @NonNull
  public final CheckableTextView labelFast;

  @NonNull
  public final CheckableTextView labelNormal;

  @NonNull
  public final CheckableTextView labelSlow;

  /**
   * There are badges only for the fast and slow presets. The normal preset has a button, icon and
   * label but no badge field.
   */
  @NonNull
  public final PlusBadgeView plusBadgeFast;

  @NonNull
  public final PlusBadgeView plusBadgeSlow;

  private LayoutMediaSlideshowSpeedPresetsBinding(@NonNull ConstraintLayout rootView,
      @NonNull CheckableButton buttonFast, @NonNull CheckableButton buttonNormal,
      @NonNull CheckableButton buttonSlow, @NonNull ImageView drawableFast,
      @NonNull ImageView drawableNormal, @NonNull ImageView drawableSlow,
      @NonNull ConstraintLayout groupSpeeds, @NonNull CheckableTextView labelFast,
      @NonNull CheckableTextView labelNormal, @NonNull CheckableTextView labelSlow,
      @NonNull PlusBadgeView plusBadgeFast, @NonNull PlusBadgeView plusBadgeSlow) {
    this.rootView = rootView;
    this.buttonFast = buttonFast;
    this.buttonNormal = buttonNormal;
    this.buttonSlow = buttonSlow;
    this.drawableFast = drawableFast;
    this.drawableNormal = drawableNormal;
    this.drawableSlow = drawableSlow;
    this.groupSpeeds = groupSpeeds;
    this.labelFast = labelFast;
    this.labelNormal = labelNormal;
    this.labelSlow = labelSlow;
    this.plusBadgeFast = plusBadgeFast;
    this.plusBadgeSlow = plusBadgeSlow;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMediaSlideshowSpeedPresetsBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a detached tree whose root has no container layout params until the caller adds it
    // somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMediaSlideshowSpeedPresetsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params while attach stays false. The next lines decide whether to
    // add the root.
    View root = inflater.inflate(R.layout.layout_media_slideshow_speed_presets, parent, false);
    // Attaching requires a non-null parent, since addView is called on it without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMediaSlideshowSpeedPresetsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.button_fast;
      CheckableButton buttonFast = ViewBindings.findChildViewById(rootView, id);
      if (buttonFast == null) {
        break missingId;
      }

      id = R.id.button_normal;
      CheckableButton buttonNormal = ViewBindings.findChildViewById(rootView, id);
      if (buttonNormal == null) {
        break missingId;
      }

      id = R.id.button_slow;
      CheckableButton buttonSlow = ViewBindings.findChildViewById(rootView, id);
      if (buttonSlow == null) {
        break missingId;
      }

      id = R.id.drawable_fast;
      ImageView drawableFast = ViewBindings.findChildViewById(rootView, id);
      if (drawableFast == null) {
        break missingId;
      }

      id = R.id.drawable_normal;
      ImageView drawableNormal = ViewBindings.findChildViewById(rootView, id);
      if (drawableNormal == null) {
        break missingId;
      }

      id = R.id.drawable_slow;
      ImageView drawableSlow = ViewBindings.findChildViewById(rootView, id);
      if (drawableSlow == null) {
        break missingId;
      }

      // Taken from the root by cast instead of a lookup. If the root is not a ConstraintLayout,
      // this throws ClassCastException before any label lookup runs.
      ConstraintLayout groupSpeeds = (ConstraintLayout) rootView;

      // Lookups resume after the cast. If a label or badge is missing, the id reported is that
      // label's or badge's, because the cast step never changes the id variable.
      id = R.id.label_fast;
      CheckableTextView labelFast = ViewBindings.findChildViewById(rootView, id);
      if (labelFast == null) {
        break missingId;
      }

      id = R.id.label_normal;
      CheckableTextView labelNormal = ViewBindings.findChildViewById(rootView, id);
      if (labelNormal == null) {
        break missingId;
      }

      id = R.id.label_slow;
      CheckableTextView labelSlow = ViewBindings.findChildViewById(rootView, id);
      if (labelSlow == null) {
        break missingId;
      }

      id = R.id.plus_badge_fast;
      PlusBadgeView plusBadgeFast = ViewBindings.findChildViewById(rootView, id);
      if (plusBadgeFast == null) {
        break missingId;
      }

      id = R.id.plus_badge_slow;
      PlusBadgeView plusBadgeSlow = ViewBindings.findChildViewById(rootView, id);
      if (plusBadgeSlow == null) {
        break missingId;
      }

      // The root is passed twice, once as the root and once as groupSpeeds, so the two fields hold
      // the same reference.
      return new LayoutMediaSlideshowSpeedPresetsBinding((ConstraintLayout) rootView, buttonFast,
          buttonNormal, buttonSlow, drawableFast, drawableNormal, drawableSlow, groupSpeeds,
          labelFast, labelNormal, labelSlow, plusBadgeFast, plusBadgeSlow);
    }
    // The message names the first failed id in readable package:type/entry form, for example one
    // ending in id/plus_badge_slow.
    String missingId = rootView.getResources().getResourceName(id);
    ThrowingHelper.throwWithMessage("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
