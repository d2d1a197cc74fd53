/*
 * Binds the item_nft_collection layout, a ConstraintLayout root holding two text views and an
 * image view, to typed final fields. Both inflate overloads end in bind. bind looks up the three
 * children by id in a fixed order and builds the binding only when all are present, so each public
 * field refers to a view.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torlavio.unfold.biosite.presentation.R;

import unnamed.ThrowingHelper;

public final class ItemNftCollectionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView collectionTitleText;

  @NonNull
  public final ImageView nftImageView;

  @NonNull
  public final TextView nftTitleText;

  private ItemNftCollectionBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView collectionTitleText, @NonNull ImageView nftImageView,
      @NonNull TextView nftTitleText) {
    this.rootView = rootView;
    this.collectionTitleText = collectionTitleText;
    this.nftImageView = nftImageView;
    this.nftTitleText = nftTitleText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNftCollectionBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root has no container layout parameters and is left
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNftCollectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for the root's layout parameters, since attach is always false here. A
    // true attachToParent needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.item_nft_collection, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNftCollectionBinding bind(@NonNull View rootView) {
    // Holds the id currently being looked up, and a failed lookup breaks out with it still set.
    // The message then names that view, for example nft_image_view when only the image is missing.
    int id;
    missingId: {
      id = R.id.collection_title_text;
      TextView collectionTitleText = ViewBindings.findChildViewById(rootView, id);
      if (collectionTitleText == null) {
        break missingId;
      }

      id = R.id.nft_image_view;
      ImageView nftImageView = ViewBindings.findChildViewById(rootView, id);
      if (nftImageView == null) {
        break missingId;
      }

      id = R.id.nft_title_text;
      TextView nftTitleText = ViewBindings.findChildViewById(rootView, id);
      if (nftTitleText == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout for this cast to succeed, otherwise ClassCastException
      // is thrown.
      return new ItemNftCollectionBinding((ConstraintLayout) rootView, collectionTitleText,
          nftImageView, nftTitleText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    ThrowingHelper.throwException("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
