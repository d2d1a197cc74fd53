/*
 * Gives typed fields for the fragment_image_background layout under a ConstraintLayout root: a
 * retry Button, an error LinearLayout, a ProgressBar and two RecyclerViews, one for image
 * backgrounds and one for packs. inflate turns the layout into views and passes the root to bind,
 * which can also wrap an existing view. bind checks the five ids in order and returns a binding
 * only if all are found. At the first gap it stops and reports that id. The fields are final, so a
 * binding keeps the views of the tree it was bound to.
 */
package com.torlavio.unfold.backgroundpicker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torlavio.unfold.backgroundpicker.R;

import unnamed.ThrowingHelper;

public final class FragmentImageBackgroundBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button buttonRetry;

  @NonNull
  public final LinearLayout layoutError;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView recyclerViewImageBackgrounds;

  @NonNull
  public final RecyclerView recyclerViewPacks;

  /**
   * Private; reached only through bind with all five views found.
   */
  private FragmentImageBackgroundBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button buttonRetry, @NonNull LinearLayout layoutError,
      @NonNull ProgressBar progressBar, @NonNull RecyclerView recyclerViewImageBackgrounds,
      @NonNull RecyclerView recyclerViewPacks) {
    this.rootView = rootView;
    this.buttonRetry = buttonRetry;
    this.layoutError = layoutError;
    this.progressBar = progressBar;
    this.recyclerViewImageBackgrounds = recyclerViewImageBackgrounds;
    this.recyclerViewPacks = recyclerViewPacks;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentImageBackgroundBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with a null parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentImageBackgroundBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated detached and added by the addView below only when attachToParent is
    // true, so a null parent is allowed only when it is false.
    View root = inflater.inflate(R.layout.fragment_image_background, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentImageBackgroundBinding bind(@NonNull View rootView) {
    // When a view is missing, id still holds the id that was not found.
    int id;
    // id is updated before each search. For example, if progress_bar is absent, the break leaves
    // id at R.id.progress_bar and the two RecyclerView lookups never run.
    missingId: {
      id = R.id.button_retry;
      Button buttonRetry = ViewBindings.findChildViewById(rootView, id);
      if (buttonRetry == null) {
        break missingId;
      }

      id = R.id.layout_error;
      LinearLayout layoutError = ViewBindings.findChildViewById(rootView, id);
      if (layoutError == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.recycler_view_image_backgrounds;
      RecyclerView recyclerViewImageBackgrounds = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewImageBackgrounds == null) {
        break missingId;
      }

      id = R.id.recycler_view_packs;
      RecyclerView recyclerViewPacks = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewPacks == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root.
      return new FragmentImageBackgroundBinding((ConstraintLayout) rootView, buttonRetry, layoutError,
          progressBar, recyclerViewImageBackgrounds, recyclerViewPacks);
    }
    // The resource name makes the message readable instead of a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    ThrowingHelper.throwNullPointer("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
