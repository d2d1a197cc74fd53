/*
 * Binds the layout_top_social_grid_section layout, whose root view is itself the RecyclerView, so
 * getRoot and recyclerViewTopSocialGrid return the same object.
 */
package com.torlavio.unfold.biosite.presentation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.torlavio.unfold.biosite.presentation.R;

public final class LayoutTopSocialGridSectionBinding implements ViewBinding {
  @NonNull
  private final RecyclerView rootView;

  /**
   * Refers to the same RecyclerView as rootView; no child lookup is done to find it.
   */
  @NonNull
  public final RecyclerView recyclerViewTopSocialGrid;

  private LayoutTopSocialGridSectionBinding(@NonNull RecyclerView rootView,
      @NonNull RecyclerView recyclerViewTopSocialGrid) {
    this.rootView = rootView;
    this.recyclerViewTopSocialGrid = recyclerViewTopSocialGrid;
  }

  @Override
  @NonNull
  public RecyclerView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutTopSocialGridSectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTopSocialGridSectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated without attaching and added to parent only when attachToParent is true.
    // If attachToParent is true and parent is null, addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.layout_top_social_grid_section, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutTopSocialGridSectionBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root is cast rather than searched for, so a root that is not a RecyclerView throws
    // ClassCastException here.
    RecyclerView recyclerViewTopSocialGrid = (RecyclerView) rootView;

    return new LayoutTopSocialGridSectionBinding((RecyclerView) rootView,
        recyclerViewTopSocialGrid);
  }
}
