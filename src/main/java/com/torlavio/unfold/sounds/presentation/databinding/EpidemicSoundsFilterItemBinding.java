/*
 * Binds the epidemic_sounds_filter_item layout: both inflate overloads build the view tree and
 * hand it to bind, which looks up each required child once and stores it in a final field. Callers
 * then read the views from those fields without calling findViewById again. bind is the one place
 * that checks that every child exists, and it reports the first one missing by its resource name.
 */
package com.torlavio.unfold.sounds.presentation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torlavio.unfold.sounds.presentation.R;

import unnamed.ThrowingHelper;

public final class EpidemicSoundsFilterItemBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView filterBackground;

  @NonNull
  public final CardView filterCard;

  @NonNull
  public final ImageView filterImage;

  @NonNull
  public final CardView filterImageContainer;

  @NonNull
  public final View filterSelectionOverlay;

  @NonNull
  public final TextView filterTitle;

  private EpidemicSoundsFilterItemBinding(@NonNull CardView rootView,
      @NonNull ImageView filterBackground, @NonNull CardView filterCard,
      @NonNull ImageView filterImage, @NonNull CardView filterImageContainer,
      @NonNull View filterSelectionOverlay, @NonNull TextView filterTitle) {
    this.rootView = rootView;
    this.filterBackground = filterBackground;
    this.filterCard = filterCard;
    this.filterImage = filterImage;
    this.filterImageContainer = filterImageContainer;
    this.filterSelectionOverlay = filterSelectionOverlay;
    this.filterTitle = filterTitle;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static EpidemicSoundsFilterItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so no container supplies layout params for the root and the root
    // stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EpidemicSoundsFilterItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false and then attaching by hand still lets a non-null parent supply the root's
    // layout params. attachToParent true needs a non-null parent, because addView is called on it.
    View root = inflater.inflate(R.layout.epidemic_sounds_filter_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EpidemicSoundsFilterItemBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out with its id for the error message.
    int id;
    // The lookups run in a fixed order and id holds the last one tried. If several views are
    // missing, only the first in this order is named: background, image, image container, overlay,
    // title.
    missingId: {
      id = R.id.filter_background;
      ImageView filterBackground = ViewBindings.findChildViewById(rootView, id);
      if (filterBackground == null) {
        break missingId;
      }

      // filterCard is the root itself, not a child, so no lookup can fail for it. A root that is
      // not a CardView fails this cast with a ClassCastException.
      CardView filterCard = (CardView) rootView;

      id = R.id.filter_image;
      ImageView filterImage = ViewBindings.findChildViewById(rootView, id);
      if (filterImage == null) {
        break missingId;
      }

      id = R.id.filter_image_container;
      CardView filterImageContainer = ViewBindings.findChildViewById(rootView, id);
      if (filterImageContainer == null) {
        break missingId;
      }

      id = R.id.filter_selection_overlay;
      View filterSelectionOverlay = ViewBindings.findChildViewById(rootView, id);
      if (filterSelectionOverlay == null) {
        break missingId;
      }

      id = R.id.filter_title;
      TextView filterTitle = ViewBindings.findChildViewById(rootView, id);
      if (filterTitle == null) {
        break missingId;
      }

      return new EpidemicSoundsFilterItemBinding((CardView) rootView, filterBackground, filterCard,
          filterImage, filterImageContainer, filterSelectionOverlay, filterTitle);
    }
    // Reached only through a break. getResourceName turns the numeric id into its full resource
    // name for the message. The return null below runs only if the helper returns instead of
    // throwing.
    String missingId = rootView.getResources().getResourceName(id);
    ThrowingHelper.throwNpe("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
