/*
 * Binds the link-item row layout of the bio-site link editor to typed fields. inflate loads the
 * layout detached and hands its root to bind. bind treats the root ConstraintLayout as the item
 * container. It then looks up the icon, the link and name text, the remove control, the paywall
 * icon and the thumbnail by id. A missing id stops binding with a NullPointerException that names
 * it; otherwise the final fields are filled once.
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
import com.torlavio.unfold.biosite.presentation.components.PreviewImageView;
import com.torlavio.unfold.library.design.roundedview.RoundCornerView;

public final class FragmentEditBioSiteLinkItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This is the same object as rootView. The root doubles as the container, so no lookup is done
   * for it.
   */
  @NonNull
  public final ConstraintLayout editBioSiteLinkItemContainer;

  @NonNull
  public final ImageView editBioSiteLinkItemIcon;

  @NonNull
  public final TextView editBioSiteLinkItemLink;

  @NonNull
  public final TextView editBioSiteLinkItemName;

  /**
   * The layout must declare this id as a RoundCornerView, or the assignment in bind throws
   * ClassCastException.
   */
  @NonNull
  public final RoundCornerView editBioSiteLinkItemRemove;

  @NonNull
  public final ImageView editBioSiteLinkPaywallIcon;

  @NonNull
  public final PreviewImageView editBioSiteLinkThumbnail;

  private FragmentEditBioSiteLinkItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout editBioSiteLinkItemContainer,
      @NonNull ImageView editBioSiteLinkItemIcon, @NonNull TextView editBioSiteLinkItemLink,
      @NonNull TextView editBioSiteLinkItemName,
      @NonNull RoundCornerView editBioSiteLinkItemRemove,
      @NonNull ImageView editBioSiteLinkPaywallIcon,
      @NonNull PreviewImageView editBioSiteLinkThumbnail) {
    this.rootView = rootView;
    this.editBioSiteLinkItemContainer = editBioSiteLinkItemContainer;
    this.editBioSiteLinkItemIcon = editBioSiteLinkItemIcon;
    this.editBioSiteLinkItemLink = editBioSiteLinkItemLink;
    this.editBioSiteLinkItemName = editBioSiteLinkItemName;
    this.editBioSiteLinkItemRemove = editBioSiteLinkItemRemove;
    this.editBioSiteLinkPaywallIcon = editBioSiteLinkPaywallIcon;
    this.editBioSiteLinkThumbnail = editBioSiteLinkThumbnail;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEditBioSiteLinkItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, no container layout params are created and the row stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEditBioSiteLinkItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is handled by hand after inflating, so the returned root is the layout's own
    // ConstraintLayout, which bind requires.
    View root = inflater.inflate(R.layout.fragment_edit_bio_site_link_item, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent makes this line throw NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEditBioSiteLinkItemBinding bind(@NonNull View rootView) {
    // Each lookup stores its id so that a missing view can be reported after the block.
    int id;
    missingId: {
      // This cast runs before any lookup, so a root of the wrong type fails with
      // ClassCastException before a missing id could be reported.
      ConstraintLayout editBioSiteLinkItemContainer = (ConstraintLayout) rootView;

      // The lookups follow a fixed order. If both the icon and the thumbnail are missing, the
      // exception names only the icon id.
      id = R.id.edit_bio_site_link_item_icon;
      ImageView editBioSiteLinkItemIcon = ViewBindings.findChildViewById(rootView, id);
      if (editBioSiteLinkItemIcon == null) {
        break missingId;
      }

      id = R.id.edit_bio_site_link_item_link;
      TextView editBioSiteLinkItemLink = ViewBindings.findChildViewById(rootView, id);
      if (editBioSiteLinkItemLink == null) {
        break missingId;
      }

      id = R.id.edit_bio_site_link_item_name;
      TextView editBioSiteLinkItemName = ViewBindings.findChildViewById(rootView, id);
      if (editBioSiteLinkItemName == null) {
        break missingId;
      }

      id = R.id.edit_bio_site_link_item_remove;
      RoundCornerView editBioSiteLinkItemRemove = ViewBindings.findChildViewById(rootView, id);
      if (editBioSiteLinkItemRemove == null) {
        break missingId;
      }

      id = R.id.edit_bio_site_link_paywall_icon;
      ImageView editBioSiteLinkPaywallIcon = ViewBindings.findChildViewById(rootView, id);
      if (editBioSiteLinkPaywallIcon == null) {
        break missingId;
      }

      id = R.id.edit_bio_site_link_thumbnail;
      PreviewImageView editBioSiteLinkThumbnail = ViewBindings.findChildViewById(rootView, id);
      if (editBioSiteLinkThumbnail == null) {
        break missingId;
      }

      // The root is passed twice, once as rootView and once as the container.
      return new FragmentEditBioSiteLinkItemBinding((ConstraintLayout) rootView,
          editBioSiteLinkItemContainer, editBioSiteLinkItemIcon, editBioSiteLinkItemLink,
          editBioSiteLinkItemName, editBioSiteLinkItemRemove, editBioSiteLinkPaywallIcon,
          editBioSiteLinkThumbnail);
    }
    // The numeric id becomes its resource name, so the message reads as a layout entry. For
    // example, it names edit_bio_site_link_paywall_icon when that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
