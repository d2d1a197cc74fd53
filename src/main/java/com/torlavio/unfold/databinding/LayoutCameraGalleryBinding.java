/*
 * Binds a camera gallery panel: a folder spinner, a RecyclerView of media items, a separator, a
 * top button and two texts about enabling gallery access, all under a ConstraintLayout root. Both
 * inflate overloads lead to bind, which resolves the children in declaration order and throws on
 * the first one that is absent. galleryView is not looked up but taken from the root itself, so
 * galleryView and getRoot refer to the same layout.
 */
package com.torlavio.unfold.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torlavio.unfold.R;
import com.torlavio.unfold.views.UnfoldSpinner;

public final class LayoutCameraGalleryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView enableGalleryAccess;

  @NonNull
  public final TextView enableGalleryAccessDesc;

  @NonNull
  public final UnfoldSpinner folders;

  /**
   * Same object as rootView; bind takes it from the root rather than searching for a child with
   * its own ID.
   */
  @NonNull
  public final ConstraintLayout galleryView;

  @NonNull
  public final RecyclerView mediaItems;

  @NonNull
  public final View separator;

  @NonNull
  public final View topButton;

  private LayoutCameraGalleryBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView enableGalleryAccess, @NonNull TextView enableGalleryAccessDesc,
      @NonNull UnfoldSpinner folders, @NonNull ConstraintLayout galleryView,
      @NonNull RecyclerView mediaItems, @NonNull View separator, @NonNull View topButton) {
    this.rootView = rootView;
    this.enableGalleryAccess = enableGalleryAccess;
    this.enableGalleryAccessDesc = enableGalleryAccessDesc;
    this.folders = folders;
    this.galleryView = galleryView;
    this.mediaItems = mediaItems;
    this.separator = separator;
    this.topButton = topButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCameraGalleryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCameraGalleryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so the root gets parent-based layout params; attachToParent true
    // then needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.layout_camera_gallery, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCameraGalleryBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup assigns id before searching, so a break leaves the failing ID in place; e.g. if
    // media_items is absent, the three earlier lookups pass and the message names media_items.
    missingId: {
      id = R.id.enable_gallery_access;
      TextView enableGalleryAccess = ViewBindings.findChildViewById(rootView, id);
      if (enableGalleryAccess == null) {
        break missingId;
      }

      id = R.id.enable_gallery_access_desc;
      TextView enableGalleryAccessDesc = ViewBindings.findChildViewById(rootView, id);
      if (enableGalleryAccessDesc == null) {
        break missingId;
      }

      id = R.id.folders;
      UnfoldSpinner folders = ViewBindings.findChildViewById(rootView, id);
      if (folders == null) {
        break missingId;
      }

      // No lookup is needed here, so this step cannot take the missing-ID path; a root that is not
      // a ConstraintLayout fails this cast with ClassCastException instead.
      ConstraintLayout galleryView = (ConstraintLayout) rootView;

      id = R.id.media_items;
      RecyclerView mediaItems = ViewBindings.findChildViewById(rootView, id);
      if (mediaItems == null) {
        break missingId;
      }

      id = R.id.separator;
      View separator = ViewBindings.findChildViewById(rootView, id);
      if (separator == null) {
        break missingId;
      }

      id = R.id.top_button;
      View topButton = ViewBindings.findChildViewById(rootView, id);
      if (topButton == null) {
        break missingId;
      }

      return new LayoutCameraGalleryBinding((ConstraintLayout) rootView, enableGalleryAccess,
          enableGalleryAccessDesc, folders, galleryView, mediaItems, separator, topButton);
    }
    // The numeric ID is turned into its resource name so the exception states which required view
    // the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
