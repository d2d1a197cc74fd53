/*
 * Binds the payment-received details bottom-dialog layout to typed fields. inflate loads the
 * layout and passes its root to bind. bind looks up each required child by id and either builds
 * the binding or throws, naming the first missing id. The root must be a ConstraintLayout, because
 * bind casts it. Callers read the buttons and text views straight from the public fields and hand
 * getRoot() to whatever hosts the dialog.
 */
package com.torlavio.unfold.biosite.presentation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torlavio.unfold.biosite.presentation.R;

public final class BottomDialogPaymentReceivedDetailsBinding implements ViewBinding {
  /**
   * This is the root of the inflated layout, and bind finds every child field below inside it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button buttonClose;

  @NonNull
  public final Button buttonCopyEmail;

  @NonNull
  public final ImageView handle;

  @NonNull
  public final TextView textViewCustomerEmail;

  @NonNull
  public final TextView textViewCustomerName;

  @NonNull
  public final TextView textViewOrderInfo;

  @NonNull
  public final TextView textViewOrderTotal;

  @NonNull
  public final TextView textViewTitle;

  private BottomDialogPaymentReceivedDetailsBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button buttonClose, @NonNull Button buttonCopyEmail, @NonNull ImageView handle,
      @NonNull TextView textViewCustomerEmail, @NonNull TextView textViewCustomerName,
      @NonNull TextView textViewOrderInfo, @NonNull TextView textViewOrderTotal,
      @NonNull TextView textViewTitle) {
    this.rootView = rootView;
    this.buttonClose = buttonClose;
    this.buttonCopyEmail = buttonCopyEmail;
    this.handle = handle;
    this.textViewCustomerEmail = textViewCustomerEmail;
    this.textViewCustomerName = textViewCustomerName;
    this.textViewOrderInfo = textViewOrderInfo;
    this.textViewOrderTotal = textViewOrderTotal;
    this.textViewTitle = textViewTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomDialogPaymentReceivedDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, no layout params come from a container and the view stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomDialogPaymentReceivedDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false and adding the view afterwards lets bind receive the
    // layout's own root. If inflate attached the view, it would return the parent instead.
    View root = inflater.inflate(R.layout.bottom_dialog_payment_received_details, parent, false);
    if (attachToParent) {
      // If attachToParent is true and parent is null, this line throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomDialogPaymentReceivedDetailsBinding bind(@NonNull View rootView) {
    // Each lookup stores its id so that a missing view can be reported after the block.
    int id;
    // The lookups run in a fixed order. When several views are missing, only the first one in this
    // order is reported.
    missingId: {
      id = R.id.button_close;
      Button buttonClose = ViewBindings.findChildViewById(rootView, id);
      if (buttonClose == null) {
        break missingId;
      }

      id = R.id.button_copy_email;
      Button buttonCopyEmail = ViewBindings.findChildViewById(rootView, id);
      if (buttonCopyEmail == null) {
        break missingId;
      }

      id = R.id.handle;
      ImageView handle = ViewBindings.findChildViewById(rootView, id);
      if (handle == null) {
        break missingId;
      }

      id = R.id.text_view_customer_email;
      TextView textViewCustomerEmail = ViewBindings.findChildViewById(rootView, id);
      if (textViewCustomerEmail == null) {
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

      id = R.id.text_view_title;
      TextView textViewTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewTitle == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a ConstraintLayout, and it
      // runs only after all lookups have succeeded.
      return new BottomDialogPaymentReceivedDetailsBinding((ConstraintLayout) rootView, buttonClose,
          buttonCopyEmail, handle, textViewCustomerEmail, textViewCustomerName, textViewOrderInfo,
          textViewOrderTotal, textViewTitle);
    }
    // The numeric id becomes its resource name, so the message ends with the layout entry. For
    // example, it ends with button_close when the close button is absent.
    String missingId = rootView.getResources().getResourceName(id);
    // This NullPointerException signals a layout that is out of step with the fields this class
    // expects.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
