/*
 * View binding for the home options bottom sheet, whose LinearLayout root holds the options
 * RecyclerView and a FrameLayout for remote content. inflate builds the view tree and hands it to
 * bind. bind finds both children by id and fails if either is absent, so a binding always holds
 * non-null views.
 */
package com.torlavio.unfold.content_creator_menu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torlavio.unfold.content_creator_menu.R;

import unnamed.ThrowingHelper;

/**
 * Binding for R.layout.bottom_sheet_home_screen_options.
 */
public final class BottomSheetHomeScreenOptionsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView optionsList;

  @NonNull
  public final FrameLayout sduiRemoteContent;

  private BottomSheetHomeScreenOptionsBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView optionsList, @NonNull FrameLayout sduiRemoteContent) {
    this.rootView = rootView;
    this.optionsList = optionsList;
    this.sduiRemoteContent = sduiRemoteContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetHomeScreenOptionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetHomeScreenOptionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attachToRoot false still lets the parent supply layout params, while
    // the inflated view, not the parent, stays the binding's root. attachToParent true with a null
    // parent fails at addView.
    View root = inflater.inflate(R.layout.bottom_sheet_home_screen_options, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetHomeScreenOptionsBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so on a miss it still holds the id of the first view not
    // found, and the message below names that view.
    missingId: {
      id = R.id.options_list;
      RecyclerView optionsList = ViewBindings.findChildViewById(rootView, id);
      if (optionsList == null) {
        break missingId;
      }

      id = R.id.sdui_remote_content;
      FrameLayout sduiRemoteContent = ViewBindings.findChildViewById(rootView, id);
      if (sduiRemoteContent == null) {
        break missingId;
      }

      // The root is cast to LinearLayout unchecked, so a layout with another root type fails here
      // with a ClassCastException.
      return new BottomSheetHomeScreenOptionsBinding((LinearLayout) rootView, optionsList, sduiRemoteContent);
    }
    ThrowingHelper.throwNullPointer("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    return null;
  }
}
