/*
 * Binds the views of the fragment_share_bio_site layout to typed final fields: a ConstraintLayout
 * root with a close button, a card and a web view, a progress bar, an options RecyclerView, two
 * Space views and four text views. Both inflate overloads end in bind, which can also wrap a view
 * tree that already exists. bind checks eleven ids one after another and builds the binding only
 * when all are found. The first missing one is named in the message passed to ThrowingHelper.
 */
package com.torlavio.unfold.biosite.presentation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torlavio.unfold.biosite.presentation.R;

import unnamed.ThrowingHelper;

/**
 * Created only through bind, since the constructor is private. Each field is final and is set once
 * from the views bind found.
 */
public final class FragmentShareBioSiteBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView buttonClose;

  @NonNull
  public final CardView cardViewBioSite;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final RecyclerView recycleViewOptions;

  @NonNull
  public final Space spacerBottom;

  @NonNull
  public final Space spacerTop;

  @NonNull
  public final TextView textViewCustomDomain;

  @NonNull
  public final TextView textViewSubtitle;

  @NonNull
  public final TextView textViewTitle;

  @NonNull
  public final TextView textViewUrl;

  @NonNull
  public final WebView webViewBioSite;

  private FragmentShareBioSiteBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView buttonClose, @NonNull CardView cardViewBioSite,
      @NonNull ProgressBar progress, @NonNull RecyclerView recycleViewOptions,
      @NonNull Space spacerBottom, @NonNull Space spacerTop, @NonNull TextView textViewCustomDomain,
      @NonNull TextView textViewSubtitle, @NonNull TextView textViewTitle,
      @NonNull TextView textViewUrl, @NonNull WebView webViewBioSite) {
    this.rootView = rootView;
    this.buttonClose = buttonClose;
    this.cardViewBioSite = cardViewBioSite;
    this.progress = progress;
    this.recycleViewOptions = recycleViewOptions;
    this.spacerBottom = spacerBottom;
    this.spacerTop = spacerTop;
    this.textViewCustomDomain = textViewCustomDomain;
    this.textViewSubtitle = textViewSubtitle;
    this.textViewTitle = textViewTitle;
    this.textViewUrl = textViewUrl;
    this.webViewBioSite = webViewBioSite;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentShareBioSiteBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root receives no layout parameters from a container and
    // stays unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentShareBioSiteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater build layout parameters for the root from that
    // parent without adding it, and addView below attaches only when asked. A true attachToParent
    // with a null parent ends in a NullPointerException at addView.
    View root = inflater.inflate(R.layout.fragment_share_bio_site, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentShareBioSiteBinding bind(@NonNull View rootView) {
    // Updated before each lookup, so when a lookup fails and the code breaks out of the block, id
    // still holds the id that was not found.
    int id;
    missingId: {
      // The lookups run in this order, and the order decides the message. If both progress and
      // web_view_bio_site are absent, the check for progress comes third and fails first, so the
      // message names progress.
      id = R.id.button_close;
      ImageView buttonClose = ViewBindings.findChildViewById(rootView, id);
      if (buttonClose == null) {
        break missingId;
      }

      id = R.id.card_view_bio_site;
      CardView cardViewBioSite = ViewBindings.findChildViewById(rootView, id);
      if (cardViewBioSite == null) {
        break missingId;
      }

      id = R.id.progress;
      ProgressBar progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.recycle_view_options;
      RecyclerView recycleViewOptions = ViewBindings.findChildViewById(rootView, id);
      if (recycleViewOptions == null) {
        break missingId;
      }

      id = R.id.spacer_bottom;
      Space spacerBottom = ViewBindings.findChildViewById(rootView, id);
      if (spacerBottom == null) {
        break missingId;
      }

      id = R.id.spacer_top;
      Space spacerTop = ViewBindings.findChildViewById(rootView, id);
      if (spacerTop == null) {
        break missingId;
      }

      id = R.id.text_view_custom_domain;
      TextView textViewCustomDomain = ViewBindings.findChildViewById(rootView, id);
      if (textViewCustomDomain == null) {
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

      id = R.id.text_view_url;
      TextView textViewUrl = ViewBindings.findChildViewById(rootView, id);
      if (textViewUrl == null) {
        break missingId;
      }

      id = R.id.web_view_bio_site;
      WebView webViewBioSite = ViewBindings.findChildViewById(rootView, id);
      if (webViewBioSite == null) {
        break missingId;
      }

      // The root itself is cast, not looked up. A root that is not a ConstraintLayout throws
      // ClassCastException here even after all children were found.
      return new FragmentShareBioSiteBinding((ConstraintLayout) rootView, buttonClose,
          cardViewBioSite, progress, recycleViewOptions, spacerBottom, spacerTop,
          textViewCustomDomain, textViewSubtitle, textViewTitle, textViewUrl, webViewBioSite);
    }
    // Converts the failing id into its full resource name, in the form package:id/entry, for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    ThrowingHelper.throwException("Missing required view with ID: ".concat(missingId));
    // Reached only if the helper returns normally.
    return null;
  }
}
