/*
 * Gives typed access to the views of the component_media_action_menu layout: a handle indicator
 * and four text entries for deleting, hiding, managing and replacing media. Both inflate overloads
 * end in bind, which looks up each child under the root in a fixed order and builds the binding
 * only when all of them are present. The private constructor just stores the views, and instances
 * come only from these factory methods. A failed lookup is turned into a message naming the
 * missing resource, which goes to ThrowingHelper.fail.
 */
package com.torlavio.unfold.planner.presentation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torlavio.unfold.planner.presentation.R;

import unnamed.ThrowingHelper;

public final class ComponentMediaActionMenuBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView actionHandleIndicator;

  @NonNull
  public final AppCompatTextView deleteMedia;

  @NonNull
  public final AppCompatTextView hideMedia;

  @NonNull
  public final AppCompatTextView manageMedia;

  /**
   * Holds the root view itself rather than a child found by ID, so it and rootView are the same
   * object.
   */
  @NonNull
  public final ConstraintLayout mediaActionMenuLayout;

  @NonNull
  public final AppCompatTextView replaceMedia;

  private ComponentMediaActionMenuBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView actionHandleIndicator, @NonNull AppCompatTextView deleteMedia,
      @NonNull AppCompatTextView hideMedia, @NonNull AppCompatTextView manageMedia,
      @NonNull ConstraintLayout mediaActionMenuLayout, @NonNull AppCompatTextView replaceMedia) {
    this.rootView = rootView;
    this.actionHandleIndicator = actionHandleIndicator;
    this.deleteMedia = deleteMedia;
    this.hideMedia = hideMedia;
    this.manageMedia = manageMedia;
    this.mediaActionMenuLayout = mediaActionMenuLayout;
    this.replaceMedia = replaceMedia;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ComponentMediaActionMenuBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout parameters from a container until it is
    // added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComponentMediaActionMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes parent only for layout parameters and attaches manually afterwards; with
    // attachToParent true, parent must not be null.
    View root = inflater.inflate(R.layout.component_media_action_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComponentMediaActionMenuBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block lets every failed lookup share one exit. Because id is set before each
    // search, after a break it holds the first missing ID. For example, if hide_media is absent,
    // id equals R.id.hide_media and manage_media and replace_media are never searched.
    missingId: {
      id = R.id.action_handle_indicator;
      ImageView actionHandleIndicator = ViewBindings.findChildViewById(rootView, id);
      if (actionHandleIndicator == null) {
        break missingId;
      }

      id = R.id.delete_media;
      AppCompatTextView deleteMedia = ViewBindings.findChildViewById(rootView, id);
      if (deleteMedia == null) {
        break missingId;
      }

      id = R.id.hide_media;
      AppCompatTextView hideMedia = ViewBindings.findChildViewById(rootView, id);
      if (hideMedia == null) {
        break missingId;
      }

      id = R.id.manage_media;
      AppCompatTextView manageMedia = ViewBindings.findChildViewById(rootView, id);
      if (manageMedia == null) {
        break missingId;
      }

      // The cast sits between lookups but does not change id; a root that is not a
      // ConstraintLayout throws ClassCastException here, before replace_media is checked.
      ConstraintLayout mediaActionMenuLayout = (ConstraintLayout) rootView;

      id = R.id.replace_media;
      AppCompatTextView replaceMedia = ViewBindings.findChildViewById(rootView, id);
      if (replaceMedia == null) {
        break missingId;
      }

      return new ComponentMediaActionMenuBinding((ConstraintLayout) rootView,
          actionHandleIndicator, deleteMedia, hideMedia, manageMedia, mediaActionMenuLayout,
          replaceMedia);
    }
    // Converts the numeric ID into its resource name so the message names the missing view, not a
    // bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    ThrowingHelper.fail("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
