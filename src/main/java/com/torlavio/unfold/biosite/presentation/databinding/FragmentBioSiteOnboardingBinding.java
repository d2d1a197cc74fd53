/*
 * Binds the bio site onboarding layout to typed fields: the ConstraintLayout root, an onboarding
 * pager and three text views. Both inflate methods end in bind, which casts the root first and
 * then searches for each child in a fixed order. The binding is constructed only once all children
 * are found. onboardingContent and the root field hold the same view, so code using either one
 * affects the same layout. A missing child ends the search and is reported by its resource name.
 */
package com.torlavio.unfold.biosite.presentation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torlavio.unfold.biosite.presentation.R;
import com.torlavio.unfold.onboarding.OnboardingViewPager;

import unnamed.ThrowingHelper;

public final class FragmentBioSiteOnboardingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Holds the same object as rootView; bind takes it from the root itself rather than from a child
   * lookup, so it can never be reported missing.
   */
  @NonNull
  public final ConstraintLayout onboardingContent;

  @NonNull
  public final OnboardingViewPager onboardingViewPagerBioSites;

  @NonNull
  public final TextView textViewGetStarted;

  @NonNull
  public final TextView textViewLogin;

  @NonNull
  public final TextView textViewUsername;

  private FragmentBioSiteOnboardingBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout onboardingContent,
      @NonNull OnboardingViewPager onboardingViewPagerBioSites,
      @NonNull TextView textViewGetStarted, @NonNull TextView textViewLogin,
      @NonNull TextView textViewUsername) {
    this.rootView = rootView;
    this.onboardingContent = onboardingContent;
    this.onboardingViewPagerBioSites = onboardingViewPagerBioSites;
    this.textViewGetStarted = textViewGetStarted;
    this.textViewLogin = textViewLogin;
    this.textViewUsername = textViewUsername;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBioSiteOnboardingBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the root gets no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBioSiteOnboardingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never passed to the inflater; the manual addView below does the attaching,
    // so a true flag requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_bio_site_onboarding, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBioSiteOnboardingBinding bind(@NonNull View rootView) {
    // Holds the id being looked up so a missing view can be reported by name.
    int id;
    // The root cast runs before any lookup, so a root that is not a ConstraintLayout fails with
    // ClassCastException, never with a missing-view message.
    missingId: {
      ConstraintLayout onboardingContent = (ConstraintLayout) rootView;

      // id is updated before each search, so after a break it names the first absent view. For
      // example, if the pager is found but text_view_get_started is not, the message names
      // text_view_get_started, and the login and username views are never searched.
      id = R.id.onboarding_view_pager_bio_sites;
      OnboardingViewPager onboardingViewPagerBioSites = ViewBindings.findChildViewById(rootView, id);
      if (onboardingViewPagerBioSites == null) {
        break missingId;
      }

      id = R.id.text_view_get_started;
      TextView textViewGetStarted = ViewBindings.findChildViewById(rootView, id);
      if (textViewGetStarted == null) {
        break missingId;
      }

      id = R.id.text_view_login;
      TextView textViewLogin = ViewBindings.findChildViewById(rootView, id);
      if (textViewLogin == null) {
        break missingId;
      }

      id = R.id.text_view_username;
      TextView textViewUsername = ViewBindings.findChildViewById(rootView, id);
      if (textViewUsername == null) {
        break missingId;
      }

      // The root is cast a second time here and passed both as rootView and as onboardingContent.
      return new FragmentBioSiteOnboardingBinding((ConstraintLayout) rootView, onboardingContent,
          onboardingViewPagerBioSites, textViewGetStarted, textViewLogin, textViewUsername);
    }
    // getResourceName converts the numeric id left by the failed lookup into its resource name for
    // the error message.
    String missingId = rootView.getResources().getResourceName(id);
    ThrowingHelper.throwNullPointerException("Missing required view with ID: ".concat(missingId));
    // Reached only if the helper call returns normally; bind then returns null.
    return null;
  }
}
