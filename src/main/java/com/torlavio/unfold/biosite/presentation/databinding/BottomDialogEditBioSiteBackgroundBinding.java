/*
 * Gives typed access to the bottom_dialog_edit_bio_site_background layout. Its ConstraintLayout
 * root holds a bottom bar, a title, a separator, a drag handle, a check icon and a RecyclerView of
 * colors. Either inflate overload produces the view and hands it to bind. bind resolves the six
 * children in a fixed order and builds the binding only when all are present; otherwise it throws
 * with the first missing ID.
 */
package com.torlavio.unfold.biosite.presentation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torlavio.unfold.biosite.presentation.R;

public final class BottomDialogEditBioSiteBackgroundBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout backgroundPickerBottomBar;

  @NonNull
  public final View bottomBarSeparator;

  @NonNull
  public final TextView bottomBarTitle;

  @NonNull
  public final RecyclerView colorsList;

  @NonNull
  public final ImageView editBioSiteBottomDialogHandle;

  @NonNull
  public final ImageView editBottomIconCheck;

  private BottomDialogEditBioSiteBackgroundBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout backgroundPickerBottomBar, @NonNull View bottomBarSeparator,
      @NonNull TextView bottomBarTitle, @NonNull RecyclerView colorsList,
      @NonNull ImageView editBioSiteBottomDialogHandle, @NonNull ImageView editBottomIconCheck) {
    this.rootView = rootView;
    this.backgroundPickerBottomBar = backgroundPickerBottomBar;
    this.bottomBarSeparator = bottomBarSeparator;
    this.bottomBarTitle = bottomBarTitle;
    this.colorsList = colorsList;
    this.editBioSiteBottomDialogHandle = editBioSiteBottomDialogHandle;
    this.editBottomIconCheck = editBottomIconCheck;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomDialogEditBioSiteBackgroundBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomDialogEditBioSiteBackgroundBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is false in this call because inflate would otherwise return the parent, and
    // bind must receive the layout's own root.
    View root = inflater.inflate(R.layout.bottom_dialog_edit_bio_site_background, parent, false);
    if (attachToParent) {
      // Attaching is done by hand so the returned binding still wraps the inflated root. parent
      // must be non-null when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomDialogEditBioSiteBackgroundBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one breaks out to report its ID.
    int id;
    missingId: {
      // backgroundPickerBottomBar is checked first, so a layout missing every child reports
      // background_picker_bottom_bar in the exception.
      id = R.id.background_picker_bottom_bar;
      ConstraintLayout backgroundPickerBottomBar = ViewBindings.findChildViewById(rootView, id);
      if (backgroundPickerBottomBar == null) {
        break missingId;
      }

      id = R.id.bottom_bar_separator;
      View bottomBarSeparator = ViewBindings.findChildViewById(rootView, id);
      if (bottomBarSeparator == null) {
        break missingId;
      }

      id = R.id.bottom_bar_title;
      TextView bottomBarTitle = ViewBindings.findChildViewById(rootView, id);
      if (bottomBarTitle == null) {
        break missingId;
      }

      id = R.id.colors_list;
      // Only the RecyclerView reference is captured here. Its adapter and layout manager are not
      // set, so they are left for the caller to attach.
      RecyclerView colorsList = ViewBindings.findChildViewById(rootView, id);
      if (colorsList == null) {
        break missingId;
      }

      id = R.id.edit_bio_site_bottom_dialog_handle;
      ImageView editBioSiteBottomDialogHandle = ViewBindings.findChildViewById(rootView, id);
      if (editBioSiteBottomDialogHandle == null) {
        break missingId;
      }

      id = R.id.edit_bottom_icon_check;
      ImageView editBottomIconCheck = ViewBindings.findChildViewById(rootView, id);
      if (editBottomIconCheck == null) {
        break missingId;
      }

      // rootView is cast to ConstraintLayout, matching the getRoot return type. A root of another
      // type fails here with ClassCastException, even though every child was found.
      return new BottomDialogEditBioSiteBackgroundBinding((ConstraintLayout) rootView,
          backgroundPickerBottomBar, bottomBarSeparator, bottomBarTitle, colorsList,
          editBioSiteBottomDialogHandle, editBottomIconCheck);
    }
    // id still holds the ID of the failed lookup, because every assignment is followed immediately
    // by its null check.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
