/*
 * Binds the fragment_discovery_header layout: a ConstraintLayout root holding a
 * UnfoldGiftCardView, a subscription TextView and a logo ImageView. Either inflate overload
 * creates the tree and passes it to bind. bind resolves the three children by ID and wraps them
 * together with the root. Any absent child stops the binding with an exception that names it.
 */
package com.torlavio.unfold.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torlavio.unfold.R;
import com.torlavio.unfold.library.design.card.UnfoldGiftCardView;

public final class FragmentDiscoveryHeaderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final UnfoldGiftCardView promoGiftButton;

  @NonNull
  public final TextView subscription;

  @NonNull
  public final ImageView unfoldLogo;

  @NonNull
  public static FragmentDiscoveryHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflating without a parent gives the root no parent-derived layout params and leaves it
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDiscoveryHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only. The view is attached below, so attachToParent true
    // with a null parent fails at addView.
    View root = inflater.inflate(R.layout.fragment_discovery_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  private FragmentDiscoveryHeaderBinding(@NonNull ConstraintLayout rootView,
      @NonNull UnfoldGiftCardView promoGiftButton, @NonNull TextView subscription,
      @NonNull ImageView unfoldLogo) {
    this.rootView = rootView;
    this.promoGiftButton = promoGiftButton;
    this.subscription = subscription;
    this.unfoldLogo = unfoldLogo;
  }

  @NonNull
  public static FragmentDiscoveryHeaderBinding bind(@NonNull View rootView) {
    // Set before each lookup, so the failure path below reports the ID whose lookup returned null.
    int id;
    missingId: {
      id = R.id.promo_gift_button;
      // The search covers views below rootView, not rootView itself. A match of another view type
      // fails at this assignment with ClassCastException.
      UnfoldGiftCardView promoGiftButton = ViewBindings.findChildViewById(rootView, id);
      if (promoGiftButton == null) {
        break missingId;
      }

      id = R.id.subscription;
      TextView subscription = ViewBindings.findChildViewById(rootView, id);
      if (subscription == null) {
        break missingId;
      }

      id = R.id.unfold_logo;
      ImageView unfoldLogo = ViewBindings.findChildViewById(rootView, id);
      if (unfoldLogo == null) {
        break missingId;
      }

      return new FragmentDiscoveryHeaderBinding((ConstraintLayout) rootView, promoGiftButton,
          subscription, unfoldLogo);
    }
    // For example, with subscription missing, control breaks at the second check while id still
    // holds R.id.subscription. That is the name carried in the NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
