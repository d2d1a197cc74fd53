/*
 * Holds typed references to the eight required child views of the bottom_dialog_base_edit layout,
 * whose root is a FrameLayout. Both inflate overloads inflate the layout and pass its root to
 * bind. bind looks up every child by ID and then either builds the binding or throws. Callers then
 * reach the views through the public final fields and getRoot.
 */
package com.torlavio.unfold.biosite.presentation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torlavio.unfold.biosite.presentation.R;

public final class BottomDialogBaseEditBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView actionButton;

  @NonNull
  public final View bottomBarSeparator;

  @NonNull
  public final TextView bottomBarTitle;

  @NonNull
  public final ImageView collapseButton;

  @NonNull
  public final ConstraintLayout content;

  @NonNull
  public final ConstraintLayout dialogFragmentFooter;

  @NonNull
  public final ImageView editBioSiteBottomDialogHandle;

  @NonNull
  public final FragmentContainerView fragmentContainerView;

  private BottomDialogBaseEditBinding(@NonNull FrameLayout rootView, @NonNull ImageView actionButton,
      @NonNull View bottomBarSeparator, @NonNull TextView bottomBarTitle,
      @NonNull ImageView collapseButton, @NonNull ConstraintLayout content,
      @NonNull ConstraintLayout dialogFragmentFooter,
      @NonNull ImageView editBioSiteBottomDialogHandle,
      @NonNull FragmentContainerView fragmentContainerView) {
    this.rootView = rootView;
    this.actionButton = actionButton;
    this.bottomBarSeparator = bottomBarSeparator;
    this.bottomBarTitle = bottomBarTitle;
    this.collapseButton = collapseButton;
    this.content = content;
    this.dialogFragmentFooter = dialogFragmentFooter;
    this.editBioSiteBottomDialogHandle = editBioSiteBottomDialogHandle;
    this.fragmentContainerView = fragmentContainerView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomDialogBaseEditBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent with attachToParent false, so the root gets no layout params from a
    // parent and is not added anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomDialogBaseEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent false even when a parent is given. The parent only supplies
    // layout params here, and the root is added explicitly below.
    View root = inflater.inflate(R.layout.bottom_dialog_base_edit, parent, false);
    if (attachToParent) {
      // Adds the root to the parent when asked. A null parent with attachToParent true throws a
      // NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomDialogBaseEditBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one breaks out to report its ID.
    int id;
    missingId: {
      // id is reassigned before every lookup, so after a break it still holds the ID that failed.
      // For example, it holds R.id.content when the first four children were found.
      id = R.id.action_button;
      // A null result means no descendant of rootView has this ID, which sends control to the
      // error path after the block.
      ImageView actionButton = ViewBindings.findChildViewById(rootView, id);
      if (actionButton == null) {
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

      id = R.id.collapse_button;
      ImageView collapseButton = ViewBindings.findChildViewById(rootView, id);
      if (collapseButton == null) {
        break missingId;
      }

      id = R.id.content;
      ConstraintLayout content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.dialog_fragment_footer;
      ConstraintLayout dialogFragmentFooter = ViewBindings.findChildViewById(rootView, id);
      if (dialogFragmentFooter == null) {
        break missingId;
      }

      id = R.id.edit_bio_site_bottom_dialog_handle;
      ImageView editBioSiteBottomDialogHandle = ViewBindings.findChildViewById(rootView, id);
      if (editBioSiteBottomDialogHandle == null) {
        break missingId;
      }

      id = R.id.fragment_container_view;
      FragmentContainerView fragmentContainerView = ViewBindings.findChildViewById(rootView, id);
      if (fragmentContainerView == null) {
        break missingId;
      }

      // The cast assumes the root is a FrameLayout. A view of another type throws
      // ClassCastException here, even after all children were found.
      return new BottomDialogBaseEditBinding((FrameLayout) rootView, actionButton,
          bottomBarSeparator, bottomBarTitle, collapseButton, content, dialogFragmentFooter,
          editBioSiteBottomDialogHandle, fragmentContainerView);
    }
    // Reached only through a break. getResourceName turns the numeric ID into its
    // package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Failing here means no partial binding is ever returned, so every field is non-null once
    // construction succeeds.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
