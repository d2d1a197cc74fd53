/*
 * Inflates or binds a setup screen that pairs a close button with a web view, exposing both as
 * typed fields beside the ConstraintLayout root. bind checks the button first and the web view
 * second. It stops at the first id it cannot find and reports that id's resource name through
 * ThrowingHelper.
 */
package com.torlavio.unfold.biosite.presentation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torlavio.unfold.biosite.presentation.R;

import unnamed.ThrowingHelper;

public final class ActivityStripeSetupBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageButton buttonClose;

  @NonNull
  public final WebView webViewStripe;

  private ActivityStripeSetupBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageButton buttonClose, @NonNull WebView webViewStripe) {
    this.rootView = rootView;
    this.buttonClose = buttonClose;
    this.webViewStripe = webViewStripe;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityStripeSetupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityStripeSetupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached even when attachToParent is true; the view is added to parent afterwards,
    // so that case needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_stripe_setup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityStripeSetupBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.button_close;
      ImageButton buttonClose = ViewBindings.findChildViewById(rootView, id);
      if (buttonClose == null) {
        break missingId;
      }

      // Searched only once the close button has been found; if both views are missing, the message
      // names button_close.
      id = R.id.web_view_stripe;
      WebView webViewStripe = ViewBindings.findChildViewById(rootView, id);
      if (webViewStripe == null) {
        break missingId;
      }

      // Reached only after both lookups succeed; the cast assumes the view given to bind is the
      // layout's ConstraintLayout root, and any other root type fails here with a
      // ClassCastException.
      return new ActivityStripeSetupBinding((ConstraintLayout) rootView, buttonClose,
          webViewStripe);
    }
    // The message is the fixed prefix followed by the full resource name of the id left in id by
    // the break.
    String missingId = rootView.getResources().getResourceName(id);
    ThrowingHelper.throwNpe("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
