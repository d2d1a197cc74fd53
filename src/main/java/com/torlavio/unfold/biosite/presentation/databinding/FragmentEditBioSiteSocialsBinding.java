/*
 * Binds the views of the fragment_edit_bio_site_socials layout to typed fields, so callers reach
 * each view without their own ID lookups. A caller can use either inflate method, and both end in
 * bind, or it can pass an already inflated root straight to bind. bind resolves fourteen required
 * children by ID under that root. It calls the private constructor only when every lookup
 * succeeds, so a finished binding never holds a null view. An instance keeps no other state: every
 * field is final and set once.
 */
package com.torlavio.unfold.biosite.presentation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torlavio.unfold.biosite.presentation.R;
import com.torlavio.unfold.biosite.presentation.components.BioSiteTextInputEditText;

import unnamed.ThrowingHelper;

public final class FragmentEditBioSiteSocialsBinding implements ViewBinding {
  /**
   * Top-level view of the layout, returned by getRoot. bind gets it by casting the view it is
   * given, not by an ID lookup.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each public field below is filled by bind from the child with the matching snake_case ID; for
   * example, this one comes from edit_bio_site_social_icons_recycler_view.
   */
  @NonNull
  public final RecyclerView editBioSiteSocialIconsRecyclerView;

  @NonNull
  public final RecyclerView editBioSiteSocialLinksRecyclerView;

  @NonNull
  public final ImageView imageViewCheck;

  @NonNull
  public final ImageView imageViewRemoveText;

  @NonNull
  public final NestedScrollView layoutContent;

  @NonNull
  public final LinearLayout layoutInput;

  @NonNull
  public final ProgressBar progressSocials;

  @NonNull
  public final ImageView socialIcon;

  @NonNull
  public final TextView socialLabelAdd;

  @NonNull
  public final TextView socialLabelAddedAmount;

  @NonNull
  public final TextView socialLabelMaxLinks;

  @NonNull
  public final TextView socialPrefix;

  @NonNull
  public final BioSiteTextInputEditText textInputEditTextSocial;

  @NonNull
  public final TextView textViewInputError;

  private FragmentEditBioSiteSocialsBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView editBioSiteSocialIconsRecyclerView,
      @NonNull RecyclerView editBioSiteSocialLinksRecyclerView,
      @NonNull ImageView imageViewCheck, @NonNull ImageView imageViewRemoveText,
      @NonNull NestedScrollView layoutContent, @NonNull LinearLayout layoutInput,
      @NonNull ProgressBar progressSocials, @NonNull ImageView socialIcon,
      @NonNull TextView socialLabelAdd, @NonNull TextView socialLabelAddedAmount,
      @NonNull TextView socialLabelMaxLinks, @NonNull TextView socialPrefix,
      @NonNull BioSiteTextInputEditText textInputEditTextSocial,
      @NonNull TextView textViewInputError) {
    this.rootView = rootView;
    this.editBioSiteSocialIconsRecyclerView = editBioSiteSocialIconsRecyclerView;
    this.editBioSiteSocialLinksRecyclerView = editBioSiteSocialLinksRecyclerView;
    this.imageViewCheck = imageViewCheck;
    this.imageViewRemoveText = imageViewRemoveText;
    this.layoutContent = layoutContent;
    this.layoutInput = layoutInput;
    this.progressSocials = progressSocials;
    this.socialIcon = socialIcon;
    this.socialLabelAdd = socialLabelAdd;
    this.socialLabelAddedAmount = socialLabelAddedAmount;
    this.socialLabelMaxLinks = socialLabelMaxLinks;
    this.socialPrefix = socialPrefix;
    this.textInputEditTextSocial = textInputEditTextSocial;
    this.textViewInputError = textViewInputError;
  }

  /**
   * Returns the root cast in bind, which is the same object on every call.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the inflater has no container to build the root's layout params from, so the
   * returned root carries none until the caller attaches it.
   */
  @NonNull
  public static FragmentEditBioSiteSocialsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEditBioSiteSocialsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false even when attaching is requested. parent is used only to build the
    // root's layout params, and the view is added separately below. With true, inflate would
    // return parent, and bind would then cast and search the wrong view.
    View root = inflater.inflate(R.layout.fragment_edit_bio_site_socials, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks the required children in a fixed order and reports only the first missing one. A root
   * that is not a ConstraintLayout fails with a ClassCastException at the constructor call, after
   * all lookups have passed.
   */
  @NonNull
  public static FragmentEditBioSiteSocialsBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first required view that is missing.
    int id;
    missingId: {
      // id is set before each lookup so that after a break it still names the view that was not
      // found. If social_icon is missing, the first seven lookups pass, the eighth returns null,
      // and id holds R.id.social_icon when control leaves the block.
      id = R.id.edit_bio_site_social_icons_recycler_view;
      // The result is cast to the local variable's type, so a view of another class under this ID
      // throws a ClassCastException here instead of producing a missing-ID message.
      RecyclerView editBioSiteSocialIconsRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (editBioSiteSocialIconsRecyclerView == null) {
        break missingId;
      }

      id = R.id.edit_bio_site_social_links_recycler_view;
      RecyclerView editBioSiteSocialLinksRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (editBioSiteSocialLinksRecyclerView == null) {
        break missingId;
      }

      id = R.id.image_view_check;
      ImageView imageViewCheck = ViewBindings.findChildViewById(rootView, id);
      if (imageViewCheck == null) {
        break missingId;
      }

      id = R.id.image_view_remove_text;
      ImageView imageViewRemoveText = ViewBindings.findChildViewById(rootView, id);
      if (imageViewRemoveText == null) {
        break missingId;
      }

      id = R.id.layout_content;
      NestedScrollView layoutContent = ViewBindings.findChildViewById(rootView, id);
      if (layoutContent == null) {
        break missingId;
      }

      id = R.id.layout_input;
      LinearLayout layoutInput = ViewBindings.findChildViewById(rootView, id);
      if (layoutInput == null) {
        break missingId;
      }

      id = R.id.progress_socials;
      ProgressBar progressSocials = ViewBindings.findChildViewById(rootView, id);
      if (progressSocials == null) {
        break missingId;
      }

      id = R.id.social_icon;
      ImageView socialIcon = ViewBindings.findChildViewById(rootView, id);
      if (socialIcon == null) {
        break missingId;
      }

      id = R.id.social_label_add;
      TextView socialLabelAdd = ViewBindings.findChildViewById(rootView, id);
      if (socialLabelAdd == null) {
        break missingId;
      }

      id = R.id.social_label_added_amount;
      TextView socialLabelAddedAmount = ViewBindings.findChildViewById(rootView, id);
      if (socialLabelAddedAmount == null) {
        break missingId;
      }

      id = R.id.social_label_max_links;
      TextView socialLabelMaxLinks = ViewBindings.findChildViewById(rootView, id);
      if (socialLabelMaxLinks == null) {
        break missingId;
      }

      id = R.id.social_prefix;
      TextView socialPrefix = ViewBindings.findChildViewById(rootView, id);
      if (socialPrefix == null) {
        break missingId;
      }

      id = R.id.text_input_edit_text_social;
      BioSiteTextInputEditText textInputEditTextSocial = ViewBindings.findChildViewById(rootView, id);
      if (textInputEditTextSocial == null) {
        break missingId;
      }

      id = R.id.text_view_input_error;
      TextView textViewInputError = ViewBindings.findChildViewById(rootView, id);
      if (textViewInputError == null) {
        break missingId;
      }

      // Reached only when all fourteen lookups succeeded. Arguments must follow the constructor's
      // parameter order, because several share a type (four TextViews, three ImageViews) and a
      // swap would still compile.
      return new FragmentEditBioSiteSocialsBinding((ConstraintLayout) rootView,
          editBioSiteSocialIconsRecyclerView, editBioSiteSocialLinksRecyclerView, imageViewCheck,
          imageViewRemoveText, layoutContent, layoutInput, progressSocials, socialIcon,
          socialLabelAdd, socialLabelAddedAmount, socialLabelMaxLinks, socialPrefix,
          textInputEditTextSocial, textViewInputError);
    }
    // Turns the numeric ID into its full resource name, such as package:id/social_icon, so the
    // message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    // Passes, for example, "Missing required view with ID: package:id/social_icon" to
    // ThrowingHelper.fail, and no binding is built for the incomplete layout.
    ThrowingHelper.fail("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
