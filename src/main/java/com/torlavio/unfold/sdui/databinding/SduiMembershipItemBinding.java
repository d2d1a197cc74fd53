/*
 * Binds the sdui_membership_item layout, whose root is a RoundCornerView, to its description, new
 * label, preview media, ratio container and title views. inflate creates the tree and calls bind,
 * which looks up the five children by ID in that order and builds the binding only when all are
 * found; otherwise the first absent one is named through ThrowingHelper.
 */
package com.torlavio.unfold.sdui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torlavio.unfold.library.design.roundedview.RoundCornerView;
import com.torlavio.unfold.product.component.PreviewMediaView;
import com.torlavio.unfold.sdui.R;

import unnamed.ThrowingHelper;

public final class SduiMembershipItemBinding implements ViewBinding {
  private final RoundCornerView rootView;

  public final TextView description;

  public final TextView newLabel;

  public final PreviewMediaView previewMedia;

  public final ConstraintLayout ratioContainer;

  public final TextView title;

  private SduiMembershipItemBinding(RoundCornerView rootView,
      TextView description, TextView newLabel,
      PreviewMediaView previewMedia, ConstraintLayout ratioContainer,
      TextView title) {
    this.rootView = rootView;
    this.description = description;
    this.newLabel = newLabel;
    this.previewMedia = previewMedia;
    this.ratioContainer = ratioContainer;
    this.title = title;
  }

  @Override
  public RoundCornerView getRoot() {
    // Typed as RoundCornerView so callers need no cast; bind casts the root to it and fails with
    // ClassCastException for any other root type.
    return rootView;
  }

  public static SduiMembershipItemBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static SduiMembershipItemBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.sdui_membership_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static SduiMembershipItemBinding bind(View rootView) {
    int id;
    missingId: {
      // Each lookup sets id first; a break carries it down to the error path, so with description
      // present and new_label absent the message names new_label.
      id = R.id.description;
      TextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.new_label;
      TextView newLabel = ViewBindings.findChildViewById(rootView, id);
      if (newLabel == null) {
        break missingId;
      }

      id = R.id.preview_media;
      PreviewMediaView previewMedia = ViewBindings.findChildViewById(rootView, id);
      if (previewMedia == null) {
        break missingId;
      }

      id = R.id.ratio_container;
      ConstraintLayout ratioContainer = ViewBindings.findChildViewById(rootView, id);
      if (ratioContainer == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Reached only when all five lookups returned non-null views.
      return new SduiMembershipItemBinding((RoundCornerView) rootView, description, newLabel,
          previewMedia, ratioContainer, title);
    }
    // Only the first missing ID is reported, since the block is left at that break and later
    // lookups never run.
    String missingId = rootView.getResources().getResourceName(id);
    ThrowingHelper.throwNullPointer("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
