/*
 * Binds the activity_analytics_monitor layout to typed references: its LinearLayout root, a
 * RecyclerView and two TextViews. Both inflate overloads end in bind(). bind() looks up each
 * required child by id and either builds the binding or reports the first id it could not find.
 */
package com.torlavio.unfold.analyticsmonitor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torlavio.unfold.analyticsmonitor.R;

import unnamed.ThrowingHelper;

public final class ActivityAnalyticsMonitorBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView recyclerViewAnalyticsEvents;

  @NonNull
  public final TextView textViewSubtitle;

  @NonNull
  public final TextView textViewTitle;

  private ActivityAnalyticsMonitorBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView recyclerViewAnalyticsEvents, @NonNull TextView textViewSubtitle,
      @NonNull TextView textViewTitle) {
    this.rootView = rootView;
    this.recyclerViewAnalyticsEvents = recyclerViewAnalyticsEvents;
    this.textViewSubtitle = textViewSubtitle;
    this.textViewTitle = textViewTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAnalyticsMonitorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAnalyticsMonitorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here still lets a non-null parent supply layout params, while attaching is
    // done separately below; when attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.activity_analytics_monitor, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAnalyticsMonitorBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out of this block with id still holding the missing view's id. For
    // example, if the RecyclerView is found but the subtitle is not, id is R.id.text_view_subtitle
    // and the message names that resource.
    missingId: {
      id = R.id.recycler_view_analytics_events;
      RecyclerView recyclerViewAnalyticsEvents = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewAnalyticsEvents == null) {
        break missingId;
      }

      id = R.id.text_view_subtitle;
      TextView textViewSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewSubtitle == null) {
        break missingId;
      }

      id = R.id.text_view_title;
      TextView textViewTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewTitle == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so a layout with any other root type fails here with a
      // ClassCastException.
      return new ActivityAnalyticsMonitorBinding((LinearLayout) rootView,
          recyclerViewAnalyticsEvents, textViewSubtitle, textViewTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    ThrowingHelper.throwNullPointer("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
