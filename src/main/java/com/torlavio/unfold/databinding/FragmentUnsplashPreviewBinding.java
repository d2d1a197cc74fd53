/*
 * Wraps the fragment_unsplash_preview layout in an object holding its ConstraintLayout root and
 * six child views: an ImageView, four TextViews and an UnfoldRemoteImageView. Creation goes from
 * inflate to bind, or straight to bind when the caller already has the root view. bind checks the
 * six ids in declaration order, and the private constructor stores what it found. The fields are
 * final, so a binding reflects one inflated tree and a new tree needs a new binding.
 */
package com.torlavio.unfold.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torlavio.unfold.R;
import com.torlavio.unfold.views.UnfoldRemoteImageView;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import unnamed.ThrowingHelper;

public final class FragmentUnsplashPreviewBinding implements ViewBinding {
  @NotNull
  private final ConstraintLayout rootView;

  @NotNull
  public final ImageView back;

  @NotNull
  public final TextView description;

  @NotNull
  public final TextView name;

  /**
   * Typed as UnfoldRemoteImageView rather than a plain ImageView, so the view found for R.id.photo
   * must be that class or a subclass for the assignment in bind to succeed.
   */
  @NotNull
  public final UnfoldRemoteImageView photo;

  @NotNull
  public final TextView select;

  @NotNull
  public final TextView username;

  private FragmentUnsplashPreviewBinding(@NotNull ConstraintLayout rootView,
      @NotNull ImageView back, @NotNull TextView description, @NotNull TextView name,
      @NotNull UnfoldRemoteImageView photo, @NotNull TextView select, @NotNull TextView username) {
    this.rootView = rootView;
    this.back = back;
    this.description = description;
    this.name = name;
    this.photo = photo;
    this.select = select;
    this.username = username;
  }

  @Override
  @NotNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NotNull
  public static FragmentUnsplashPreviewBinding inflate(@NotNull LayoutInflater inflater) {
    // Shortcut for a detached root: a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NotNull
  public static FragmentUnsplashPreviewBinding inflate(@NotNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_unsplash_preview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NotNull
  public static FragmentUnsplashPreviewBinding bind(@NotNull View rootView) {
    // Each lookup leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // back is checked first, so a layout missing every child reports R.id.back and no later id.
      id = R.id.back;
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.description;
      TextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.photo;
      UnfoldRemoteImageView photo = ViewBindings.findChildViewById(rootView, id);
      if (photo == null) {
        break missingId;
      }

      id = R.id.select;
      TextView select = ViewBindings.findChildViewById(rootView, id);
      if (select == null) {
        break missingId;
      }

      id = R.id.username;
      TextView username = ViewBindings.findChildViewById(rootView, id);
      if (username == null) {
        break missingId;
      }

      return new FragmentUnsplashPreviewBinding((ConstraintLayout) rootView, back, description,
          name, photo, select, username);
    }
    // getResourceName turns the int id into its package:type/entry name. For example, it gives
    // com.torlavio.unfold:id/photo when the photo view is absent, so the message names the view in
    // readable form.
    ThrowingHelper.throwNullPointer("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    return null;
  }
}
