/*
 * Binds the call-to-action button layout, a ConstraintLayout with a button, a loading Group, a
 * loading label and an overlay view, all required. It is used two ways: on its own via inflate,
 * and nested, when FragmentSubscriptionSectionBinding.bind passes it the view found under
 * R.id.subscription_cta. In both cases bind checks the four children in order and reports the
 * first missing ID.
 */
package com.torlavio.unfold.subscriptions.presentation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torlavio.unfold.subscriptions.presentation.R;

import unnamed.ThrowingHelper;

public final class ViewCtaButtonBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final Button button;

  /**
   * Group is a ConstraintLayout helper whose visibility applies to the views it references.
   * Changing this one field can show or hide several views together.
   */
  public final Group loadingIndicator;

  public final TextView loadingLabel;

  public final View loadingOverlay;

  private ViewCtaButtonBinding(ConstraintLayout rootView, Button button,
      Group loadingIndicator, TextView loadingLabel,
      View loadingOverlay) {
    this.rootView = rootView;
    this.button = button;
    this.loadingIndicator = loadingIndicator;
    this.loadingLabel = loadingLabel;
    this.loadingOverlay = loadingOverlay;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static ViewCtaButtonBinding inflate(
      LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ViewCtaButtonBinding inflate(
      LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_cta_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * When called from the section binding, rootView is the included view. The cast then requires
   * that layout's root to be a ConstraintLayout, and a missing child is reported by its own ID
   * rather than by subscription_cta.
   */
  public static ViewCtaButtonBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.button;
      Button button = ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      id = R.id.loading_indicator;
      Group loadingIndicator = ViewBindings.findChildViewById(rootView, id);
      if (loadingIndicator == null) {
        break missingId;
      }

      id = R.id.loading_label;
      TextView loadingLabel = ViewBindings.findChildViewById(rootView, id);
      if (loadingLabel == null) {
        break missingId;
      }

      id = R.id.loading_overlay;
      View loadingOverlay = ViewBindings.findChildViewById(rootView, id);
      if (loadingOverlay == null) {
        break missingId;
      }

      return new ViewCtaButtonBinding((ConstraintLayout) rootView, button, loadingIndicator,
          loadingLabel, loadingOverlay);
    }
    // id holds the ID of the lookup that broke out. The null return follows only if
    // ThrowingHelper.fail comes back.
    String missingId = rootView.getResources().getResourceName(id);
    ThrowingHelper.fail("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
