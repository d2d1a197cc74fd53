/*
 * Binds the support-me layout, rooted at a NestedScrollView, to eighteen typed fields. These cover
 * two platform lists with their containers, a top and a bottom link input with remove icons, a
 * check icon, two error texts and several containers. Both inflate methods end in bind. bind
 * checks seventeen children by ID in a fixed order and calls the private constructor only once all
 * are found. The eighteenth field, supportMeNestedScrollView, is not looked up: it is the root
 * itself, so getRoot and that field return the same object.
 */
package com.torlavio.unfold.biosite.presentation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torlavio.unfold.biosite.presentation.R;
import com.torlavio.unfold.biosite.presentation.components.BioSiteTextInputEditText;

import unnamed.ThrowingHelper;

public final class FragmentEditBioSiteSupportMeBinding implements ViewBinding {
  /**
   * Top-level view of the layout. bind also stores it in supportMeNestedScrollView.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final LinearLayout addedPlatformsContainer;

  @NonNull
  public final RecyclerView addedPlatformsList;

  @NonNull
  public final LinearLayout availablePlatformsContainer;

  @NonNull
  public final RecyclerView availablePlatformsList;

  @NonNull
  public final TextView errorText;

  @NonNull
  public final ImageView ivCheck;

  /**
   * ivRemoveBottom and ivRemoveTop are AppCompatImageView, unlike ivCheck. A plain ImageView under
   * either ID would therefore fail its assignment in bind with a ClassCastException.
   */
  @NonNull
  public final AppCompatImageView ivRemoveBottom;

  @NonNull
  public final AppCompatImageView ivRemoveTop;

  /**
   * Both link inputs are BioSiteTextInputEditText, so bind requires that class or a subclass under
   * link_input_bottom and link_input_top.
   */
  @NonNull
  public final BioSiteTextInputEditText linkInputBottom;

  @NonNull
  public final BioSiteTextInputEditText linkInputTop;

  @NonNull
  public final LinearLayout linkInputTopContainer;

  @NonNull
  public final TextView linkInputTopPrefix;

  @NonNull
  public final ConstraintLayout supportMeContainer;

  @NonNull
  public final FrameLayout supportMeFragmentContent;

  @NonNull
  public final ConstraintLayout supportMeInputContainer;

  /**
   * Not a child view: bind assigns the root itself here, so this is the same object as rootView.
   */
  @NonNull
  public final NestedScrollView supportMeNestedScrollView;

  @NonNull
  public final TextView textViewOtherPaymentOptionsDescription;

  @NonNull
  public final TextView topErrorText;

  /**
   * Only bind calls this. Of the nineteen parameters, the first and the seventeenth receive the
   * same NestedScrollView.
   */
  private FragmentEditBioSiteSupportMeBinding(@NonNull NestedScrollView rootView,
      @NonNull LinearLayout addedPlatformsContainer,
      @NonNull RecyclerView addedPlatformsList,
      @NonNull LinearLayout availablePlatformsContainer,
      @NonNull RecyclerView availablePlatformsList, @NonNull TextView errorText,
      @NonNull ImageView ivCheck, @NonNull AppCompatImageView ivRemoveBottom,
      @NonNull AppCompatImageView ivRemoveTop, @NonNull BioSiteTextInputEditText linkInputBottom,
      @NonNull BioSiteTextInputEditText linkInputTop, @NonNull LinearLayout linkInputTopContainer,
      @NonNull TextView linkInputTopPrefix, @NonNull ConstraintLayout supportMeContainer,
      @NonNull FrameLayout supportMeFragmentContent,
      @NonNull ConstraintLayout supportMeInputContainer,
      @NonNull NestedScrollView supportMeNestedScrollView,
      @NonNull TextView textViewOtherPaymentOptionsDescription, @NonNull TextView topErrorText) {
    this.rootView = rootView;
    this.addedPlatformsContainer = addedPlatformsContainer;
    this.addedPlatformsList = addedPlatformsList;
    this.availablePlatformsContainer = availablePlatformsContainer;
    this.availablePlatformsList = availablePlatformsList;
    this.errorText = errorText;
    this.ivCheck = ivCheck;
    this.ivRemoveBottom = ivRemoveBottom;
    this.ivRemoveTop = ivRemoveTop;
    this.linkInputBottom = linkInputBottom;
    this.linkInputTop = linkInputTop;
    this.linkInputTopContainer = linkInputTopContainer;
    this.linkInputTopPrefix = linkInputTopPrefix;
    this.supportMeContainer = supportMeContainer;
    this.supportMeFragmentContent = supportMeFragmentContent;
    this.supportMeInputContainer = supportMeInputContainer;
    this.supportMeNestedScrollView = supportMeNestedScrollView;
    this.textViewOtherPaymentOptionsDescription = textViewOtherPaymentOptionsDescription;
    this.topErrorText = topErrorText;
  }

