/*
 * Binds layout_analytics_detail_title, a LinearLayout root holding one title text view. inflate
 * builds the tree, optionally attaches it, and passes the root to bind. bind finds the title by
 * ID, throws if it is absent, and otherwise wraps both views.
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

public final class LayoutAnalyticsDetailTitleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView titleGeneral;

  /**
   * Private, so titleGeneral is non-null only because bind checks it first.
   */
  private LayoutAnalyticsDetailTitleBinding(@NonNull LinearLayout rootView,
      @NonNull TextView titleGeneral) {
    this.rootView = rootView;
    this.titleGeneral = titleGeneral;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutAnalyticsDetailTitleBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, leaving the root unattached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutAnalyticsDetailTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here; addView below does the attaching and fails if attachToParent is
    // true with a null parent.
    View root = inflater.inflate(R.layout.layout_analytics_detail_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutAnalyticsDetailTitleBinding bind(@NonNull View rootView) {
    // Looks up each required child; on a miss, id holds the ID of the missing view.
    int id;
    missingId: {
      id = R.id.title_general;
      TextView titleGeneral = ViewBindings.findChildViewById(rootView, id);
      if (titleGeneral == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout's top view is not a LinearLayout.
      return new LayoutAnalyticsDetailTitleBinding((LinearLayout) rootView, titleGeneral);
    }
    // Only reached by the break, so id is title_general's ID, turned into its resource name for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
