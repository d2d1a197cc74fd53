/*
 * Binds one row of a sections editor: an icon, a name TextView and three ImageViews looked up as
 * bin, open and reorder. The checkable-button field is not looked up. It is the root layout
 * itself, so getRoot and editBioSiteSectionCheckableButton return the same object. inflate builds
 * the row and defers to bind, which checks the five children in a fixed order and throws for the
 * first absent one.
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

public final class FragmentEditBioSiteSectionItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout editBioSiteSectionCheckableButton;

  @NonNull
  public final ImageView editBioSiteSectionIcon;

  @NonNull
  public final ImageView editBioSiteSectionItemBin;

  @NonNull
  public final ImageView editBioSiteSectionItemOpen;

  @NonNull
  public final ImageView editBioSiteSectionItemReorder;

  @NonNull
  public final TextView editBioSiteSectionName;

  private FragmentEditBioSiteSectionItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout editBioSiteSectionCheckableButton,
      @NonNull ImageView editBioSiteSectionIcon, @NonNull ImageView editBioSiteSectionItemBin,
      @NonNull ImageView editBioSiteSectionItemOpen,
      @NonNull ImageView editBioSiteSectionItemReorder, @NonNull TextView editBioSiteSectionName) {
    this.rootView = rootView;
    this.editBioSiteSectionCheckableButton = editBioSiteSectionCheckableButton;
    this.editBioSiteSectionIcon = editBioSiteSectionIcon;
    this.editBioSiteSectionItemBin = editBioSiteSectionItemBin;
    this.editBioSiteSectionItemOpen = editBioSiteSectionItemOpen;
    this.editBioSiteSectionItemReorder = editBioSiteSectionItemReorder;
    this.editBioSiteSectionName = editBioSiteSectionName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEditBioSiteSectionItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the row root's layout params from the XML are dropped. To keep them, use
    // the three-argument form with the container as parent and attachToParent false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEditBioSiteSectionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachment off resolves the root's layout params against that parent
    // without adding it. When attachToParent is true, parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.fragment_edit_bio_site_section_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEditBioSiteSectionItemBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id for the error message.
    int id;
    missingId: {
      // This cast runs before any lookup, so a root of another type throws ClassCastException
      // before any id is checked. The root has no lookup of its own because findChildViewById
      // searches only the views beneath it.
      ConstraintLayout section = (ConstraintLayout) rootView;

      id = R.id.edit_bio_site_section_icon;
      ImageView editBioSiteSectionIcon = ViewBindings.findChildViewById(rootView, id);
      if (editBioSiteSectionIcon == null) {
        break missingId;
      }

      id = R.id.edit_bio_site_section_item_bin;
      ImageView editBioSiteSectionItemBin = ViewBindings.findChildViewById(rootView, id);
      if (editBioSiteSectionItemBin == null) {
        break missingId;
      }

      id = R.id.edit_bio_site_section_item_open;
      ImageView editBioSiteSectionItemOpen = ViewBindings.findChildViewById(rootView, id);
      if (editBioSiteSectionItemOpen == null) {
        break missingId;
      }

      id = R.id.edit_bio_site_section_item_reorder;
      ImageView editBioSiteSectionItemReorder = ViewBindings.findChildViewById(rootView, id);
      if (editBioSiteSectionItemReorder == null) {
        break missingId;
      }

      id = R.id.edit_bio_site_section_name;
      TextView editBioSiteSectionName = ViewBindings.findChildViewById(rootView, id);
      if (editBioSiteSectionName == null) {
        break missingId;
      }

      // rootView and section are the same view, cast twice. Together they fill both the private
      // root and the public checkable-button field.
      return new FragmentEditBioSiteSectionItemBinding((ConstraintLayout) rootView, section,
          editBioSiteSectionIcon, editBioSiteSectionItemBin, editBioSiteSectionItemOpen,
          editBioSiteSectionItemReorder, editBioSiteSectionName);
    }
    // Only the first absent id in the order icon, bin, open, reorder, name is reported. If both
    // bin and name are missing, the message names only edit_bio_site_section_item_bin.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
