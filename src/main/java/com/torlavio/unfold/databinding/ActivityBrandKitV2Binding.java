/*
 * Holds typed references to the child views of the activity_brand_kit_v2 layout, whose root is a
 * ConstraintLayout. inflate builds the view tree and passes it to bind. bind looks up each
 * required child by ID and constructs the binding only once all eight are found. Callers then
 * reach the views through the public fields and the root through getRoot.
 */
package com.torlavio.unfold.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torlavio.unfold.R;

import unnamed.ThrowingHelper;

public final class ActivityBrandKitV2Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView assets;

  @NonNull
  public final ImageView btnHome;

  @NonNull
  public final ImageView btnOptions;

  @NonNull
  public final Guideline guideTopBar;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final SwipeRefreshLayout swipeLayout;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView unfoldProBadge;

  private ActivityBrandKitV2Binding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView assets, @NonNull ImageView btnHome, @NonNull ImageView btnOptions,
      @NonNull Guideline guideTopBar, @NonNull ProgressBar progressBar,
      @NonNull SwipeRefreshLayout swipeLayout, @NonNull TextView title,
      @NonNull TextView unfoldProBadge) {
    this.rootView = rootView;
    this.assets = assets;
    this.btnHome = btnHome;
    this.btnOptions = btnOptions;
    this.guideTopBar = guideTopBar;
    this.progressBar = progressBar;
    this.swipeLayout = swipeLayout;
    this.title = title;
    this.unfoldProBadge = unfoldProBadge;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBrandKitV2Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout parameters from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBrandKitV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated with attachToRoot false and added afterwards. This lets parent supply
    // layout parameters while the returned view is the inflated layout itself rather than parent.
    // parent must be non-null when attachToParent is true, or addView fails.
    View root = inflater.inflate(R.layout.activity_brand_kit_v2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBrandKitV2Binding bind(@NonNull View rootView) {
    // id always holds the ID of the most recent lookup, so on the failure path it names the view
    // that was missing.
    int id;
    // Lookups run in a fixed order, and the first null breaks out of this block. For example, if
    // btn_home is absent, then assets was already found, id equals R.id.btn_home, and no later
    // view is searched.
    missingId: {
      id = R.id.assets;
      RecyclerView assets = ViewBindings.findChildViewById(rootView, id);
      if (assets == null) {
        break missingId;
      }

      id = R.id.btn_home;
      ImageView btnHome = ViewBindings.findChildViewById(rootView, id);
      if (btnHome == null) {
        break missingId;
      }

      id = R.id.btn_options;
      ImageView btnOptions = ViewBindings.findChildViewById(rootView, id);
      if (btnOptions == null) {
        break missingId;
      }

      id = R.id.guide_top_bar;
      Guideline guideTopBar = ViewBindings.findChildViewById(rootView, id);
      if (guideTopBar == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.swipe_layout;
      SwipeRefreshLayout swipeLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeLayout == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.unfold_pro_badge;
      TextView unfoldProBadge = ViewBindings.findChildViewById(rootView, id);
      if (unfoldProBadge == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a ConstraintLayout; any other root type throws
      // ClassCastException here.
      return new ActivityBrandKitV2Binding((ConstraintLayout) rootView, assets, btnHome, btnOptions,
          guideTopBar, progressBar, swipeLayout, title, unfoldProBadge);
    }
    // Reached only through a break. getResourceName turns the numeric ID into its resource name
    // for the message passed to ThrowingHelper.fail.
    String missingId = rootView.getResources().getResourceName(id);
    ThrowingHelper.fail("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
