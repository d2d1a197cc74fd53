/*
 * Binds the layout_analytics_detail_summary layout: a ConstraintLayout root with a description, a
 * guideline, totals and percentage-change text views, and a radio group of four period buttons.
 * bind resolves eleven children by ID in a fixed order and throws on the first missing one, so a
 * built binding has every field set. The inflate overloads build the view tree, optionally add it
 * to a parent, then delegate to bind. The class only exposes views; it sets no text, listeners or
 * checked state.
 */
package com.torlavio.unfold.biosite.presentation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torlavio.unfold.biosite.presentation.R;

public final class LayoutAnalyticsDetailSummaryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView description;

  /**
   * Held like any other child although a Guideline only positions siblings; a layout without it
   * still fails bind.
   */
  @NonNull
  public final Guideline guideline;

  @NonNull
  public final TextView percentageChange;

  @NonNull
  public final TextView percentageChangePeriod;

  /**
   * The four period buttons are found from the root, not from radioGroupPeriod, so each binds by
   * its ID wherever it sits under the root.
   */
  @NonNull
  public final RadioButton radioAll;

  @NonNull
  public final RadioGroup radioGroupPeriod;

  @NonNull
  public final RadioButton radioOneDay;

  @NonNull
  public final RadioButton radioOneMonth;

  @NonNull
  public final RadioButton radioOneWeek;

  @NonNull
  public final TextView totalClicks;

  @NonNull
  public final TextView totalLabel;

  /**
   * Private; bind has already null-checked all eleven children before calling it.
   */
  private LayoutAnalyticsDetailSummaryBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView description, @NonNull Guideline guideline,
      @NonNull TextView percentageChange, @NonNull TextView percentageChangePeriod,
      @NonNull RadioButton radioAll, @NonNull RadioGroup radioGroupPeriod,
      @NonNull RadioButton radioOneDay, @NonNull RadioButton radioOneMonth,
      @NonNull RadioButton radioOneWeek, @NonNull TextView totalClicks,
      @NonNull TextView totalLabel) {
    this.rootView = rootView;
    this.description = description;
    this.guideline = guideline;
    this.percentageChange = percentageChange;
    this.percentageChangePeriod = percentageChangePeriod;
    this.radioAll = radioAll;
    this.radioGroupPeriod = radioGroupPeriod;
    this.radioOneDay = radioOneDay;
    this.radioOneMonth = radioOneMonth;
    this.radioOneWeek = radioOneWeek;
    this.totalClicks = totalClicks;
    this.totalLabel = totalLabel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutAnalyticsDetailSummaryBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the root gets no container layout params and is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutAnalyticsDetailSummaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, supplies layout params only; attachment is done by addView below,
    // which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_analytics_detail_summary, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutAnalyticsDetailSummaryBinding bind(@NonNull View rootView) {
    // Looks up each required child; on a miss, id holds the ID of the missing view.
    int id;
    missingId: {
      // Checks follow alphabetical field order, so with both radio_all and radio_group_period
      // absent the error names radio_all, the earlier check.
      id = R.id.description;
      TextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.guideline;
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.percentage_change;
      TextView percentageChange = ViewBindings.findChildViewById(rootView, id);
      if (percentageChange == null) {
        break missingId;
      }

      id = R.id.percentage_change_period;
      TextView percentageChangePeriod = ViewBindings.findChildViewById(rootView, id);
      if (percentageChangePeriod == null) {
        break missingId;
      }

      // Each radio button is checked separately; a layout with only some of the four period
      // buttons still fails here.
      id = R.id.radio_all;
      RadioButton radioAll = ViewBindings.findChildViewById(rootView, id);
      if (radioAll == null) {
        break missingId;
      }

      id = R.id.radio_group_period;
      RadioGroup radioGroupPeriod = ViewBindings.findChildViewById(rootView, id);
      if (radioGroupPeriod == null) {
        break missingId;
      }

      id = R.id.radio_one_day;
      RadioButton radioOneDay = ViewBindings.findChildViewById(rootView, id);
      if (radioOneDay == null) {
        break missingId;
      }

      id = R.id.radio_one_month;
      RadioButton radioOneMonth = ViewBindings.findChildViewById(rootView, id);
      if (radioOneMonth == null) {
        break missingId;
      }

      id = R.id.radio_one_week;
      RadioButton radioOneWeek = ViewBindings.findChildViewById(rootView, id);
      if (radioOneWeek == null) {
        break missingId;
      }

      id = R.id.total_clicks;
      TextView totalClicks = ViewBindings.findChildViewById(rootView, id);
      if (totalClicks == null) {
        break missingId;
      }

      id = R.id.total_label;
      TextView totalLabel = ViewBindings.findChildViewById(rootView, id);
      if (totalLabel == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's top view is not a ConstraintLayout.
      return new LayoutAnalyticsDetailSummaryBinding((ConstraintLayout) rootView, description,
          guideline, percentageChange, percentageChangePeriod, radioAll, radioGroupPeriod,
          radioOneDay, radioOneMonth, radioOneWeek, totalClicks, totalLabel);
    }
    // Reached only through a break, so id names the lookup that returned null, turned into a
    // readable resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
