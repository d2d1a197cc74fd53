/*
 * Wraps the subscription badge layout, giving typed access to its text label, top badge container
 * and watermark image. The factories either inflate the layout or take an existing view. `bind`
 * then looks up each child by id and builds an instance only once all three are found, so every
 * public field is non-null.
 */
package com.torlavio.unfold.subscriptions.presentation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torlavio.unfold.subscriptions.presentation.R;

import unnamed.ThrowingHelper;

public final class ViewSubscriptionBadgeBinding implements ViewBinding {
  /**
   * `bind` casts the given view to `FrameLayout`, so a root of any other type fails at that cast.
   */
  private final FrameLayout rootView;

  public final TextView textSubscription;

  public final LinearLayout topBadge;

  public final ImageView watermark;

  private ViewSubscriptionBadgeBinding(FrameLayout rootView,
      TextView textSubscription, LinearLayout topBadge,
      ImageView watermark) {
    this.rootView = rootView;
    this.textSubscription = textSubscription;
    this.topBadge = topBadge;
    this.watermark = watermark;
  }

  @Override
  public FrameLayout getRoot() {
    return rootView;
  }

  public static ViewSubscriptionBadgeBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * `parent` only supplies layout params during inflation. The view is added by hand afterwards,
   * so `attachToParent` true needs a non-null `parent`.
   */
  public static ViewSubscriptionBadgeBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_subscription_badge, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ViewSubscriptionBadgeBinding bind(View rootView) {
    // Each missing child view breaks out with the id that was not found.
    int id;
    // Lookups run in field order and stop at the first absent id: if `top_badge` and `watermark`
    // are both absent, the message names only `top_badge`.
    missingId: {
      id = R.id.text_subscription;
      TextView textSubscription = ViewBindings.findChildViewById(rootView, id);
      if (textSubscription == null) {
        break missingId;
      }

      id = R.id.top_badge;
      LinearLayout topBadge = ViewBindings.findChildViewById(rootView, id);
      if (topBadge == null) {
        break missingId;
      }

      id = R.id.watermark;
      ImageView watermark = ViewBindings.findChildViewById(rootView, id);
      if (watermark == null) {
        break missingId;
      }

      return new ViewSubscriptionBadgeBinding((FrameLayout) rootView, textSubscription, topBadge,
          watermark);
    }
    // `getResourceName` renders the numeric id in `package:type/entry` form for the message given
    // to `ThrowingHelper`. The null return is reached only if that call returns.
    String missingId = rootView.getResources().getResourceName(id);
    ThrowingHelper.throwException("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
