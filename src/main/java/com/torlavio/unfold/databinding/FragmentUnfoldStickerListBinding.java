/*
 * Binds the fragment_unfold_sticker_list layout: a ConstraintLayout root holding a RadioGroup,
 * three RadioButtons and a RecyclerView, exposed as final public fields. The inflate overloads
 * inflate the layout and delegate to bind. bind looks up each child id in a fixed order and builds
 * the binding only once all five are found; otherwise it reports the first id that failed.
 */
package com.torlavio.unfold.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torlavio.unfold.R;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import unnamed.ThrowingHelper;

public final class FragmentUnfoldStickerListBinding implements ViewBinding {
  @NotNull
  private final ConstraintLayout rootView;

  @NotNull
  public final RadioButton radioAbc;

  @NotNull
  public final RadioButton radioGraphics;

  @NotNull
  public final RadioGroup radioGroup;

  @NotNull
  public final RadioButton radioStamps;

  @NotNull
  public final RecyclerView stickerList;

  /**
   * Only bind calls this constructor, so each argument has already been found and is non-null.
   */
  private FragmentUnfoldStickerListBinding(@NotNull ConstraintLayout rootView,
      @NotNull RadioButton radioAbc, @NotNull RadioButton radioGraphics,
      @NotNull RadioGroup radioGroup, @NotNull RadioButton radioStamps,
      @NotNull RecyclerView stickerList) {
    this.rootView = rootView;
    this.radioAbc = radioAbc;
    this.radioGraphics = radioGraphics;
    this.radioGroup = radioGroup;
    this.radioStamps = radioStamps;
    this.stickerList = stickerList;
  }

  @Override
  @NotNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NotNull
  public static FragmentUnfoldStickerListBinding inflate(@NotNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NotNull
  public static FragmentUnfoldStickerListBinding inflate(@NotNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated detached, with parent used only for layout params, then added with
    // addView when attachToParent is set. With the one-argument overload, parent is null and
    // attachToParent is false, so addView is not reached.
    View root = inflater.inflate(R.layout.fragment_unfold_sticker_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NotNull
  public static FragmentUnfoldStickerListBinding bind(@NotNull View rootView) {
    // Each lookup leaves the block with the id of the first missing view.
    int id;
    // Lookups run in the order radio_abc, radio_graphics, radio_group, radio_stamps, sticker_list.
    // If both radio_graphics and sticker_list were absent, the block would break at radio_graphics
    // and report only that one.
    missingId: {
      id = R.id.radio_abc;
      RadioButton radioAbc = ViewBindings.findChildViewById(rootView, id);
      if (radioAbc == null) {
        break missingId;
      }

      id = R.id.radio_graphics;
      RadioButton radioGraphics = ViewBindings.findChildViewById(rootView, id);
      if (radioGraphics == null) {
        break missingId;
      }

      id = R.id.radio_group;
      RadioGroup radioGroup = ViewBindings.findChildViewById(rootView, id);
      if (radioGroup == null) {
        break missingId;
      }

      id = R.id.radio_stamps;
      RadioButton radioStamps = ViewBindings.findChildViewById(rootView, id);
      if (radioStamps == null) {
        break missingId;
      }

      id = R.id.sticker_list;
      RecyclerView stickerList = ViewBindings.findChildViewById(rootView, id);
      if (stickerList == null) {
        break missingId;
      }

      // The root cast requires the layout's top element to be a ConstraintLayout; any other type
      // raises ClassCastException here.
      return new FragmentUnfoldStickerListBinding((ConstraintLayout) rootView, radioAbc,
          radioGraphics, radioGroup, radioStamps, stickerList);
    }
    ThrowingHelper.throwNullPointer("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    return null;
  }
}
