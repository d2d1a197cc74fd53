/*
 * Binds the add-bio-site card layout: a ConstraintLayout root holding a CardView and a TextView.
 * inflate builds the tree and calls bind, which finds both children by id or throws for the first
 * missing one, so a returned binding never holds null.
 */
package com.torlavio.unfold.biosite.presentation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torlavio.unfold.biosite.presentation.R;

public final class FragmentAddBioSiteCardBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView addBioSiteCard;

  @NonNull
  public final TextView textViewCreateNew;

  private FragmentAddBioSiteCardBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView addBioSiteCard, @NonNull TextView textViewCreateNew) {
    this.rootView = rootView;
    this.addBioSiteCard = addBioSiteCard;
    this.textViewCreateNew = textViewCreateNew;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * The one-argument form passes no parent and does not attach, leaving the caller to place the
   * returned root.
   */
  @NonNull
  public static FragmentAddBioSiteCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAddBioSiteCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout parameters; attaching depends on attachToParent below
    // and needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_add_bio_site_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAddBioSiteCardBinding bind(@NonNull View rootView) {
    // On the first missing view, leaves the block with its id still in id.
    int id;
    missingId: {
      id = R.id.add_bio_site_card;
      CardView addBioSiteCard = ViewBindings.findChildViewById(rootView, id);
      if (addBioSiteCard == null) {
        break missingId;
      }

      id = R.id.text_view_create_new;
      TextView textViewCreateNew = ViewBindings.findChildViewById(rootView, id);
      if (textViewCreateNew == null) {
        break missingId;
      }

      // Reached only after both lookups succeed; the root must be a ConstraintLayout or the cast
      // throws ClassCastException.
      return new FragmentAddBioSiteCardBinding((ConstraintLayout) rootView, addBioSiteCard,
          textViewCreateNew);
    }
    // Turns the int id held when the block was left into its resource name, such as
    // text_view_create_new when only the card was found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
