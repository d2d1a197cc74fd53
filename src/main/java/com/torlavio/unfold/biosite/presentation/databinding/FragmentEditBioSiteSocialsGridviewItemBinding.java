/*
 * Binds the gridview item layout, whose root is itself a CheckableButton, to a typed object that
 * holds that button and the one ImageView inside it. Both inflate methods end in bind, which casts
 * the root and then looks up the icon by ID before it builds the instance.
 */
package com.torlavio.unfold.biosite.presentation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torlavio.unfold.biosite.presentation.R;
import com.torlavio.unfold.library.design.checkable.CheckableButton;

import unnamed.ThrowingHelper;

public final class FragmentEditBioSiteSocialsGridviewItemBinding implements ViewBinding {
  @NonNull
  private final CheckableButton rootView;

  /**
   * Same object as rootView. bind passes the cast root for both, because the layout has no
   * separate button child to find.
   */
  @NonNull
  public final CheckableButton editBioSiteSocialCheckableButton;

  @NonNull
  public final ImageView editBioSiteSocialIcon;

  private FragmentEditBioSiteSocialsGridviewItemBinding(@NonNull CheckableButton rootView,
      @NonNull CheckableButton editBioSiteSocialCheckableButton,
      @NonNull ImageView editBioSiteSocialIcon) {
    this.rootView = rootView;
    this.editBioSiteSocialCheckableButton = editBioSiteSocialCheckableButton;
    this.editBioSiteSocialIcon = editBioSiteSocialIcon;
  }

  @Override
  @NonNull
  public CheckableButton getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEditBioSiteSocialsGridviewItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEditBioSiteSocialsGridviewItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that bind receives the item's own root, not parent. Attaching,
    // when requested, goes through addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_edit_bio_site_socials_gridview_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEditBioSiteSocialsGridviewItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first required view that is missing.
    int id;
    missingId: {
      // The cast runs before any lookup, so a root of another type fails here with a
      // ClassCastException, not with a missing-ID message.
      CheckableButton checkableButton = (CheckableButton) rootView;

      id = R.id.edit_bio_site_social_icon;
      // The only ID lookup in this binding, so a failure report can only ever name
      // edit_bio_site_social_icon.
      ImageView editBioSiteSocialIcon = ViewBindings.findChildViewById(rootView, id);
      if (editBioSiteSocialIcon == null) {
        break missingId;
      }

      // The second cast repeats the first on the same view, so both constructor arguments are one
      // object.
      return new FragmentEditBioSiteSocialsGridviewItemBinding((CheckableButton) rootView,
          checkableButton, editBioSiteSocialIcon);
    }
    String missingId = rootView.getResources().getResourceName(id);
    ThrowingHelper.fail("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
