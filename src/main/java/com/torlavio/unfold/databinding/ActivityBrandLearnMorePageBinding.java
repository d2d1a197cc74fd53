/*
 * Binds the activity_brand_learn_more_page layout, whose ConstraintLayout root holds a text view
 * and a fragment container. inflate creates the view tree and hands it to bind. bind requires both
 * children; if one is absent, it reports the first missing ID instead of building the binding.
 */
package com.torlavio.unfold.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torlavio.unfold.R;

import unnamed.ThrowingHelper;

public final class ActivityBrandLearnMorePageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView done;

  @NonNull
  public final FragmentContainerView tutorialDetailFragment;

  private ActivityBrandLearnMorePageBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView done, @NonNull FragmentContainerView tutorialDetailFragment) {
    this.rootView = rootView;
    this.done = done;
    this.tutorialDetailFragment = tutorialDetailFragment;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBrandLearnMorePageBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attachment, so the root gets no container
    // layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBrandLearnMorePageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here; attaching is done by addView below, which needs a
    // non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_brand_learn_more_page, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBrandLearnMorePageBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its ID before searching, so when a view is missing, id still names it
    // after the break. For example, if done is absent, tutorial_detail_fragment is never looked
    // up.
    missingId: {
      id = R.id.done;
      TextView done = ViewBindings.findChildViewById(rootView, id);
      if (done == null) {
        break missingId;
      }

      id = R.id.tutorial_detail_fragment;
      FragmentContainerView tutorialDetailFragment = ViewBindings.findChildViewById(rootView, id);
      if (tutorialDetailFragment == null) {
        break missingId;
      }

      // The cast assumes a ConstraintLayout root; a layout with another root type would throw
      // ClassCastException even with both children present.
      return new ActivityBrandLearnMorePageBinding((ConstraintLayout) rootView, done,
          tutorialDetailFragment);
    }
    // Only reached after a break. The resource name of the stored ID goes into the message given
    // to ThrowingHelper.fail, and null is returned after that call.
    String missingId = rootView.getResources().getResourceName(id);
    ThrowingHelper.fail("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
