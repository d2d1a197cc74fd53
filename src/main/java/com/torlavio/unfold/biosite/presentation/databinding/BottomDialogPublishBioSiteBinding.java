/*
 * Inflates the publish bio-site bottom dialog layout, or wraps a view tree that is already
 * inflated, and gives typed access to its 43 required child views. Both inflate overloads lead
 * into bind, which looks up each child by id under the root. If every lookup succeeds, bind passes
 * the views to the private constructor, which stores them in final fields. If any lookup fails,
 * bind builds a message from the resource name of the first id it could not find and hands it to
 * ThrowingHelper. Nothing is shared between instances, and no field changes after construction.
 */
package com.torlavio.unfold.biosite.presentation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torlavio.unfold.biosite.presentation.R;
import com.torlavio.unfold.biosite.presentation.components.BioSiteTextInputEditText;
import com.torlavio.unfold.library.design.color.ColoredCircleButton;
import com.torlavio.unfold.library.design.progress.ButtonProgressView;

import unnamed.ThrowingHelper;

public final class BottomDialogPublishBioSiteBinding implements ViewBinding {
  /**
   * Holds the same view that bind received, cast to ConstraintLayout. It is private and is read
   * only through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Every public field is final and is set once in the constructor from a view that bind found
   * under the root, so after construction none of them is null. The fields point at the inflated
   * views themselves, so any change made through them shows up in the dialog.
   */
  @NonNull
  public final Button btCustomDomain;

  @NonNull
  public final Button btPublish;

  @NonNull
  public final Button btRemove;

  @NonNull
  public final Button btRemoveCancel;

  @NonNull
  public final ColoredCircleButton customUrlIndicator;

  @NonNull
  public final ProgressBar customUrlProgressIndicator;

  @NonNull
  public final ConstraintLayout deleteConfirmationContainer;

  @NonNull
  public final TextView deleteMessage;

  @NonNull
  public final ImageView etClearButton;

  /**
   * A ConstraintLayout Barrier positions itself from the edges of the views it references and is
   * not drawn. It is still a View, so bind finds and requires it by id like any other child.
   */
  @NonNull
  public final Barrier etCustomUrlEndBarrier;

  /**
   * This field is typed as a plain View, so bind accepts any view class carrying this id, and
   * callers get only View methods unless they cast.
   */
  @NonNull
  public final View etInputBackgroundView;

  @NonNull
  public final TextView etStartLink;

  @NonNull
  public final ImageView expandArrow;

  @NonNull
  public final ImageView handler;

  @NonNull
  public final ImageView icDeleteArrowRight;

  @NonNull
  public final ImageView iconCheckedPublic;

  @NonNull
  public final ImageView iconCheckedUnpublished;

  @NonNull
  public final ImageView iconRemove;

  @NonNull
  public final AppCompatImageView ivCheck;

  /**
   * The closed and opened keyboard containers are both required and bound together. The binding
   * does not choose between them; any showing or hiding is left to the caller.
   */
  @NonNull
  public final ConstraintLayout keyboardClosedContainer;

  @NonNull
  public final ConstraintLayout keyboardOpenedContainer;

  /**
   * Despite its name, this is a ConstraintLayout Group, which holds no children. It applies its
   * visibility and elevation to the views it references.
   */
  @NonNull
  public final Group optionContainer;

  @NonNull
  public final TextView optionDescriptionPublic;

  @NonNull
  public final TextView optionDescriptionRemove;

  @NonNull
  public final TextView optionDescriptionUnpublished;

  @NonNull
  public final ConstraintLayout optionGroupViews;

  @NonNull
  public final TextView optionTitlePublic;

  @NonNull
  public final TextView optionTitleRemove;

  @NonNull
  public final TextView optionTitleUnpublished;

  /**
   * progress and progressRemove have separate ids and are separate views. Swapping them in bind or
   * in the constructor call would still compile.
   */
  @NonNull
  public final ButtonProgressView progress;

  @NonNull
  public final ButtonProgressView progressRemove;

  @NonNull
  public final View separator;

  @NonNull
  public final AppCompatImageView shareLinkImage;

