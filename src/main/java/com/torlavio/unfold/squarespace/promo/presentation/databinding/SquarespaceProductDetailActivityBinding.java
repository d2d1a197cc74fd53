/*
 * Holds the close button and fragment container of the product detail layout. inflate loads the
 * layout and hands it to bind, which looks up both children by ID. If either child is absent, bind
 * passes the missing view's resource name to ThrowingHelper.
 */
package com.torlavio.unfold.squarespace.promo.presentation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torlavio.unfold.squarespace.promo.presentation.R;

import unnamed.ThrowingHelper;

/**
 * Binding for squarespace_product_detail_activity: the SDUI screen's container and the close button
 * over it, under a ConstraintLayout root.
 */
public final class SquarespaceProductDetailActivityBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView closeButton;

  @NonNull
  public final FragmentContainerView fragmentContainer;

  private SquarespaceProductDetailActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView closeButton, @NonNull FragmentContainerView fragmentContainer) {
    this.rootView = rootView;
    this.closeButton = closeButton;
    this.fragmentContainer = fragmentContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SquarespaceProductDetailActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SquarespaceProductDetailActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, so bind runs on the layout's own root. attachToParent then adds
    // the root by hand, which needs a non-null parent.
    View root = inflater.inflate(R.layout.squarespace_product_detail_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SquarespaceProductDetailActivityBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id is set before each lookup so that, on a miss, the code after the block can name the
      // view that was not found. closeButton is checked first, so it is the one named when both
      // are missing.
      id = R.id.closeButton;
      AppCompatImageView closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.fragmentContainer;
      FragmentContainerView fragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (fragmentContainer == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, so a layout with another root type fails here.
      return new SquarespaceProductDetailActivityBinding((ConstraintLayout) rootView, closeButton,
          fragmentContainer);
    }
    // Reached only through a break; it turns the ID into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    ThrowingHelper.throwNullPointer("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
