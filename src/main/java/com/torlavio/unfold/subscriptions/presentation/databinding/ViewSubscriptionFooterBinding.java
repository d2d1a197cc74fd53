/*
 * Binds the subscription footer, whose disclaimer, link label and divider views are placed
 * directly inside a caller's container rather than under a root of their own. `inflate` requires a
 * parent, inflates the footer into it and then binds the parent itself. `bind` can also be given
 * any existing view that already contains all nine ids. Each child is looked up in turn, and an
 * instance is created only when every one is found.
 */
package com.torlavio.unfold.subscriptions.presentation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torlavio.unfold.subscriptions.presentation.R;

import unnamed.ThrowingHelper;

public final class ViewSubscriptionFooterBinding implements ViewBinding {
  /**
   * A plain `View` because the root is the container holding the footer views, such as the parent
   * given to `inflate`.
   */
  private final View rootView;

  public final LinearLayoutCompat disclaimerLayout;

  public final View divider1;

  public final View divider2;

  public final ConstraintLayout footerLinks;

  public final TextView manageDisclaimer;

  public final TextView privacyLabel;

  public final TextView restoreLabel;

  public final TextView subscriptionDisclaimer;

  public final TextView termsLabel;

  private ViewSubscriptionFooterBinding(View rootView,
      LinearLayoutCompat disclaimerLayout, View divider1,
      View divider2, ConstraintLayout footerLinks,
      TextView manageDisclaimer, TextView privacyLabel,
      TextView restoreLabel, TextView subscriptionDisclaimer,
      TextView termsLabel) {
    this.rootView = rootView;
    this.disclaimerLayout = disclaimerLayout;
    this.divider1 = divider1;
    this.divider2 = divider2;
    this.footerLinks = footerLinks;
    this.manageDisclaimer = manageDisclaimer;
    this.privacyLabel = privacyLabel;
    this.restoreLabel = restoreLabel;
    this.subscriptionDisclaimer = subscriptionDisclaimer;
    this.termsLabel = termsLabel;
  }

  @Override
  public View getRoot() {
    return rootView;
  }

  /**
   * There is no attach flag: the two-argument `LayoutInflater.inflate` attaches the inflated views
   * to a non-null parent. A null parent is therefore rejected up front with the message "parent".
   */
  public static ViewSubscriptionFooterBinding inflate(LayoutInflater inflater,
      ViewGroup parent) {
    if (parent == null) {
      ThrowingHelper.throwException("parent");
      return null;
    }
    // The inflated views now sit under `parent`. That is why `parent`, not the inflate result, is
    // the view that gets bound.
    inflater.inflate(R.layout.view_subscription_footer, parent);
    return bind(parent);
  }

  public static ViewSubscriptionFooterBinding bind(View rootView) {
    // Each missing child view breaks out with the id that was not found.
    int id;
    // Ids are checked in field order and the first missing one ends the search: if `divider_2` and
    // `terms_label` are both absent, only `divider_2` is reported.
    missingId: {
      id = R.id.disclaimer_layout;
      LinearLayoutCompat disclaimerLayout = ViewBindings.findChildViewById(rootView, id);
      if (disclaimerLayout == null) {
        break missingId;
      }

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

      id = R.id.footer_links;
      ConstraintLayout footerLinks = ViewBindings.findChildViewById(rootView, id);
      if (footerLinks == null) {
        break missingId;
      }

      id = R.id.manage_disclaimer;
      TextView manageDisclaimer = ViewBindings.findChildViewById(rootView, id);
      if (manageDisclaimer == null) {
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

      id = R.id.subscription_disclaimer;
      TextView subscriptionDisclaimer = ViewBindings.findChildViewById(rootView, id);
      if (subscriptionDisclaimer == null) {
        break missingId;
      }

      id = R.id.terms_label;
      TextView termsLabel = ViewBindings.findChildViewById(rootView, id);
      if (termsLabel == null) {
        break missingId;
      }

      // The root is passed without a cast, so unlike the badge and tier bindings, any `View` type
      // is accepted as the root here.
      return new ViewSubscriptionFooterBinding(rootView, disclaimerLayout, divider1, divider2,
          footerLinks, manageDisclaimer, privacyLabel, restoreLabel, subscriptionDisclaimer,
          termsLabel);
    }
    // `getResourceName` turns the id into its `package:type/entry` name for the message handed to
    // `ThrowingHelper`. The null return runs only if that call returns.
    String missingId = rootView.getResources().getResourceName(id);
    ThrowingHelper.throwException("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
