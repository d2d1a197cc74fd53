/*
 * Binds one analytics event row, item_analytics_event, to its LinearLayout root and two TextViews
 * for the event and its timestamp. inflate() ends in bind(), which finds both children by id and
 * builds the binding only when each is present.
 */
package com.torlavio.unfold.analyticsmonitor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torlavio.unfold.analyticsmonitor.R;

import unnamed.ThrowingHelper;

public final class ItemAnalyticsEventBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView textViewEvent;

  @NonNull
  public final TextView textViewTimestamp;

  private ItemAnalyticsEventBinding(@NonNull LinearLayout rootView,
      @NonNull TextView textViewEvent, @NonNull TextView textViewTimestamp) {
    this.rootView = rootView;
    this.textViewEvent = textViewEvent;
    this.textViewTimestamp = textViewTimestamp;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAnalyticsEventBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAnalyticsEventBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated without attaching and is added to parent only when attachToParent is
    // true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.item_analytics_event, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAnalyticsEventBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order, event then timestamp. The first null breaks here with id left on
    // that view, and its resource name goes into the message passed to ThrowingHelper.
    missingId: {
      id = R.id.text_view_event;
      TextView textViewEvent = ViewBindings.findChildViewById(rootView, id);
      if (textViewEvent == null) {
        break missingId;
      }

      id = R.id.text_view_timestamp;
      TextView textViewTimestamp = ViewBindings.findChildViewById(rootView, id);
      if (textViewTimestamp == null) {
        break missingId;
      }

      // Assumes the layout root is a LinearLayout.
      return new ItemAnalyticsEventBinding((LinearLayout) rootView, textViewEvent,
          textViewTimestamp);
    }
    String missingId = rootView.getResources().getResourceName(id);
    ThrowingHelper.throwNullPointer("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
