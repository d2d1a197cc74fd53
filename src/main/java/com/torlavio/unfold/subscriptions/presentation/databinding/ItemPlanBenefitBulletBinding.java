/*
 * Binds a layout that is a single TextView with no child views, so the binding carries only its
 * root.
 */
package com.torlavio.unfold.subscriptions.presentation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.torlavio.unfold.subscriptions.presentation.R;

import unnamed.ThrowingHelper;

public final class ItemPlanBenefitBulletBinding implements ViewBinding {
  private final TextView rootView;

  private ItemPlanBenefitBulletBinding(TextView rootView) {
    this.rootView = rootView;
  }

  @Override
  public TextView getRoot() {
    return rootView;
  }

  public static ItemPlanBenefitBulletBinding inflate(
      LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemPlanBenefitBulletBinding inflate(
      LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_plan_benefit_bullet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Skips ID lookup entirely. A null root goes to ThrowingHelper.fail and yields null only if that
   * call returns. A root that is not a TextView throws ClassCastException at the cast.
   */
  public static ItemPlanBenefitBulletBinding bind(View rootView) {
    if (rootView == null) {
      ThrowingHelper.fail("rootView");
      return null;
    }

    return new ItemPlanBenefitBulletBinding((TextView) rootView);
  }
}
