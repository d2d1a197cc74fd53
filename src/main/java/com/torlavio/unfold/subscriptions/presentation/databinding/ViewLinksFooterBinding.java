/*
 * Inflates and binds the view_links_footer layout: a ConstraintLayout root with two divider views
 * and three text labels (privacy, restore and terms). inflate delegates to bind, which resolves
 * every child by id in a fixed order. A binding object exists only when all five are found;
 * otherwise bind throws, naming the first absent id.
 */
package com.torlavio.unfold.subscriptions.presentation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torlavio.unfold.subscriptions.presentation.R;

public final class ViewLinksFooterBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as a plain View because only its presence is required; no widget-specific API is exposed
   * for the dividers.
   */
  @NonNull
  public final View divider1;

  @NonNull
  public final View divider2;

  @NonNull
  public final TextView privacyLabel;

  @NonNull
  public final TextView restoreLabel;

  @NonNull
  public final TextView termsLabel;

  private ViewLinksFooterBinding(@NonNull ConstraintLayout rootView, @NonNull View divider1,
      @NonNull View divider2, @NonNull TextView privacyLabel, @NonNull TextView restoreLabel,
      @NonNull TextView termsLabel) {
    this.rootView = rootView;
    this.divider1 = divider1;
    this.divider2 = divider2;
    this.privacyLabel = privacyLabel;
    this.restoreLabel = restoreLabel;
    this.termsLabel = termsLabel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewLinksFooterBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's XML layout_ attributes are dropped, since LayoutInflater cannot
    // create LayoutParams without a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewLinksFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never forwarded to the inflater, so the returned view is always the footer
    // root. Attaching is done separately below so that bind still receives that root.
    View root = inflater.inflate(R.layout.view_links_footer, parent, false);
    // parent must not be null when attachToParent is true, or addView fails with a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewLinksFooterBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // The lookups run in the order divider_1, divider_2, privacy_label, restore_label,
    // terms_label. If divider_2 is absent, for instance, id still holds R.id.divider_2 at the
    // break, and the three labels are never searched.
    missingId: {
      id = R.id.divider_1;
      View divider1 = ViewBindings.findChildViewById(rootView, id);
      if (divider1 == null) {
        break missingId;
      }

      id = R.id.divider_2;
      View divider2 = ViewBindings.findChildViewById(rootView, id);
      if (divider2 == null) {
        break missingId;
      }

      id = R.id.privacy_label;
      TextView privacyLabel = ViewBindings.findChildViewById(rootView, id);
      if (privacyLabel == null) {
        break missingId;
      }

      id = R.id.restore_label;
      TextView restoreLabel = ViewBindings.findChildViewById(rootView, id);
      if (restoreLabel == null) {
        break missingId;
      }

      id = R.id.terms_label;
      TextView termsLabel = ViewBindings.findChildViewById(rootView, id);
      if (termsLabel == null) {
        break missingId;
      }

      // Only reached when all five views were found. A root that is not a ConstraintLayout makes
      // this cast throw ClassCastException.
      return new ViewLinksFooterBinding((ConstraintLayout) rootView, divider1, divider2,
          privacyLabel, restoreLabel, termsLabel);
    }
    // The resource name, not the raw integer, goes into the exception message. getResourceName
    // throws Resources.NotFoundException for an id it does not recognise.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
