/*
 * Binds the comparison content row, a ConstraintLayout with ten required children: image views,
 * text views and two Guideline helpers. inflate builds R.layout.item_comparison_content and hands
 * the root to bind. bind resolves the children in alphabetical ID order and stops at the first ID
 * it cannot find, reporting that one.
 */
package com.torlavio.unfold.subscriptions.presentation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torlavio.unfold.subscriptions.presentation.R;

import unnamed.ThrowingHelper;

public final class ItemComparisonContentBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final AppCompatImageView checkPlus;

  public final AppCompatImageView checkPro;

  public final TextView details;

  public final AppCompatImageView dropdown;

  /**
   * Guideline is a ConstraintLayout helper that positions other children. It is looked up and
   * required like any other child, together with guidePro.
   */
  public final Guideline guidePlus;

  public final Guideline guidePro;

  public final AppCompatImageView infinitePro;

  public final TextView textPlus;

  public final TextView textPro;

  public final TextView title;

  private ItemComparisonContentBinding(ConstraintLayout rootView,
      AppCompatImageView checkPlus, AppCompatImageView checkPro,
      TextView details, AppCompatImageView dropdown, Guideline guidePlus,
      Guideline guidePro, AppCompatImageView infinitePro,
      TextView textPlus, TextView textPro, TextView title) {
    this.rootView = rootView;
    this.checkPlus = checkPlus;
    this.checkPro = checkPro;
    this.details = details;
    this.dropdown = dropdown;
    this.guidePlus = guidePlus;
    this.guidePro = guidePro;
    this.infinitePro = infinitePro;
    this.textPlus = textPlus;
    this.textPro = textPro;
    this.title = title;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static ItemComparisonContentBinding inflate(
      LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent lends layout params but is not attached during inflation. addView runs only when
   * attachToParent is true, before binding, so a failed bind leaves the root already inside
   * parent.
   */
  public static ItemComparisonContentBinding inflate(
      LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_comparison_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The order of lookups matters only for which ID gets reported: when several views are absent,
   * the first in this sequence wins. Example: if both dropdown and text_pro are missing, the
   * checks for check_plus, check_pro and details pass, the dropdown lookup breaks out, and the
   * message names dropdown.
   */
  public static ItemComparisonContentBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.check_plus;
      AppCompatImageView checkPlus = ViewBindings.findChildViewById(rootView, id);
      if (checkPlus == null) {
        break missingId;
      }

      id = R.id.check_pro;
      AppCompatImageView checkPro = ViewBindings.findChildViewById(rootView, id);
      if (checkPro == null) {
        break missingId;
      }

      id = R.id.details;
      TextView details = ViewBindings.findChildViewById(rootView, id);
      if (details == null) {
        break missingId;
      }

      id = R.id.dropdown;
      AppCompatImageView dropdown = ViewBindings.findChildViewById(rootView, id);
      if (dropdown == null) {
        break missingId;
      }

      id = R.id.guide_plus;
      Guideline guidePlus = ViewBindings.findChildViewById(rootView, id);
      if (guidePlus == null) {
        break missingId;
      }

      id = R.id.guide_pro;
      Guideline guidePro = ViewBindings.findChildViewById(rootView, id);
      if (guidePro == null) {
        break missingId;
      }

      id = R.id.infinite_pro;
      AppCompatImageView infinitePro = ViewBindings.findChildViewById(rootView, id);
      if (infinitePro == null) {
        break missingId;
      }

      id = R.id.text_plus;
      TextView textPlus = ViewBindings.findChildViewById(rootView, id);
      if (textPlus == null) {
        break missingId;
      }

      id = R.id.text_pro;
      TextView textPro = ViewBindings.findChildViewById(rootView, id);
      if (textPro == null) {
        break missingId;
      }

      // R.id.title is also used by other layouts in this package. The search is limited to this
      // root's descendants, so a title view elsewhere in the window is not picked up.
      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root; any other root type throws ClassCastException
      // here even after all ten lookups succeed.
      return new ItemComparisonContentBinding((ConstraintLayout) rootView, checkPlus, checkPro,
          details, dropdown, guidePlus, guidePro, infinitePro, textPlus, textPro, title);
    }
    // id still holds the ID of the lookup that broke out, and getResourceName turns it into a
    // readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    ThrowingHelper.fail("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
