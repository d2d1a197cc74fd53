/*
 * Gives typed access to the root and twelve child views of the
 * bottom_dialog_nft_gallery_learn_more layout, so callers use fields instead of repeated id
 * lookups. Both inflate overloads end in bind. The one-argument form inflates with no parent. The
 * three-argument form inflates against a parent, adds the result to it on request, and then binds.
 * bind resolves every id in a fixed order and builds an instance only when all twelve were found;
 * otherwise it reports the first id that was missing. All fields are final, so each instance stays
 * tied to the one view tree it was bound to.
 */
package com.torlavio.unfold.biosite.presentation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torlavio.unfold.biosite.presentation.R;

import unnamed.ThrowingHelper;

public final class BottomDialogNftGalleryLearnMoreBinding implements ViewBinding {
  /**
   * Root of the bound tree. It is a ConstraintLayout because bind casts the view it receives to
   * that type, and getRoot hands it back unchanged.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnClose;

  @NonNull
  public final Button btnLearnMore;

  @NonNull
  public final LinearLayout buttonContainer;

  @NonNull
  public final TextView galleryIntroText;

  @NonNull
  public final ImageView handler;

  @NonNull
  public final TextView learnMoreIntroText;

  @NonNull
  public final TextView learnMoreText;

  @NonNull
  public final TextView nftGalleryTitleText;

  @NonNull
  public final TextView nftIntroText;

  @NonNull
  public final ImageView previewView;

  @NonNull
  public final NestedScrollView scrollViewLearnMore;

  @NonNull
  public final TextView walletIntroText;

  /**
   * Private, so instances come only from bind, which has already checked that every argument was
   * found under the root.
   */
  private BottomDialogNftGalleryLearnMoreBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnClose, @NonNull Button btnLearnMore,
      @NonNull LinearLayout buttonContainer, @NonNull TextView galleryIntroText,
      @NonNull ImageView handler, @NonNull TextView learnMoreIntroText,
      @NonNull TextView learnMoreText, @NonNull TextView nftGalleryTitleText,
      @NonNull TextView nftIntroText, @NonNull ImageView previewView,
      @NonNull NestedScrollView scrollViewLearnMore, @NonNull TextView walletIntroText) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.btnLearnMore = btnLearnMore;
    this.buttonContainer = buttonContainer;
    this.galleryIntroText = galleryIntroText;
    this.handler = handler;
    this.learnMoreIntroText = learnMoreIntroText;
    this.learnMoreText = learnMoreText;
    this.nftGalleryTitleText = nftGalleryTitleText;
    this.nftIntroText = nftIntroText;
    this.previewView = previewView;
    this.scrollViewLearnMore = scrollViewLearnMore;
    this.walletIntroText = walletIntroText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomDialogNftGalleryLearnMoreBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout params from a container and is left
    // detached for the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomDialogNftGalleryLearnMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false even when attaching. The parent still supplies layout params for
    // the new root, but the inflater returns the layout's own root instead of the parent, and that
    // root is the view bind must receive.
    View root = inflater.inflate(R.layout.bottom_dialog_nft_gallery_learn_more, parent, false);
    // A true attachToParent requires a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomDialogNftGalleryLearnMoreBinding bind(@NonNull View rootView) {
    // The first missing view breaks out to the error report below.
    int id;
    // id is assigned before each search, so when a break leaves the block it names exactly the
    // view that failed. Lookups run in alphabetical order of id name. Example: if btn_close and
    // btn_learn_more resolve but button_container does not, the report below uses
    // R.id.button_container and the later nine ids are never searched.
    missingId: {
      id = R.id.btn_close;
      // A null result counts as a layout mismatch, so no public field is ever left null.
      Button btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.btn_learn_more;
      Button btnLearnMore = ViewBindings.findChildViewById(rootView, id);
      if (btnLearnMore == null) {
        break missingId;
      }

      id = R.id.button_container;
      LinearLayout buttonContainer = ViewBindings.findChildViewById(rootView, id);
      if (buttonContainer == null) {
        break missingId;
      }

      id = R.id.gallery_intro_text;
      TextView galleryIntroText = ViewBindings.findChildViewById(rootView, id);
      if (galleryIntroText == null) {
        break missingId;
      }

      id = R.id.handler;
      ImageView handler = ViewBindings.findChildViewById(rootView, id);
      if (handler == null) {
        break missingId;
      }

      id = R.id.learn_more_intro_text;
      TextView learnMoreIntroText = ViewBindings.findChildViewById(rootView, id);
      if (learnMoreIntroText == null) {
        break missingId;
      }

      id = R.id.learn_more_text;
      TextView learnMoreText = ViewBindings.findChildViewById(rootView, id);
      if (learnMoreText == null) {
        break missingId;
      }

      id = R.id.nft_gallery_title_text;
      TextView nftGalleryTitleText = ViewBindings.findChildViewById(rootView, id);
      if (nftGalleryTitleText == null) {
        break missingId;
      }

      id = R.id.nft_intro_text;
      TextView nftIntroText = ViewBindings.findChildViewById(rootView, id);
      if (nftIntroText == null) {
        break missingId;
      }

      id = R.id.preview_view;
      ImageView previewView = ViewBindings.findChildViewById(rootView, id);
      if (previewView == null) {
        break missingId;
      }

      id = R.id.scroll_view_learn_more;
      NestedScrollView scrollViewLearnMore = ViewBindings.findChildViewById(rootView, id);
      if (scrollViewLearnMore == null) {
        break missingId;
      }

      id = R.id.wallet_intro_text;
      TextView walletIntroText = ViewBindings.findChildViewById(rootView, id);
      if (walletIntroText == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout; a different root type fails
      // here even after all twelve children were found.
      return new BottomDialogNftGalleryLearnMoreBinding((ConstraintLayout) rootView, btnClose,
          btnLearnMore, buttonContainer, galleryIntroText, handler, learnMoreIntroText,
          learnMoreText, nftGalleryTitleText, nftIntroText, previewView, scrollViewLearnMore,
          walletIntroText);
    }
    // getResourceName turns the numeric id into its package:type/name form, so the message names
    // the missing view. The return null after the ThrowingHelper call is reached only if that call
    // returns normally.
    ThrowingHelper.throwNullPointer("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    return null;
  }
}
