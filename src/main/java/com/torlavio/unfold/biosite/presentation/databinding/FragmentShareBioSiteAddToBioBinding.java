/*
 * Binds the views of the fragment_share_bio_site_add_to_bio layout to typed final fields: a
 * ConstraintLayout root holding three image views, one RecyclerView and three text views. Both
 * inflate overloads end in bind. bind can also be called on a view tree that already exists. It
 * looks up each required child by id in a fixed order and builds the binding only after all seven
 * are found, so every public field of an instance refers to a view.
 */
package com.torlavio.unfold.biosite.presentation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torlavio.unfold.biosite.presentation.R;

import unnamed.ThrowingHelper;

/**
 * The constructor is private, so instances come only from bind, and the final fields keep the
 * views found at that moment.
 */
public final class FragmentShareBioSiteAddToBioBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView buttonBack;

  @NonNull
  public final ImageView buttonClose;

  @NonNull
  public final ImageView imageViewAddToBio;

  @NonNull
  public final RecyclerView recycleViewOptions;

  @NonNull
  public final TextView textViewSubtitle;

  @NonNull
  public final TextView textViewTitle;

  @NonNull
  public final TextView textViewUrl;

  private FragmentShareBioSiteAddToBioBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView buttonBack, @NonNull ImageView buttonClose,
      @NonNull ImageView imageViewAddToBio, @NonNull RecyclerView recycleViewOptions,
      @NonNull TextView textViewSubtitle, @NonNull TextView textViewTitle,
      @NonNull TextView textViewUrl) {
    this.rootView = rootView;
    this.buttonBack = buttonBack;
    this.buttonClose = buttonClose;
    this.imageViewAddToBio = imageViewAddToBio;
    this.recycleViewOptions = recycleViewOptions;
    this.textViewSubtitle = textViewSubtitle;
    this.textViewTitle = textViewTitle;
    this.textViewUrl = textViewUrl;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentShareBioSiteAddToBioBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root gets no layout parameters from a container and is left
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentShareBioSiteAddToBioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so parent only supplies layout parameters for the
    // root and attaching is done below by hand. When attachToParent is true, the parent must be
    // non-null, or addView is called on null.
    View root = inflater.inflate(R.layout.fragment_share_bio_site_add_to_bio, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentShareBioSiteAddToBioBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress, so after a break out of the labeled block it names
    // the first view that was not found.
    int id;
    missingId: {
      id = R.id.button_back;
      ImageView buttonBack = ViewBindings.findChildViewById(rootView, id);
      if (buttonBack == null) {
        break missingId;
      }

      id = R.id.button_close;
      ImageView buttonClose = ViewBindings.findChildViewById(rootView, id);
      if (buttonClose == null) {
        break missingId;
      }

      id = R.id.image_view_add_to_bio;
      ImageView imageViewAddToBio = ViewBindings.findChildViewById(rootView, id);
      if (imageViewAddToBio == null) {
        break missingId;
      }

      id = R.id.recycle_view_options;
      RecyclerView recycleViewOptions = ViewBindings.findChildViewById(rootView, id);
      if (recycleViewOptions == null) {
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

      // Reached only when all seven lookups succeeded. The cast needs the root to be a
      // ConstraintLayout and throws ClassCastException for any other root type.
      return new FragmentShareBioSiteAddToBioBinding((ConstraintLayout) rootView, buttonBack,
          buttonClose, imageViewAddToBio, recycleViewOptions, textViewSubtitle, textViewTitle,
          textViewUrl);
    }
    // getResourceName turns the numeric id into a name of the form package:id/entry, so the
    // message shows, for example, button_close when that lookup was the first to fail.
    String missingId = rootView.getResources().getResourceName(id);
    ThrowingHelper.throwException("Missing required view with ID: ".concat(missingId));
    // Reached only if the helper returns normally.
    return null;
  }
}
