/*
 * Binds the component_membership_item layout, whose root is a RoundCornerView. The root contains
 * description and new-label texts, a PreviewMediaView, a ConstraintLayout ratio container and a
 * title. inflate makes the view tree without attaching it, optionally adds it to parent, then
 * calls bind. bind resolves the five children in order and builds the binding only if all are
 * found; the first absent one aborts with a NullPointerException carrying its resource name.
 */
package com.torlavio.unfold.discovery.presentation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torlavio.unfold.discovery.presentation.R;
import com.torlavio.unfold.library.design.roundedview.RoundCornerView;
import com.torlavio.unfold.product.component.PreviewMediaView;

public final class ComponentMembershipItemBinding implements ViewBinding {
  @NonNull
  private final RoundCornerView rootView;

  @NonNull
  public final TextView description;

  @NonNull
  public final TextView newLabel;

  @NonNull
  public final PreviewMediaView previewImage;

  /**
   * ratioContainer is a child looked up by id, not the root, so it can be missing and make binding
   * fail.
   */
  @NonNull
  public final ConstraintLayout ratioContainer;

  @NonNull
  public final TextView title;

  private ComponentMembershipItemBinding(@NonNull RoundCornerView rootView,
      @NonNull TextView description, @NonNull TextView newLabel,
      @NonNull PreviewMediaView previewImage, @NonNull ConstraintLayout ratioContainer,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.description = description;
    this.newLabel = newLabel;
    this.previewImage = previewImage;
    this.ratioContainer = ratioContainer;
    this.title = title;
  }

  @Override
  @NonNull
  public RoundCornerView getRoot() {
    return rootView;
  }

  @NonNull
  public static ComponentMembershipItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComponentMembershipItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with parent but attachToRoot false lets the layout's own layout params be resolved
    // against parent, while the item view itself is still returned.
    View root = inflater.inflate(R.layout.component_membership_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComponentMembershipItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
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

      id = R.id.preview_image;
      PreviewMediaView previewImage = ViewBindings.findChildViewById(rootView, id);
      if (previewImage == null) {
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

      // The root is cast only after all five lookups succeed; a layout whose root is not a
      // RoundCornerView fails here with ClassCastException.
      return new ComponentMembershipItemBinding((RoundCornerView) rootView, description, newLabel,
          previewImage, ratioContainer, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
