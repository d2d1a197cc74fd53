/*
 * Gives typed access to the views of the activity_uxb_login layout. Either inflate overload builds
 * the view tree from that layout and passes its root to bind. bind looks up five required children
 * by id in a fixed order and stores them in final fields, so a returned binding always holds every
 * view. If a child is absent, bind stops at the first missing one and passes its resource name to
 * ThrowingHelper.fail. The root view must itself be a ConstraintLayout.
 */
package com.torlavio.unfold.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.kingfisher.easyviewindicator.AnyViewIndicator;
import com.torlavio.unfold.R;

import unnamed.ThrowingHelper;

public final class ActivityUxbLoginBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Guideline guidelineBottom;

  @NonNull
  public final AnyViewIndicator indicator;

  @NonNull
  public final TextView loginButton;

  @NonNull
  public final ViewPager onboardingDetailsPager;

  @NonNull
  public final TextView signupButton;

  private ActivityUxbLoginBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline guidelineBottom, @NonNull AnyViewIndicator indicator,
      @NonNull TextView loginButton, @NonNull ViewPager onboardingDetailsPager,
      @NonNull TextView signupButton) {
    this.rootView = rootView;
    this.guidelineBottom = guidelineBottom;
    this.indicator = indicator;
    this.loginButton = loginButton;
    this.onboardingDetailsPager = onboardingDetailsPager;
    this.signupButton = signupButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUxbLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attachment, so the inflated root gets no layout params from
    // a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUxbLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching, so parent still supplies layout params
    // while the addView below does the attaching; passing true with a null parent fails at
    // addView.
    View root = inflater.inflate(R.layout.activity_uxb_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUxbLoginBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    // Each step sets id before its lookup, so a break leaves id naming exactly the view not found;
    // e.g. if the indicator is missing, id is R.id.indicator and the guideline was already found.
    missingId: {
      id = R.id.guideline_bottom;
      Guideline guidelineBottom = ViewBindings.findChildViewById(rootView, id);
      if (guidelineBottom == null) {
        break missingId;
      }

      id = R.id.indicator;
      AnyViewIndicator indicator = ViewBindings.findChildViewById(rootView, id);
      if (indicator == null) {
        break missingId;
      }

      id = R.id.login_button;
      TextView loginButton = ViewBindings.findChildViewById(rootView, id);
      if (loginButton == null) {
        break missingId;
      }

      id = R.id.onboarding_details_pager;
      ViewPager onboardingDetailsPager = ViewBindings.findChildViewById(rootView, id);
      if (onboardingDetailsPager == null) {
        break missingId;
      }

      id = R.id.signup_button;
      TextView signupButton = ViewBindings.findChildViewById(rootView, id);
      if (signupButton == null) {
        break missingId;
      }

      // Reached only when all five lookups returned a view; the cast requires the root passed in
      // to be a ConstraintLayout.
      return new ActivityUxbLoginBinding((ConstraintLayout) rootView, guidelineBottom, indicator,
          loginButton, onboardingDetailsPager, signupButton);
    }
    // Converts the numeric id into its package-qualified resource name so the failure message
    // names the view readably.
    String missingId = rootView.getResources().getResourceName(id);
    ThrowingHelper.fail("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
