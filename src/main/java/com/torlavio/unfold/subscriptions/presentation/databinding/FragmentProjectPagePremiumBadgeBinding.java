/*
 * Inflates and binds the fragment_project_page_premium_badge layout, exposing its FrameLayout root
 * and four required child views as fields. Both inflate overloads end in bind, which looks up each
 * child by id. If any child is missing, bind fails with the resource name of the first missing
 * one, so the binding is either fully populated or never created.
 */
package com.torlavio.unfold.subscriptions.presentation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torlavio.unfold.subscriptions.presentation.R;

public final class FragmentProjectPagePremiumBadgeBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView btSubscription;

  @NonNull
  public final TextView textSubscription;

  @NonNull
  public final LinearLayout topBadge;

  @NonNull
  public final ImageView watermark;

  private FragmentProjectPagePremiumBadgeBinding(@NonNull FrameLayout rootView,
      @NonNull TextView btSubscription, @NonNull TextView textSubscription,
      @NonNull LinearLayout topBadge, @NonNull ImageView watermark) {
    this.rootView = rootView;
    this.btSubscription = btSubscription;
    this.textSubscription = textSubscription;
    this.topBadge = topBadge;
    this.watermark = watermark;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentProjectPagePremiumBadgeBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Passing a null parent means the root's layout_ attributes from the XML are not turned into
    // LayoutParams, because LayoutInflater needs a parent to build them.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentProjectPagePremiumBadgeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only so that LayoutParams get generated, and attach is always false.
    // inflate therefore returns the layout root itself rather than the parent, which is what bind
    // expects.
    View root = inflater.inflate(R.layout.fragment_project_page_premium_badge, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentProjectPagePremiumBadgeBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Each step assigns id before its lookup. For example, if bt_subscription is found but
    // text_subscription is not, the break leaves id equal to R.id.text_subscription, and top_badge
    // and watermark are never searched.
    missingId: {
      id = R.id.bt_subscription;
      TextView btSubscription = ViewBindings.findChildViewById(rootView, id);
      if (btSubscription == null) {
        break missingId;
      }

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

      // Reached only when all four lookups succeeded. The cast throws ClassCastException if the
      // layout's root is not a FrameLayout.
      return new FragmentProjectPagePremiumBadgeBinding((FrameLayout) rootView, btSubscription,
          textSubscription, topBadge, watermark);
    }
    // Converts the numeric id into its readable package:type/name form for the message.
    // Resources.getResourceName throws NotFoundException if the id is unknown.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
