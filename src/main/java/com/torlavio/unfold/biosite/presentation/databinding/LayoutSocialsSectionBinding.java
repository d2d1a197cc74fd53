/*
 * Gives typed access to the socials section layout: a LinearLayout root holding a bar chart
 * container, two legend rows, a heading and four legend labels. Both inflate overloads inflate
 * without attaching, optionally add the root to the parent, and then hand it to bind. bind
 * resolves all eight views in a fixed order and builds the binding only when every one is found.
 */
package com.torlavio.unfold.biosite.presentation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torlavio.unfold.biosite.presentation.R;

public final class LayoutSocialsSectionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout linearlayoutBarchart;

  @NonNull
  public final LinearLayout linearlayoutLegendRow1;

  @NonNull
  public final LinearLayout linearlayoutLegendRow2;

  @NonNull
  public final TextView textviewHeading;

  @NonNull
  public final TextView textviewLegendItem1;

  @NonNull
  public final TextView textviewLegendItem2;

  @NonNull
  public final TextView textviewLegendItem3;

  @NonNull
  public final TextView textviewLegendItemOther;

  /**
   * Only bind calls this, after every lookup has returned a non-null view, so each public field is
   * non-null for the binding's lifetime.
   */
  private LayoutSocialsSectionBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout linearlayoutBarchart, @NonNull LinearLayout linearlayoutLegendRow1,
      @NonNull LinearLayout linearlayoutLegendRow2, @NonNull TextView textviewHeading,
      @NonNull TextView textviewLegendItem1, @NonNull TextView textviewLegendItem2,
      @NonNull TextView textviewLegendItem3, @NonNull TextView textviewLegendItemOther) {
    this.rootView = rootView;
    this.linearlayoutBarchart = linearlayoutBarchart;
    this.linearlayoutLegendRow1 = linearlayoutLegendRow1;
    this.linearlayoutLegendRow2 = linearlayoutLegendRow2;
    this.textviewHeading = textviewHeading;
    this.textviewLegendItem1 = textviewLegendItem1;
    this.textviewLegendItem2 = textviewLegendItem2;
    this.textviewLegendItem3 = textviewLegendItem3;
    this.textviewLegendItemOther = textviewLegendItemOther;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root is not attached and gets no layout params from a parent, so the
   * caller must add it somewhere.
   */
  @NonNull
  public static LayoutSocialsSectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSocialsSectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params for parent
    // without adding the view yet.
    View root = inflater.inflate(R.layout.layout_socials_section, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSocialsSectionBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so a missing view can be named in the exception.
    int id;
    // The checks run top to bottom, and the first missing id ends the block early. If, say,
    // linearlayout_legend_row_2 is absent, id still holds that id when control reaches the throw,
    // so the message names it and the later lookups never run.
    missingId: {
      id = R.id.linearlayout_barchart;
      // findChildViewById searches the views under rootView, skipping rootView itself.
      LinearLayout linearlayoutBarchart = ViewBindings.findChildViewById(rootView, id);
      if (linearlayoutBarchart == null) {
        break missingId;
      }

      id = R.id.linearlayout_legend_row_1;
      LinearLayout linearlayoutLegendRow1 = ViewBindings.findChildViewById(rootView, id);
      if (linearlayoutLegendRow1 == null) {
        break missingId;
      }

      id = R.id.linearlayout_legend_row_2;
      LinearLayout linearlayoutLegendRow2 = ViewBindings.findChildViewById(rootView, id);
      if (linearlayoutLegendRow2 == null) {
        break missingId;
      }

      id = R.id.textview_heading;
      TextView textviewHeading = ViewBindings.findChildViewById(rootView, id);
      if (textviewHeading == null) {
        break missingId;
      }

      id = R.id.textview_legend_item_1;
      TextView textviewLegendItem1 = ViewBindings.findChildViewById(rootView, id);
      if (textviewLegendItem1 == null) {
        break missingId;
      }

      id = R.id.textview_legend_item_2;
      TextView textviewLegendItem2 = ViewBindings.findChildViewById(rootView, id);
      if (textviewLegendItem2 == null) {
        break missingId;
      }

      id = R.id.textview_legend_item_3;
      TextView textviewLegendItem3 = ViewBindings.findChildViewById(rootView, id);
      if (textviewLegendItem3 == null) {
        break missingId;
      }

      id = R.id.textview_legend_item_other;
      TextView textviewLegendItemOther = ViewBindings.findChildViewById(rootView, id);
      if (textviewLegendItemOther == null) {
        break missingId;
      }

      // The cast requires rootView to be a LinearLayout; any other root throws ClassCastException
      // even though every child was found.
      return new LayoutSocialsSectionBinding((LinearLayout) rootView, linearlayoutBarchart,
          linearlayoutLegendRow1, linearlayoutLegendRow2, textviewHeading, textviewLegendItem1,
          textviewLegendItem2, textviewLegendItem3, textviewLegendItemOther);
    }
    // getResourceName turns the numeric id into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
