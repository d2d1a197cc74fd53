/*
 * Binds the fragment_feed_planner_onboarding layout, which holds a LinearLayout that acts as the
 * connect-account control, a ComposeView banner and an OnboardingViewPager. inflate produces the
 * view tree and passes it to bind. bind searches for the three children in order and builds the
 * binding only if all three are found. The root is stored twice, as rootView and as the public
 * root field. A missing child is reported by resource name through ThrowingHelper.fail.
 */
package com.torlavio.unfold.planner.presentation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torlavio.unfold.onboarding.OnboardingViewPager;
import com.torlavio.unfold.planner.presentation.R;

import unnamed.ThrowingHelper;

public final class FragmentFeedPlannerOnboardingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout connectAccountButton;

  @NonNull
  public final ComposeView deprecationBanner;

  @NonNull
  public final OnboardingViewPager onboardingViewPager;

  /**
   * The same object as rootView, exposed publicly; bind fills it with the cast root view, not
   * through an ID search.
   */
  @NonNull
  public final ConstraintLayout root;

  private FragmentFeedPlannerOnboardingBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout connectAccountButton, @NonNull ComposeView deprecationBanner,
      @NonNull OnboardingViewPager onboardingViewPager, @NonNull ConstraintLayout root) {
    this.rootView = rootView;
    this.connectAccountButton = connectAccountButton;
    this.deprecationBanner = deprecationBanner;
    this.onboardingViewPager = onboardingViewPager;
    this.root = root;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFeedPlannerOnboardingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFeedPlannerOnboardingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so parent only provides layout parameters; a true attachToParent
    // adds the view below and then needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_feed_planner_onboarding, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFeedPlannerOnboardingBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each search, so after a break it identifies the first missing child. For
    // example, if deprecation_banner is absent, onboarding_view_pager is not searched and the
    // message names deprecation_banner.
    missingId: {
      id = R.id.connect_account_button;
      LinearLayout connectAccountButton = ViewBindings.findChildViewById(rootView, id);
      if (connectAccountButton == null) {
        break missingId;
      }

      id = R.id.deprecation_banner;
      ComposeView deprecationBanner = ViewBindings.findChildViewById(rootView, id);
      if (deprecationBanner == null) {
        break missingId;
      }

      id = R.id.onboarding_view_pager;
      OnboardingViewPager onboardingViewPager = ViewBindings.findChildViewById(rootView, id);
      if (onboardingViewPager == null) {
        break missingId;
      }

      // Assumes a ConstraintLayout root; any other root type throws ClassCastException here.
      ConstraintLayout root = (ConstraintLayout) rootView;

      return new FragmentFeedPlannerOnboardingBinding((ConstraintLayout) rootView,
          connectAccountButton, deprecationBanner, onboardingViewPager, root);
    }
    // Reached only through a break, so id is always one of the three searched IDs.
    String missingId = rootView.getResources().getResourceName(id);
    ThrowingHelper.fail("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
