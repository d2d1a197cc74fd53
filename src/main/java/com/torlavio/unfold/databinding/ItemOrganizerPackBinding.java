/*
 * Binds the item_organizer_pack layout, a ConstraintLayout with icon children, a divider and a
 * nested pack row. The pack row is wrapped by ItemPackBinding.bind, so the pack field is a binding
 * of its own and its children are checked by that class's rules. inflate builds the tree and
 * delegates to bind, which fills every field only after every lookup succeeds. parentView and
 * getRoot refer to the same ConstraintLayout.
 */
package com.torlavio.unfold.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torlavio.unfold.R;

public final class ItemOrganizerPackBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView displayPack;

  @NonNull
  public final View divider;

  @NonNull
  public final ItemPackBinding pack;

  @NonNull
  public final ConstraintLayout parentView;

  @NonNull
  public final ImageView storeOrFavorites;

  @NonNull
  public final ImageView swap;

  private ItemOrganizerPackBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView displayPack, @NonNull View divider, @NonNull ItemPackBinding pack,
      @NonNull ConstraintLayout parentView, @NonNull ImageView storeOrFavorites,
      @NonNull ImageView swap) {
    this.rootView = rootView;
    this.displayPack = displayPack;
    this.divider = divider;
    this.pack = pack;
    this.parentView = parentView;
    this.storeOrFavorites = storeOrFavorites;
    this.swap = swap;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOrganizerPackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOrganizerPackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false gives the root the parent's layout params without attaching; a true
    // attachToParent with a null parent throws at addView.
    View root = inflater.inflate(R.layout.item_organizer_pack, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOrganizerPackBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its id.
    int id;
    // A null lookup breaks out here with id still naming the child being sought; the nested pack
    // binding can also throw on its own before this block finishes.
    missingId: {
      id = R.id.display_pack;
      ImageView displayPack = ViewBindings.findChildViewById(rootView, id);
      if (displayPack == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.pack;
      View pack = ViewBindings.findChildViewById(rootView, id);
      if (pack == null) {
        break missingId;
      }
      // Binding the nested row here means a child missing inside item_pack is thrown from
      // ItemPackBinding.bind, naming that inner id, and it is reported before a missing
      // store_or_favorites or swap is checked.
      ItemPackBinding packBinding = ItemPackBinding.bind(pack);

      // No lookup is done for parentView: it is the root cast to ConstraintLayout, so it is the
      // same object getRoot returns.
      ConstraintLayout parentView = (ConstraintLayout) rootView;

      id = R.id.store_or_favorites;
      ImageView storeOrFavorites = ViewBindings.findChildViewById(rootView, id);
      if (storeOrFavorites == null) {
        break missingId;
      }

      id = R.id.swap;
      ImageView swap = ViewBindings.findChildViewById(rootView, id);
      if (swap == null) {
        break missingId;
      }

      return new ItemOrganizerPackBinding((ConstraintLayout) rootView, displayPack, divider,
          packBinding, parentView, storeOrFavorites, swap);
    }
    // Only ids checked in this block reach this message; a child missing inside the pack row has
    // already thrown from ItemPackBinding.bind.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
