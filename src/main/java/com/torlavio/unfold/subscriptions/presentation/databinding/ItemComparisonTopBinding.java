/*
 * Binds the comparison header layout, a ConstraintLayout with three required TextViews: plan_plus,
 * plan_pro and title. inflate builds R.layout.item_comparison_top and passes the root to bind.
 * bind finds each child in that order and fails with the first missing ID.
 */
package com.torlavio.unfold.subscriptions.presentation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torlavio.unfold.subscriptions.presentation.R;

import unnamed.ThrowingHelper;

public final class ItemComparisonTopBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final TextView planPlus;

  public final TextView planPro;

  public final TextView title;

  private ItemComparisonTopBinding(ConstraintLayout rootView, TextView planPlus,
      TextView planPro, TextView title) {
    this.rootView = rootView;
    this.planPlus = planPlus;
    this.planPro = planPro;
    this.title = title;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static ItemComparisonTopBinding inflate(
      LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflation never attaches on its own. The root is added to parent only when attachToParent is
   * true, which then needs a non-null parent.
   */
  public static ItemComparisonTopBinding inflate(
      LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_comparison_top, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Example: if plan_pro is missing, planPlus is found, id becomes R.id.plan_pro, and the null
   * check breaks out. getResourceName then turns that ID into the name used in the message, and
   * title is never looked up.
   */
  public static ItemComparisonTopBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.plan_plus;
      TextView planPlus = ViewBindings.findChildViewById(rootView, id);
      if (planPlus == null) {
        break missingId;
      }

      id = R.id.plan_pro;
      TextView planPro = ViewBindings.findChildViewById(rootView, id);
      if (planPro == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Reached only when all three children were found; the cast still requires the root to be a
      // ConstraintLayout.
      return new ItemComparisonTopBinding((ConstraintLayout) rootView, planPlus, planPro, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    ThrowingHelper.fail("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
