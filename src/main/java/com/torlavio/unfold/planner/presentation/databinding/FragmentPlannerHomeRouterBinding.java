/*
 * Gives typed access to the fragment_planner_home_router layout, whose root holds a fragment
 * container and a progress bar. inflate produces the view tree and passes its root to bind, which
 * requires both children and otherwise reports the first missing id by resource name.
 */
package com.torlavio.unfold.planner.presentation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torlavio.unfold.planner.presentation.R;

import unnamed.ThrowingHelper;

public final class FragmentPlannerHomeRouterBinding implements ViewBinding {
  /**
   * Is the same instance as plannerHomeRouterRoot, because bind casts rootView for both.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FragmentContainerView fragmentContainer;

  @NonNull
  public final ConstraintLayout plannerHomeRouterRoot;

  @NonNull
  public final ProgressBar progressBar;

  private FragmentPlannerHomeRouterBinding(@NonNull ConstraintLayout rootView,
      @NonNull FragmentContainerView fragmentContainer,
      @NonNull ConstraintLayout plannerHomeRouterRoot, @NonNull ProgressBar progressBar) {
    this.rootView = rootView;
    this.fragmentContainer = fragmentContainer;
    this.plannerHomeRouterRoot = plannerHomeRouterRoot;
    this.progressBar = progressBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPlannerHomeRouterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPlannerHomeRouterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attaching is done separately, so the inflated
    // root rather than parent is what gets bound. Attaching with a null parent fails at addView.
    View root = inflater.inflate(R.layout.fragment_planner_home_router, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPlannerHomeRouterBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id left in "id" for the error message.
    int id;
    missingId: {
      id = R.id.fragmentContainer;
      FragmentContainerView fragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (fragmentContainer == null) {
        break missingId;
      }

      // The root is the planner-home-router view itself, so it is cast rather than searched for.
      // The cast throws if the root is not a ConstraintLayout.
      ConstraintLayout plannerHomeRouterRoot = (ConstraintLayout) rootView;

      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      return new FragmentPlannerHomeRouterBinding((ConstraintLayout) rootView, fragmentContainer,
          plannerHomeRouterRoot, progressBar);
    }
    // The name comes from whichever lookup last set id, which is the view that was missing.
    String missingId = rootView.getResources().getResourceName(id);
    ThrowingHelper.throwNullPointer("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
