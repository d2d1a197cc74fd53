/*
 * Gives typed access to the views of the fragment_share_media_for_business layout: a handle
 * indicator, cancel and post buttons, two option cards, and title and description texts. The
 * inflate overloads create the tree and pass its root to bind, and bind also accepts a root
 * inflated elsewhere. bind checks each required child in a fixed order and reports the first
 * missing one by its resource name instead of returning a binding.
 */
package com.torlavio.unfold.planner.presentation.databinding;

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

import com.torlavio.unfold.library.design.card.UnfoldOptionCardView;
import com.torlavio.unfold.planner.presentation.R;

import unnamed.ThrowingHelper;

/**
 * Instances are created only through bind, so each field holds a view that was found at bind time.
 */
public final class FragmentShareMediaForBusinessBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView actionHandleIndicator;

  @NonNull
  public final Button cancelButton;

  @NonNull
  public final Button postButton;

  /**
   * shareAutomatically and shareInstagram have the same type, so nothing in the types stops the
   * two from being swapped when the binding is built.
   */
  @NonNull
  public final UnfoldOptionCardView shareAutomatically;

  @NonNull
  public final TextView shareDescription;

  @NonNull
  public final UnfoldOptionCardView shareInstagram;

  @NonNull
  public final ConstraintLayout shareMediaLayout;

  @NonNull
  public final TextView shareTitle;

  private FragmentShareMediaForBusinessBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView actionHandleIndicator, @NonNull Button cancelButton,
      @NonNull Button postButton, @NonNull UnfoldOptionCardView shareAutomatically,
      @NonNull TextView shareDescription, @NonNull UnfoldOptionCardView shareInstagram,
      @NonNull ConstraintLayout shareMediaLayout, @NonNull TextView shareTitle) {
    this.rootView = rootView;
    this.actionHandleIndicator = actionHandleIndicator;
    this.cancelButton = cancelButton;
    this.postButton = postButton;
    this.shareAutomatically = shareAutomatically;
    this.shareDescription = shareDescription;
    this.shareInstagram = shareInstagram;
    this.shareMediaLayout = shareMediaLayout;
    this.shareTitle = shareTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentShareMediaForBusinessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentShareMediaForBusinessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Uses parent only to give the root layout params, and attaches with addView only when asked.
    // This way bind receives the inflated root rather than parent, and attachToParent true with a
    // null parent fails at addView.
    View root = inflater.inflate(R.layout.fragment_share_media_for_business, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentShareMediaForBusinessBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id left in "id" for the error message.
    int id;
    missingId: {
      id = R.id.action_handle_indicator;
      // findChildViewById looks only below rootView and returns null when the id is absent, which
      // ends the lookups at that point.
      ImageView actionHandleIndicator = ViewBindings.findChildViewById(rootView, id);
      if (actionHandleIndicator == null) {
        break missingId;
      }

      id = R.id.cancel_button;
      Button cancelButton = ViewBindings.findChildViewById(rootView, id);
      if (cancelButton == null) {
        break missingId;
      }

      id = R.id.post_button;
      Button postButton = ViewBindings.findChildViewById(rootView, id);
      if (postButton == null) {
        break missingId;
      }

      id = R.id.share_automatically;
      UnfoldOptionCardView shareAutomatically = ViewBindings.findChildViewById(rootView, id);
      if (shareAutomatically == null) {
        break missingId;
      }

      id = R.id.share_description;
      TextView shareDescription = ViewBindings.findChildViewById(rootView, id);
      if (shareDescription == null) {
        break missingId;
      }

      id = R.id.share_instagram;
      UnfoldOptionCardView shareInstagram = ViewBindings.findChildViewById(rootView, id);
      if (shareInstagram == null) {
        break missingId;
      }

      // The root itself is share_media_layout, so it is obtained by casting instead of by lookup.
      // id keeps the previous value, and a root that is not a ConstraintLayout fails the cast.
      ConstraintLayout shareMediaLayout = (ConstraintLayout) rootView;

      id = R.id.share_title;
      TextView shareTitle = ViewBindings.findChildViewById(rootView, id);
      if (shareTitle == null) {
        break missingId;
      }

      // The arguments follow the constructor's parameter order. Swapping the two option cards or
      // the two buttons would compile but bind them the wrong way round.
      return new FragmentShareMediaForBusinessBinding((ConstraintLayout) rootView,
          actionHandleIndicator, cancelButton, postButton, shareAutomatically, shareDescription,
          shareInstagram, shareMediaLayout, shareTitle);
    }
    // If share_automatically and share_title are both missing, only share_automatically is named,
    // because it is checked first.
    String missingId = rootView.getResources().getResourceName(id);
    ThrowingHelper.throwNullPointer("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
