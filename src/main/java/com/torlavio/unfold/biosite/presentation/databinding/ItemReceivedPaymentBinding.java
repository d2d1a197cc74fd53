/*
 * Binds the item_received_payment row layout: a ConstraintLayout root with an icon card and image,
 * a divider, and four text views for handle, customer name, order info and order total. bind
 * resolves all seven children by ID in a fixed order and fails on the first one missing. Each
 * inflate overload builds the tree, optionally attaches it, then delegates to bind. Callers reach
 * the children through the public final fields and the root through getRoot.
 */
package com.torlavio.unfold.biosite.presentation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torlavio.unfold.biosite.presentation.R;

public final class ItemReceivedPaymentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView cardViewIcon;

  /**
   * Typed as plain View, so a view of any class with this ID satisfies the lookup.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final ImageView imageViewIcon;

  @NonNull
  public final TextView textViewBioSiteHandle;

  @NonNull
  public final TextView textViewCustomerName;

  @NonNull
  public final TextView textViewOrderInfo;

  @NonNull
  public final TextView textViewOrderTotal;

  /**
   * Private; the non-null promise on every field rests on bind having checked each lookup before
   * calling it.
   */
  private ItemReceivedPaymentBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView cardViewIcon, @NonNull View divider, @NonNull ImageView imageViewIcon,
      @NonNull TextView textViewBioSiteHandle, @NonNull TextView textViewCustomerName,
      @NonNull TextView textViewOrderInfo, @NonNull TextView textViewOrderTotal) {
    this.rootView = rootView;
    this.cardViewIcon = cardViewIcon;
    this.divider = divider;
    this.imageViewIcon = imageViewIcon;
    this.textViewBioSiteHandle = textViewBioSiteHandle;
    this.textViewCustomerName = textViewCustomerName;
    this.textViewOrderInfo = textViewOrderInfo;
    this.textViewOrderTotal = textViewOrderTotal;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemReceivedPaymentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the caller must add the root itself if it is to be shown.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemReceivedPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false here so the parent only supplies layout params; addView below does the
    // attaching and fails if parent is null.
    View root = inflater.inflate(R.layout.item_received_payment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemReceivedPaymentBinding bind(@NonNull View rootView) {
    // Looks up each required child; on a miss, id holds the ID of the missing view.
    int id;
    missingId: {
      // Lookups run in field order, so the error names the first absent ID: with both divider and
      // text_view_order_total missing, the message names divider.
      id = R.id.card_view_icon;
      CardView cardViewIcon = ViewBindings.findChildViewById(rootView, id);
      if (cardViewIcon == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.image_view_icon;
      ImageView imageViewIcon = ViewBindings.findChildViewById(rootView, id);
      if (imageViewIcon == null) {
        break missingId;
      }

      id = R.id.text_view_bio_site_handle;
      TextView textViewBioSiteHandle = ViewBindings.findChildViewById(rootView, id);
      if (textViewBioSiteHandle == null) {
        break missingId;
      }

      id = R.id.text_view_customer_name;
      TextView textViewCustomerName = ViewBindings.findChildViewById(rootView, id);
      if (textViewCustomerName == null) {
        break missingId;
      }

      id = R.id.text_view_order_info;
      TextView textViewOrderInfo = ViewBindings.findChildViewById(rootView, id);
      if (textViewOrderInfo == null) {
        break missingId;
      }

      id = R.id.text_view_order_total;
      TextView textViewOrderTotal = ViewBindings.findChildViewById(rootView, id);
      if (textViewOrderTotal == null) {
        break missingId;
      }

      // Runs only after all seven lookups succeed; the cast throws ClassCastException if the root
      // is not a ConstraintLayout.
      return new ItemReceivedPaymentBinding((ConstraintLayout) rootView, cardViewIcon, divider,
          imageViewIcon, textViewBioSiteHandle, textViewCustomerName, textViewOrderInfo,
          textViewOrderTotal);
    }
    // Reached only by a break, so id still holds the ID whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
