/*
 * Binds the picker screen's layout to typed fields. inflate creates the activity_picker view tree
 * and hands its root to bind. bind finds each required child by id, wraps the included
 * blocking_loading layout in its own binding, and stores all of them in an immutable instance.
 * Callers then reach the views through the public fields and the ConstraintLayout root through
 * getRoot. If an id is not found, bind stops and reports that id by resource name.
 */
package com.torlavio.unfold.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.torlavio.unfold.R;
import com.torlavio.unfold.views.UnfoldSpinner;

import unnamed.ThrowingHelper;

@SuppressWarnings("unused")
public final class ActivityPickerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LayoutBlockingLoadingBinding blockingLoading;

  @NonNull
  public final UnfoldSpinner folders;

  @NonNull
  public final TextView picked;

  @NonNull
  public final ConstraintLayout pickedPopup;

  @NonNull
  public final ViewPager2 pickerPager;

  @NonNull
  public final ImageView pickerPopupClose;

  @NonNull
  public final TextView pickerPopupMessage;

  @NonNull
  public final TabLayout pickerTabs;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Private, so instances come only from bind, after every argument has been found.
   */
  private ActivityPickerBinding(@NonNull ConstraintLayout rootView,
      @NonNull LayoutBlockingLoadingBinding blockingLoading, @NonNull UnfoldSpinner folders,
      @NonNull TextView picked, @NonNull ConstraintLayout pickedPopup,
      @NonNull ViewPager2 pickerPager, @NonNull ImageView pickerPopupClose,
      @NonNull TextView pickerPopupMessage, @NonNull TabLayout pickerTabs,
      @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.blockingLoading = blockingLoading;
    this.folders = folders;
    this.picked = picked;
    this.pickedPopup = pickedPopup;
    this.pickerPager = pickerPager;
    this.pickerPopupClose = pickerPopupClose;
    this.pickerPopupMessage = pickerPopupMessage;
    this.pickerTabs = pickerTabs;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPickerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attach set to false, so the inflater builds layout params for that
    // parent without adding the view. Adding is done separately below, and both paths end in the
    // same bind call.
    View root = inflater.inflate(R.layout.activity_picker, parent, false);
    // When attachToParent is true, parent must not be null, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPickerBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id left in `id`.
    int id;
    // The lookups run in the order written here. That order decides which id is reported when
    // several views are missing.
    missingId: {
      id = R.id.blocking_loading;
      // findChildViewById searches the children of rootView, not rootView itself, and returns null
      // when no view has the id.
      View blockingLoading = ViewBindings.findChildViewById(rootView, id);
      if (blockingLoading == null) {
        break missingId;
      }
      // The included layout is bound at once, so its own required views are checked before folders
      // and the ids after it.
      LayoutBlockingLoadingBinding binding_blockingLoading = LayoutBlockingLoadingBinding.bind(blockingLoading);

      id = R.id.folders;
      UnfoldSpinner folders = ViewBindings.findChildViewById(rootView, id);
      if (folders == null) {
        break missingId;
      }

      id = R.id.picked;
      TextView picked = ViewBindings.findChildViewById(rootView, id);
      if (picked == null) {
        break missingId;
      }

      id = R.id.picked_popup;
      ConstraintLayout pickedPopup = ViewBindings.findChildViewById(rootView, id);
      if (pickedPopup == null) {
        break missingId;
      }

      id = R.id.picker_pager;
      ViewPager2 pickerPager = ViewBindings.findChildViewById(rootView, id);
      if (pickerPager == null) {
        break missingId;
      }

      id = R.id.picker_popup_close;
      ImageView pickerPopupClose = ViewBindings.findChildViewById(rootView, id);
      if (pickerPopupClose == null) {
        break missingId;
      }

      id = R.id.picker_popup_message;
      TextView pickerPopupMessage = ViewBindings.findChildViewById(rootView, id);
      if (pickerPopupMessage == null) {
        break missingId;
      }

      id = R.id.picker_tabs;
      TabLayout pickerTabs = ViewBindings.findChildViewById(rootView, id);
      if (pickerTabs == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a ConstraintLayout.
      return new ActivityPickerBinding((ConstraintLayout) rootView, binding_blockingLoading, folders,
          picked, pickedPopup, pickerPager, pickerPopupClose, pickerPopupMessage, pickerTabs,
          toolbar);
    }
    // The message names the first missing id, in the form package:id/entry. For example, if
    // picker_tabs and toolbar are both absent, only picker_tabs is reported.
    String missingId = rootView.getResources().getResourceName(id);
    ThrowingHelper.throwNullPointer("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