  /**
   * findChildViewById is generic and casts unchecked, so the view carrying text_input_custom_url
   * must be this exact class or a subclass. Otherwise the assignment in bind fails with a
   * ClassCastException.
   */
  @NonNull
  public final BioSiteTextInputEditText textInputCustomUrl;

  @NonNull
  public final TextView txtBioSite;

  @NonNull
  public final TextView txtCustomUrl;

  @NonNull
  public final TextView txtDescription;

  @NonNull
  public final TextView txtError;

  @NonNull
  public final TextView txtRemoveError;

  @NonNull
  public final TextView txtStartLink;

  @NonNull
  public final TextView txtUrlError;

  @NonNull
  public final TextView txtVisibilityName;

  @NonNull
  public final TextView txtVisibilityTitle;

  /**
   * The constructor is private, and its only caller is bind, which reaches it only after every
   * lookup has returned non-null. That is what upholds the non-null annotations on the fields.
   */
  private BottomDialogPublishBioSiteBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btCustomDomain, @NonNull Button btPublish, @NonNull Button btRemove,
      @NonNull Button btRemoveCancel, @NonNull ColoredCircleButton customUrlIndicator,
      @NonNull ProgressBar customUrlProgressIndicator,
      @NonNull ConstraintLayout deleteConfirmationContainer, @NonNull TextView deleteMessage,
      @NonNull ImageView etClearButton, @NonNull Barrier etCustomUrlEndBarrier,
      @NonNull View etInputBackgroundView, @NonNull TextView etStartLink,
      @NonNull ImageView expandArrow, @NonNull ImageView handler,
      @NonNull ImageView icDeleteArrowRight, @NonNull ImageView iconCheckedPublic,
      @NonNull ImageView iconCheckedUnpublished, @NonNull ImageView iconRemove,
      @NonNull AppCompatImageView ivCheck,
      @NonNull ConstraintLayout keyboardClosedContainer,
      @NonNull ConstraintLayout keyboardOpenedContainer, @NonNull Group optionContainer,
      @NonNull TextView optionDescriptionPublic, @NonNull TextView optionDescriptionRemove,
      @NonNull TextView optionDescriptionUnpublished,
      @NonNull ConstraintLayout optionGroupViews, @NonNull TextView optionTitlePublic,
      @NonNull TextView optionTitleRemove, @NonNull TextView optionTitleUnpublished,
      @NonNull ButtonProgressView progress, @NonNull ButtonProgressView progressRemove,
      @NonNull View separator, @NonNull AppCompatImageView shareLinkImage,
      @NonNull BioSiteTextInputEditText textInputCustomUrl, @NonNull TextView txtBioSite,
      @NonNull TextView txtCustomUrl, @NonNull TextView txtDescription, @NonNull TextView txtError,
      @NonNull TextView txtRemoveError, @NonNull TextView txtStartLink,
      @NonNull TextView txtUrlError, @NonNull TextView txtVisibilityName,
      @NonNull TextView txtVisibilityTitle) {
    // The constructor stores the references exactly as given. No views are copied or created here.
    this.rootView = rootView;
    this.btCustomDomain = btCustomDomain;
    this.btPublish = btPublish;
    this.btRemove = btRemove;
    this.btRemoveCancel = btRemoveCancel;
    this.customUrlIndicator = customUrlIndicator;
    this.customUrlProgressIndicator = customUrlProgressIndicator;
    this.deleteConfirmationContainer = deleteConfirmationContainer;
    this.deleteMessage = deleteMessage;
    this.etClearButton = etClearButton;
    this.etCustomUrlEndBarrier = etCustomUrlEndBarrier;
    this.etInputBackgroundView = etInputBackgroundView;
    this.etStartLink = etStartLink;
    this.expandArrow = expandArrow;
    this.handler = handler;
    this.icDeleteArrowRight = icDeleteArrowRight;
    this.iconCheckedPublic = iconCheckedPublic;
    this.iconCheckedUnpublished = iconCheckedUnpublished;
    this.iconRemove = iconRemove;
    this.ivCheck = ivCheck;
    this.keyboardClosedContainer = keyboardClosedContainer;
    this.keyboardOpenedContainer = keyboardOpenedContainer;
    this.optionContainer = optionContainer;
    this.optionDescriptionPublic = optionDescriptionPublic;
    this.optionDescriptionRemove = optionDescriptionRemove;
    this.optionDescriptionUnpublished = optionDescriptionUnpublished;
    this.optionGroupViews = optionGroupViews;
    this.optionTitlePublic = optionTitlePublic;
    this.optionTitleRemove = optionTitleRemove;
    this.optionTitleUnpublished = optionTitleUnpublished;
    this.progress = progress;
    this.progressRemove = progressRemove;
    this.separator = separator;
    this.shareLinkImage = shareLinkImage;
    this.textInputCustomUrl = textInputCustomUrl;
    this.txtBioSite = txtBioSite;
    this.txtCustomUrl = txtCustomUrl;
    this.txtDescription = txtDescription;
    this.txtError = txtError;
    this.txtRemoveError = txtRemoveError;
    this.txtStartLink = txtStartLink;
    this.txtUrlError = txtUrlError;
    this.txtVisibilityName = txtVisibilityName;
    this.txtVisibilityTitle = txtVisibilityTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomDialogPublishBioSiteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomDialogPublishBioSiteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so LayoutInflater can build LayoutParams for the root. attachToRoot is
    // always false, so inflate returns the layout root itself rather than the parent, and bind
    // receives the view it expects.
    View root = inflater.inflate(R.layout.bottom_dialog_publish_bio_site, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws a
    // NullPointerException. The root is added only after inflation so that its LayoutParams are
    // already set.
    if (attachToParent) {
      parent.addView(root);
    }
    // Whichever path inflated the layout, bind does the lookups, so a missing view is reported the
    // same way in both cases.
    return bind(root);
  }

  @NonNull
  public static BottomDialogPublishBioSiteBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // The labelled block lets any failed lookup break out past the return statement into the error
    // code below. At that point id still holds the id that was not found.
    missingId: {
      // Lookups run in a fixed order, and only the first missing view is reported. For example, if
      // bt_custom_domain is present and bt_publish is absent, the break happens with id equal to
      // R.id.bt_publish, and later ids are never tried.
      id = R.id.bt_custom_domain;
      // ViewBindings.findChildViewById walks the children of rootView and calls findViewById on
      // each, returning the first match or null.
      Button btCustomDomain = ViewBindings.findChildViewById(rootView, id);
      if (btCustomDomain == null) {
        break missingId;
      }

      id = R.id.bt_publish;
      Button btPublish = ViewBindings.findChildViewById(rootView, id);
      if (btPublish == null) {
        break missingId;
      }

      id = R.id.bt_remove;
      Button btRemove = ViewBindings.findChildViewById(rootView, id);
      if (btRemove == null) {
        break missingId;
      }

      id = R.id.bt_remove_cancel;
      Button btRemoveCancel = ViewBindings.findChildViewById(rootView, id);
      if (btRemoveCancel == null) {
        break missingId;
      }

      id = R.id.custom_url_indicator;
      ColoredCircleButton customUrlIndicator = ViewBindings.findChildViewById(rootView, id);
      if (customUrlIndicator == null) {
        break missingId;
      }

      id = R.id.custom_url_progress_indicator;
      ProgressBar customUrlProgressIndicator = ViewBindings.findChildViewById(rootView, id);
      if (customUrlProgressIndicator == null) {
        break missingId;
      }

      id = R.id.delete_confirmation_container;
      ConstraintLayout deleteConfirmationContainer = ViewBindings.findChildViewById(rootView, id);
      if (deleteConfirmationContainer == null) {
        break missingId;
      }

      id = R.id.delete_message;
      TextView deleteMessage = ViewBindings.findChildViewById(rootView, id);
      if (deleteMessage == null) {
        break missingId;
      }

      id = R.id.et_clear_button;
      ImageView etClearButton = ViewBindings.findChildViewById(rootView, id);
      if (etClearButton == null) {
        break missingId;
      }

      id = R.id.et_custom_url_end_barrier;
      Barrier etCustomUrlEndBarrier = ViewBindings.findChildViewById(rootView, id);
      if (etCustomUrlEndBarrier == null) {
        break missingId;
      }

      id = R.id.et_input_background_view;
      View etInputBackgroundView = ViewBindings.findChildViewById(rootView, id);
      if (etInputBackgroundView == null) {
        break missingId;
      }

      id = R.id.et_start_link;
      TextView etStartLink = ViewBindings.findChildViewById(rootView, id);
      if (etStartLink == null) {
        break missingId;
      }

      id = R.id.expand_arrow;
      ImageView expandArrow = ViewBindings.findChildViewById(rootView, id);
      if (expandArrow == null) {
        break missingId;
      }

      id = R.id.handler;
      ImageView handler = ViewBindings.findChildViewById(rootView, id);
      if (handler == null) {
        break missingId;
      }

      id = R.id.ic_delete_arrow_right;
      ImageView icDeleteArrowRight = ViewBindings.findChildViewById(rootView, id);
      if (icDeleteArrowRight == null) {
        break missingId;
      }

      id = R.id.icon_checked_public;
      ImageView iconCheckedPublic = ViewBindings.findChildViewById(rootView, id);
      if (iconCheckedPublic == null) {
        break missingId;
      }

      id = R.id.icon_checked_unpublished;
      ImageView iconCheckedUnpublished = ViewBindings.findChildViewById(rootView, id);
      if (iconCheckedUnpublished == null) {
        break missingId;
      }

      id = R.id.icon_remove;
      ImageView iconRemove = ViewBindings.findChildViewById(rootView, id);
      if (iconRemove == null) {
        break missingId;
      }

      id = R.id.iv_check;
      AppCompatImageView ivCheck = ViewBindings.findChildViewById(rootView, id);
      if (ivCheck == null) {
        break missingId;
      }

      id = R.id.keyboard_closed_container;
      ConstraintLayout keyboardClosedContainer = ViewBindings.findChildViewById(rootView, id);
      if (keyboardClosedContainer == null) {
        break missingId;
      }

      id = R.id.keyboard_opened_container;
      ConstraintLayout keyboardOpenedContainer = ViewBindings.findChildViewById(rootView, id);
      if (keyboardOpenedContainer == null) {
        break missingId;
      }

      // The Group is looked up like any other view. Its referenced views must also be present in
      // the layout, since each of them is required by its own lookup.
      id = R.id.option_container;
      Group optionContainer = ViewBindings.findChildViewById(rootView, id);
      if (optionContainer == null) {
        break missingId;
      }

      id = R.id.option_description_public;
      TextView optionDescriptionPublic = ViewBindings.findChildViewById(rootView, id);
      if (optionDescriptionPublic == null) {
        break missingId;
      }

      id = R.id.option_description_remove;
      TextView optionDescriptionRemove = ViewBindings.findChildViewById(rootView, id);
      if (optionDescriptionRemove == null) {
        break missingId;
      }

      id = R.id.option_description_unpublished;
      TextView optionDescriptionUnpublished = ViewBindings.findChildViewById(rootView, id);
      if (optionDescriptionUnpublished == null) {
        break missingId;
      }

      id = R.id.option_group_views;
      ConstraintLayout optionGroupViews = ViewBindings.findChildViewById(rootView, id);
      if (optionGroupViews == null) {
        break missingId;
      }

      id = R.id.option_title_public;
      TextView optionTitlePublic = ViewBindings.findChildViewById(rootView, id);
      if (optionTitlePublic == null) {
        break missingId;
      }

      id = R.id.option_title_remove;
      TextView optionTitleRemove = ViewBindings.findChildViewById(rootView, id);
      if (optionTitleRemove == null) {
        break missingId;
      }

      id = R.id.option_title_unpublished;
      TextView optionTitleUnpublished = ViewBindings.findChildViewById(rootView, id);
      if (optionTitleUnpublished == null) {
        break missingId;
      }

      id = R.id.progress;
      ButtonProgressView progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.progress_remove;
      ButtonProgressView progressRemove = ViewBindings.findChildViewById(rootView, id);
      if (progressRemove == null) {
        break missingId;
      }

      id = R.id.separator;
      View separator = ViewBindings.findChildViewById(rootView, id);
      if (separator == null) {
        break missingId;
      }

      id = R.id.share_link_image;
      AppCompatImageView shareLinkImage = ViewBindings.findChildViewById(rootView, id);
      if (shareLinkImage == null) {
        break missingId;
      }

      // If the view under this id is of another class, the unchecked cast inside this assignment
      // throws a ClassCastException before the null check is reached.
      id = R.id.text_input_custom_url;
      BioSiteTextInputEditText textInputCustomUrl = ViewBindings.findChildViewById(rootView, id);
      if (textInputCustomUrl == null) {
        break missingId;
      }

      id = R.id.txt_bio_site;
      TextView txtBioSite = ViewBindings.findChildViewById(rootView, id);
      if (txtBioSite == null) {
        break missingId;
      }

      id = R.id.txt_custom_url;
      TextView txtCustomUrl = ViewBindings.findChildViewById(rootView, id);
      if (txtCustomUrl == null) {
        break missingId;
      }

      id = R.id.txt_description;
      TextView txtDescription = ViewBindings.findChildViewById(rootView, id);
      if (txtDescription == null) {
        break missingId;
      }

      id = R.id.txt_error;
      TextView txtError = ViewBindings.findChildViewById(rootView, id);
      if (txtError == null) {
        break missingId;
      }

      id = R.id.txt_remove_error;
      TextView txtRemoveError = ViewBindings.findChildViewById(rootView, id);
      if (txtRemoveError == null) {
        break missingId;
      }

      id = R.id.txt_start_link;
      TextView txtStartLink = ViewBindings.findChildViewById(rootView, id);
      if (txtStartLink == null) {
        break missingId;
      }

      id = R.id.txt_url_error;
      TextView txtUrlError = ViewBindings.findChildViewById(rootView, id);
      if (txtUrlError == null) {
        break missingId;
      }

      id = R.id.txt_visibility_name;
      TextView txtVisibilityName = ViewBindings.findChildViewById(rootView, id);
      if (txtVisibilityName == null) {
        break missingId;
      }

      // This is the last of 43 lookups. Getting past its check means every required view was
      // found.
      id = R.id.txt_visibility_title;
      TextView txtVisibilityTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtVisibilityTitle == null) {
        break missingId;
      }

      // The cast throws a ClassCastException if the root is not a ConstraintLayout. Many arguments
      // share a type, such as TextView, so the order must match the constructor's parameter list
      // exactly: two swapped TextViews would compile but bind the wrong views.
      return new BottomDialogPublishBioSiteBinding((ConstraintLayout) rootView, btCustomDomain,
          btPublish, btRemove, btRemoveCancel, customUrlIndicator, customUrlProgressIndicator,
          deleteConfirmationContainer, deleteMessage, etClearButton, etCustomUrlEndBarrier,
          etInputBackgroundView, etStartLink, expandArrow, handler, icDeleteArrowRight,
          iconCheckedPublic, iconCheckedUnpublished, iconRemove, ivCheck,
          keyboardClosedContainer, keyboardOpenedContainer, optionContainer,
          optionDescriptionPublic, optionDescriptionRemove, optionDescriptionUnpublished,
          optionGroupViews, optionTitlePublic, optionTitleRemove, optionTitleUnpublished,
          progress, progressRemove, separator, shareLinkImage, textInputCustomUrl, txtBioSite,
          txtCustomUrl, txtDescription, txtError, txtRemoveError, txtStartLink, txtUrlError,
          txtVisibilityName, txtVisibilityTitle);
    }
    // getResourceName turns the int id into a readable package:type/entry name. For a missing
    // bt_publish, the name ends in id/bt_publish.
    String missingId = rootView.getResources().getResourceName(id);
    // The message reads "Missing required view with ID: " followed by that name.
    // ThrowingHelper.throwWithMessage receives it.
    ThrowingHelper.throwWithMessage("Missing required view with ID: ".concat(missingId));
    // Java requires a return here, because the compiler cannot tell whether the helper call
    // returns. If it does return, bind yields null.
    return null;
  }
}
