/*
 * Binds the link item layout to typed fields: the ConstraintLayout root plus six children, namely
 * three ImageViews, two TextViews and a LinearLayout. Each inflate path ends in bind. bind casts
 * the root, looks up the six children by ID in a fixed order, and constructs the binding only if
 * every child is found. Nothing is cached or shared: each successful bind call builds a new object
 * around the given root.
 */
package com.torlavio.unfold.biosite.presentation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torlavio.unfold.biosite.presentation.R;

import unnamed.ThrowingHelper;

public final class FragmentEditBioSiteSocialsLinkItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Despite its name this field is the ConstraintLayout root, the same object as rootView, and not
   * a CheckableButton. bind fills both from one cast.
   */
  @NonNull
  public final ConstraintLayout editBioSiteSocialCheckableButton;

  @NonNull
  public final ImageView editBioSiteSocialIcon;

  @NonNull
  public final ImageView editBioSiteSocialItemBin;

  @NonNull
  public final TextView editBioSiteSocialItemInput;

  @NonNull
  public final LinearLayout editBioSiteSocialItemLayout;

  @NonNull
  public final ImageView editBioSiteSocialItemReorder;

  @NonNull
  public final TextView editBioSiteSocialPrefix;

  /**
   * Only bind calls this. rootView and editBioSiteSocialCheckableButton always receive the same
   * view.
   */
  private FragmentEditBioSiteSocialsLinkItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout editBioSiteSocialCheckableButton,
      @NonNull ImageView editBioSiteSocialIcon, @NonNull ImageView editBioSiteSocialItemBin,
      @NonNull TextView editBioSiteSocialItemInput,
      @NonNull LinearLayout editBioSiteSocialItemLayout,
      @NonNull ImageView editBioSiteSocialItemReorder,
      @NonNull TextView editBioSiteSocialPrefix) {
    this.rootView = rootView;
    this.editBioSiteSocialCheckableButton = editBioSiteSocialCheckableButton;
    this.editBioSiteSocialIcon = editBioSiteSocialIcon;
    this.editBioSiteSocialItemBin = editBioSiteSocialItemBin;
    this.editBioSiteSocialItemInput = editBioSiteSocialItemInput;
    this.editBioSiteSocialItemLayout = editBioSiteSocialItemLayout;
    this.editBioSiteSocialItemReorder = editBioSiteSocialItemReorder;
    this.editBioSiteSocialPrefix = editBioSiteSocialPrefix;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEditBioSiteSocialsLinkItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEditBioSiteSocialsLinkItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that bind sees this layout's root rather than parent. parent
    // only supplies layout params here.
    View root = inflater.inflate(R.layout.fragment_edit_bio_site_socials_link_item, parent, false);
    // A true attachToParent with a null parent throws a NullPointerException in addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEditBioSiteSocialsLinkItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first required view that is missing.
    int id;
    missingId: {
      // Casting first means a root that is not a ConstraintLayout throws a ClassCastException
      // before any child lookup.
      ConstraintLayout editBioSiteSocialCheckableButton = (ConstraintLayout) rootView;

      // For example, if edit_bio_site_social_item_input is missing, the icon and bin lookups pass,
      // the third returns null, and id still holds R.id.edit_bio_site_social_item_input for the
      // message below.
      id = R.id.edit_bio_site_social_icon;
      ImageView editBioSiteSocialIcon = ViewBindings.findChildViewById(rootView, id);
      if (editBioSiteSocialIcon == null) {
        break missingId;
      }

      id = R.id.edit_bio_site_social_item_bin;
      ImageView editBioSiteSocialItemBin = ViewBindings.findChildViewById(rootView, id);
      if (editBioSiteSocialItemBin == null) {
        break missingId;
      }

      id = R.id.edit_bio_site_social_item_input;
      // The item's text is looked up as a plain TextView, so any TextView subclass under this ID
      // passes the cast.
      TextView editBioSiteSocialItemInput = ViewBindings.findChildViewById(rootView, id);
      if (editBioSiteSocialItemInput == null) {
        break missingId;
      }

      id = R.id.edit_bio_site_social_item_layout;
      LinearLayout editBioSiteSocialItemLayout = ViewBindings.findChildViewById(rootView, id);
      if (editBioSiteSocialItemLayout == null) {
        break missingId;
      }

      id = R.id.edit_bio_site_social_item_reorder;
      ImageView editBioSiteSocialItemReorder = ViewBindings.findChildViewById(rootView, id);
      if (editBioSiteSocialItemReorder == null) {
        break missingId;
      }

      id = R.id.edit_bio_site_social_prefix;
      TextView editBioSiteSocialPrefix = ViewBindings.findChildViewById(rootView, id);
      if (editBioSiteSocialPrefix == null) {
        break missingId;
      }

      // Arguments must follow the constructor's order. Three are ImageViews and two are TextViews,
      // so a swap among them would still compile and bind views to the wrong fields.
      return new FragmentEditBioSiteSocialsLinkItemBinding((ConstraintLayout) rootView,
          editBioSiteSocialCheckableButton, editBioSiteSocialIcon, editBioSiteSocialItemBin,
          editBioSiteSocialItemInput, editBioSiteSocialItemLayout, editBioSiteSocialItemReorder,
          editBioSiteSocialPrefix);
    }
    // getResourceName yields the full name, such as package:id/edit_bio_site_social_item_bin,
    // which goes into the failure message.
    String missingId = rootView.getResources().getResourceName(id);
    ThrowingHelper.fail("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
