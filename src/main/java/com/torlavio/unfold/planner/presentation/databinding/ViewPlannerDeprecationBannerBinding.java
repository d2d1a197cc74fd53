/*
 * Wraps the deprecation banner layout, exposing its ConstraintLayout root and its single
 * ComposeView child. inflate creates the layout and passes its root to bind. bind looks up the
 * ComposeView by ID and reports that ID if it is absent.
 */
package com.torlavio.unfold.planner.presentation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torlavio.unfold.planner.presentation.R;

import unnamed.ThrowingHelper;

public final class ViewPlannerDeprecationBannerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ComposeView deprecationBanner;

  private ViewPlannerDeprecationBannerBinding(@NonNull ConstraintLayout rootView,
      @NonNull ComposeView deprecationBanner) {
    this.rootView = rootView;
    this.deprecationBanner = deprecationBanner;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewPlannerDeprecationBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewPlannerDeprecationBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the layout root rather than the parent, while
    // the parent still supplies layout params.
    View root = inflater.inflate(R.layout.view_planner_deprecation_banner, parent, false);
    // A true attachToParent needs a non-null parent for addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewPlannerDeprecationBannerBinding bind(@NonNull View rootView) {
    // Only one ID is looked up, so a failure here always names deprecation_banner.
    int id;
    missingId: {
      id = R.id.deprecation_banner;
      ComposeView deprecationBanner = ViewBindings.findChildViewById(rootView, id);
      if (deprecationBanner == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new ViewPlannerDeprecationBannerBinding((ConstraintLayout) rootView,
          deprecationBanner);
    }
    ThrowingHelper.throwNullPointer("Missing required view with ID: "
        .concat(rootView.getResources().getResourceName(id)));
    return null;
  }
}
