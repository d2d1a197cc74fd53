/*
 * Binds the dialog_brand_members layout to typed fields. inflate creates the tree and passes its
 * root to bind. bind finds eight children by id in a fixed order and takes brandMembersDialog from
 * the root itself. It builds the binding only if every lookup is non-null. Otherwise it stops at
 * the first failure and passes that id's resource name to ThrowingHelper.fail, so
 * brandMembersDialog and getRoot always refer to the same ConstraintLayout.
 */
package com.torlavio.unfold.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torlavio.unfold.R;
import com.torlavio.unfold.uicomponent.video_player.VideoView;

import unnamed.ThrowingHelper;

public final class DialogBrandMembersBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Declared as plain View, so any view type carrying the account_divider id satisfies the lookup.
   */
  @NonNull
  public final View accountDivider;

  @NonNull
  public final TextView accountSection;

  @NonNull
  public final TextView brandKitSection;

  /**
   * Not looked up by id: bind fills it by casting the root, so it is the same object as rootView.
   */
  @NonNull
  public final ConstraintLayout brandMembersDialog;

  @NonNull
  public final ImageView btnHome;

  @NonNull
  public final TextView learnMoreSection;

  @NonNull
  public final ImageView logo;

  @NonNull
  public final RecyclerView newBenefitsCards;

  /**
   * The project's own VideoView from the video_player package, not android.widget.VideoView. The
   * generic lookup result is assigned to this type.
   */
  @NonNull
  public final VideoView unfoldProVideo;

  @NonNull
  public final TextView whatIsNew;

  private DialogBrandMembersBinding(@NonNull ConstraintLayout rootView,
      @NonNull View accountDivider, @NonNull TextView accountSection,
      @NonNull TextView brandKitSection, @NonNull ConstraintLayout brandMembersDialog,
      @NonNull ImageView btnHome, @NonNull TextView learnMoreSection, @NonNull ImageView logo,
      @NonNull RecyclerView newBenefitsCards, @NonNull VideoView unfoldProVideo,
      @NonNull TextView whatIsNew) {
    this.rootView = rootView;
    this.accountDivider = accountDivider;
    this.accountSection = accountSection;
    this.brandKitSection = brandKitSection;
    this.brandMembersDialog = brandMembersDialog;
    this.btnHome = btnHome;
    this.learnMoreSection = learnMoreSection;
    this.logo = logo;
    this.newBenefitsCards = newBenefitsCards;
    this.unfoldProVideo = unfoldProVideo;
    this.whatIsNew = whatIsNew;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBrandMembersBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBrandMembersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so the returned view is the layout root. The parent only shapes
    // its layout params, and addView below attaches it when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_brand_members, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBrandMembersBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id.
    int id;
    missingId: {
      // id is updated before every lookup, so a break leaves it holding the failing id. If both
      // logo and what_is_new were absent, the message would name logo, which is checked earlier.
      id = R.id.account_divider;
      View accountDivider = ViewBindings.findChildViewById(rootView, id);
      if (accountDivider == null) {
        break missingId;
      }

      id = R.id.account_section;
      TextView accountSection = ViewBindings.findChildViewById(rootView, id);
      if (accountSection == null) {
        break missingId;
      }

      id = R.id.brand_kit_section;
      TextView brandKitSection = ViewBindings.findChildViewById(rootView, id);
      if (brandKitSection == null) {
        break missingId;
      }

      // A direct cast with no null check, so this step never breaks out. A root that is not a
      // ConstraintLayout throws ClassCastException here, and btn_home and the later ids are never
      // looked up.
      ConstraintLayout brandMembersDialog = (ConstraintLayout) rootView;

      id = R.id.btn_home;
      ImageView btnHome = ViewBindings.findChildViewById(rootView, id);
      if (btnHome == null) {
        break missingId;
      }

      id = R.id.learn_more_section;
      TextView learnMoreSection = ViewBindings.findChildViewById(rootView, id);
      if (learnMoreSection == null) {
        break missingId;
      }

      id = R.id.logo;
      ImageView logo = ViewBindings.findChildViewById(rootView, id);
      if (logo == null) {
        break missingId;
      }

      id = R.id.new_benefits_cards;
      RecyclerView newBenefitsCards = ViewBindings.findChildViewById(rootView, id);
      if (newBenefitsCards == null) {
        break missingId;
      }

      id = R.id.unfold_pro_video;
      VideoView unfoldProVideo = ViewBindings.findChildViewById(rootView, id);
      if (unfoldProVideo == null) {
        break missingId;
      }

      id = R.id.what_is_new;
      TextView whatIsNew = ViewBindings.findChildViewById(rootView, id);
      if (whatIsNew == null) {
        break missingId;
      }

      // Reached only when all eight lookups succeed; the same root is passed both as rootView and
      // as brandMembersDialog.
      return new DialogBrandMembersBinding((ConstraintLayout) rootView, accountDivider,
          accountSection, brandKitSection, brandMembersDialog, btnHome, learnMoreSection, logo,
          newBenefitsCards, unfoldProVideo, whatIsNew);
    }
    String missingId = rootView.getResources().getResourceName(id);
    ThrowingHelper.fail("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