  /**
   * Returns the NestedScrollView cast in bind, which is the same object as
   * supportMeNestedScrollView.
   */
  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEditBioSiteSupportMeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflating with no parent leaves the root without layout params from a container until the
    // caller attaches it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEditBioSiteSupportMeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that bind casts this layout's root and not parent. With true,
    // inflate would return parent, and the NestedScrollView cast in bind would apply to the wrong
    // view.
    View root = inflater.inflate(R.layout.fragment_edit_bio_site_support_me, parent, false);
    // When attaching is requested, parent must be non-null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * A missing child stops the sequence at once, so later children are not checked and only the
   * first gap is reported. A caller that adds a view to the layout must add its lookup here, or
   * the field cannot be filled.
   */
  @NonNull
  public static FragmentEditBioSiteSupportMeBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first required view that is missing.
    int id;
    missingId: {
      // For example, if link_input_top is missing, the nine lookups before it pass, the tenth
      // returns null, and id still holds R.id.link_input_top when the block is left.
      id = R.id.added_platforms_container;
      LinearLayout addedPlatformsContainer = ViewBindings.findChildViewById(rootView, id);
      if (addedPlatformsContainer == null) {
        break missingId;
      }

      id = R.id.added_platforms_list;
      RecyclerView addedPlatformsList = ViewBindings.findChildViewById(rootView, id);
      if (addedPlatformsList == null) {
        break missingId;
      }

      id = R.id.available_platforms_container;
      LinearLayout availablePlatformsContainer = ViewBindings.findChildViewById(rootView, id);
      if (availablePlatformsContainer == null) {
        break missingId;
      }

      id = R.id.available_platforms_list;
      RecyclerView availablePlatformsList = ViewBindings.findChildViewById(rootView, id);
      if (availablePlatformsList == null) {
        break missingId;
      }

      id = R.id.error_text;
      TextView errorText = ViewBindings.findChildViewById(rootView, id);
      if (errorText == null) {
        break missingId;
      }

      id = R.id.iv_check;
      ImageView ivCheck = ViewBindings.findChildViewById(rootView, id);
      if (ivCheck == null) {
        break missingId;
      }

      id = R.id.iv_remove_bottom;
      AppCompatImageView ivRemoveBottom = ViewBindings.findChildViewById(rootView, id);
      if (ivRemoveBottom == null) {
        break missingId;
      }

      id = R.id.iv_remove_top;
      AppCompatImageView ivRemoveTop = ViewBindings.findChildViewById(rootView, id);
      if (ivRemoveTop == null) {
        break missingId;
      }

      id = R.id.link_input_bottom;
      BioSiteTextInputEditText linkInputBottom = ViewBindings.findChildViewById(rootView, id);
      if (linkInputBottom == null) {
        break missingId;
      }

      id = R.id.link_input_top;
      BioSiteTextInputEditText linkInputTop = ViewBindings.findChildViewById(rootView, id);
      if (linkInputTop == null) {
        break missingId;
      }

      id = R.id.link_input_top_container;
      LinearLayout linkInputTopContainer = ViewBindings.findChildViewById(rootView, id);
      if (linkInputTopContainer == null) {
        break missingId;
      }

      id = R.id.link_input_top_prefix;
      TextView linkInputTopPrefix = ViewBindings.findChildViewById(rootView, id);
      if (linkInputTopPrefix == null) {
        break missingId;
      }

      id = R.id.support_me_container;
      ConstraintLayout supportMeContainer = ViewBindings.findChildViewById(rootView, id);
      if (supportMeContainer == null) {
        break missingId;
      }

      id = R.id.support_me_fragment_content;
      FrameLayout supportMeFragmentContent = ViewBindings.findChildViewById(rootView, id);
      if (supportMeFragmentContent == null) {
        break missingId;
      }

      id = R.id.support_me_input_container;
      ConstraintLayout supportMeInputContainer = ViewBindings.findChildViewById(rootView, id);
      if (supportMeInputContainer == null) {
        break missingId;
      }

      // This cast sits between lookups but does not change id. A root that is not a
      // NestedScrollView throws a ClassCastException here, after fifteen lookups have passed.
      NestedScrollView supportMeNestedScrollView = (NestedScrollView) rootView;

      // Lookups resume after the cast. A missing child from here on is still reported by its own
      // ID, because id is reassigned first.
      id = R.id.text_view_other_payment_options_description;
      TextView textViewOtherPaymentOptionsDescription = ViewBindings.findChildViewById(rootView, id);
      if (textViewOtherPaymentOptionsDescription == null) {
        break missingId;
      }

      id = R.id.top_error_text;
      TextView topErrorText = ViewBindings.findChildViewById(rootView, id);
      if (topErrorText == null) {
        break missingId;
      }

      // Reached only after all seventeen lookups and the root cast succeeded. Arguments must match
      // the constructor order, since many parameters share a type (five TextViews, three
      // LinearLayouts) and a swap would compile silently.
      return new FragmentEditBioSiteSupportMeBinding((NestedScrollView) rootView,
          addedPlatformsContainer, addedPlatformsList, availablePlatformsContainer,
          availablePlatformsList, errorText, ivCheck, ivRemoveBottom, ivRemoveTop,
          linkInputBottom, linkInputTop, linkInputTopContainer, linkInputTopPrefix,
          supportMeContainer, supportMeFragmentContent, supportMeInputContainer,
          supportMeNestedScrollView, textViewOtherPaymentOptionsDescription, topErrorText);
    }
    // getResourceName turns the ID into a full name, such as package:id/top_error_text, for the
    // message passed to ThrowingHelper.fail.
    String missingId = rootView.getResources().getResourceName(id);
    ThrowingHelper.fail("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
