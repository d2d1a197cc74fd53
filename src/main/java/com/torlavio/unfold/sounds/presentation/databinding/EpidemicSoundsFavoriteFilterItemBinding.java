/*
 * Binds a favourite-filter list item whose CardView root holds a favourite icon and a selection
 * overlay. bind finds the icon and the overlay by id. It reuses the root itself as filterCard, so
 * getRoot and filterCard return the same object. The first missing child is reported by resource
 * name through ThrowingHelper.fail.
 */
package com.torlavio.unfold.sounds.presentation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torlavio.unfold.sounds.presentation.R;

import unnamed.ThrowingHelper;

public final class EpidemicSoundsFavoriteFilterItemBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final AppCompatImageView favoriteIcon;

  /**
   * Same object as rootView, not a separate child view.
   */
  @NonNull
  public final CardView filterCard;

  @NonNull
  public final View filterSelectionOverlay;

  private EpidemicSoundsFavoriteFilterItemBinding(@NonNull CardView rootView,
      @NonNull AppCompatImageView favoriteIcon, @NonNull CardView filterCard,
      @NonNull View filterSelectionOverlay) {
    this.rootView = rootView;
    this.favoriteIcon = favoriteIcon;
    this.filterCard = filterCard;
    this.filterSelectionOverlay = filterSelectionOverlay;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static EpidemicSoundsFavoriteFilterItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EpidemicSoundsFavoriteFilterItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so parent only supplies layout params. attachToParent true needs
    // a non-null parent.
    View root = inflater.inflate(R.layout.epidemic_sounds_favorite_filter_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static EpidemicSoundsFavoriteFilterItemBinding bind(@NonNull View rootView) {
    // id tracks the lookup in progress, so the error path names the child that was not found.
    int id;
    missingId: {
      id = R.id.favorite_icon;
      AppCompatImageView favoriteIcon = ViewBindings.findChildViewById(rootView, id);
      if (favoriteIcon == null) {
        break missingId;
      }

      // The root card doubles as the filter card.
      CardView filterCard = (CardView) rootView;

      // This lookup runs after the root cast above. A root that is not a CardView therefore fails
      // with ClassCastException before the overlay is checked.
      id = R.id.filter_selection_overlay;
      View filterSelectionOverlay = ViewBindings.findChildViewById(rootView, id);
      if (filterSelectionOverlay == null) {
        break missingId;
      }

      return new EpidemicSoundsFavoriteFilterItemBinding((CardView) rootView, favoriteIcon,
          filterCard, filterSelectionOverlay);
    }
    // Only favorite_icon or filter_selection_overlay can reach this path, since the card itself is
    // never looked up by id.
    String missingId = rootView.getResources().getResourceName(id);
    ThrowingHelper.fail("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
