/*
 * Binds the NFT gallery editor layout, whose FrameLayout root holds seventeen required children.
 * These are buttons, labels, an editor input view, a progress bar, scroll and constraint
 * containers, an image view and a RecyclerView. Callers either inflate through an inflate overload
 * or pass an existing root to bind, and each path ends in bind. bind resolves every child in a
 * fixed order and builds the object only if none is missing. Once built, every public field is
 * final and non-null, so callers can use them without null checks.
 */
package com.torlavio.unfold.biosite.presentation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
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
import com.torlavio.unfold.biosite.presentation.components.BioSiteEditorInputView;

import unnamed.ThrowingHelper;

public final class FragmentEditBioSiteNftGalleryBinding implements ViewBinding {
  /**
   * Private and reached through getRoot. Its FrameLayout type comes from the cast in bind, so the
   * layout's root element must be a FrameLayout.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final Button addGalleryButton;

  @NonNull
  public final TextView editBioSiteCollectionTitleLabel;

  @NonNull
  public final TextView editBioSiteGalleryTitle;

  @NonNull
  public final BioSiteEditorInputView editorInputViewNft;

  @NonNull
  public final TextView galleryLabel;

  /**
   * The profile binding uses the same R.id.groupContainer constant for a ScrollView. The
   * ConstraintLayout type here holds only for this layout's view with that id.
   */
  @NonNull
  public final ConstraintLayout groupContainer;

  @NonNull
  public final ProgressBar indeterminateBar;

  @NonNull
  public final NestedScrollView nftCollectionDataScrollContainer;

  @NonNull
  public final ConstraintLayout nftGalleryInitialScreenContainer;

  @NonNull
  public final AppCompatImageView openSeaLogo;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final Button retryButton;

  @NonNull
  public final ConstraintLayout retryContainer;

  @NonNull
  public final TextView subTitleText;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView unableToLoadDescriptionLabel;

  @NonNull
  public final TextView unableToLoadTitleLabel;

  /**
   * Private, so the only way to obtain an instance is through bind, after every reference has been
   * checked for null.
   */
  private FragmentEditBioSiteNftGalleryBinding(@NonNull FrameLayout rootView,
      @NonNull Button addGalleryButton, @NonNull TextView editBioSiteCollectionTitleLabel,
      @NonNull TextView editBioSiteGalleryTitle, @NonNull BioSiteEditorInputView editorInputViewNft,
      @NonNull TextView galleryLabel, @NonNull ConstraintLayout groupContainer,
      @NonNull ProgressBar indeterminateBar,
      @NonNull NestedScrollView nftCollectionDataScrollContainer,
      @NonNull ConstraintLayout nftGalleryInitialScreenContainer,
      @NonNull AppCompatImageView openSeaLogo, @NonNull RecyclerView recyclerView,
      @NonNull Button retryButton, @NonNull ConstraintLayout retryContainer,
      @NonNull TextView subTitleText, @NonNull TextView titleText,
      @NonNull TextView unableToLoadDescriptionLabel, @NonNull TextView unableToLoadTitleLabel) {
    this.rootView = rootView;
    this.addGalleryButton = addGalleryButton;
    this.editBioSiteCollectionTitleLabel = editBioSiteCollectionTitleLabel;
    this.editBioSiteGalleryTitle = editBioSiteGalleryTitle;
    this.editorInputViewNft = editorInputViewNft;
    this.galleryLabel = galleryLabel;
    this.groupContainer = groupContainer;
    this.indeterminateBar = indeterminateBar;
    this.nftCollectionDataScrollContainer = nftCollectionDataScrollContainer;
    this.nftGalleryInitialScreenContainer = nftGalleryInitialScreenContainer;
    this.openSeaLogo = openSeaLogo;
    this.recyclerView = recyclerView;
    this.retryButton = retryButton;
    this.retryContainer = retryContainer;
    this.subTitleText = subTitleText;
    this.titleText = titleText;
    this.unableToLoadDescriptionLabel = unableToLoadDescriptionLabel;
    this.unableToLoadTitleLabel = unableToLoadTitleLabel;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEditBioSiteNftGalleryBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root gets no container layout parameters and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEditBioSiteNftGalleryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with parent but attachToRoot false gives the root layout parameters from parent
    // while still returning the root itself. Attachment is done explicitly below, and only when
    // attachToParent is true, in which case parent must be non-null.
    View root = inflater.inflate(R.layout.fragment_edit_bio_site_nft_gallery, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEditBioSiteNftGalleryBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order of the fields, and each sets id first. If the first eleven,
    // add_gallery_button through recyclerView, succeed and retry_button is missing, the break
    // leaves id at R.id.retry_button. The remaining five lookups are then never attempted.
    missingId: {
      id = R.id.add_gallery_button;
      Button addGalleryButton = ViewBindings.findChildViewById(rootView, id);
      if (addGalleryButton == null) {
        break missingId;
      }

      id = R.id.edit_bio_site_collection_title_label;
      TextView editBioSiteCollectionTitleLabel = ViewBindings.findChildViewById(rootView, id);
      if (editBioSiteCollectionTitleLabel == null) {
        break missingId;
      }

      id = R.id.edit_bio_site_gallery_title;
      TextView editBioSiteGalleryTitle = ViewBindings.findChildViewById(rootView, id);
      if (editBioSiteGalleryTitle == null) {
        break missingId;
      }

      id = R.id.editor_input_view_nft;
      BioSiteEditorInputView editorInputViewNft = ViewBindings.findChildViewById(rootView, id);
      if (editorInputViewNft == null) {
        break missingId;
      }

      id = R.id.gallery_label;
      TextView galleryLabel = ViewBindings.findChildViewById(rootView, id);
      if (galleryLabel == null) {
        break missingId;
      }

      id = R.id.groupContainer;
      ConstraintLayout groupContainer = ViewBindings.findChildViewById(rootView, id);
      if (groupContainer == null) {
        break missingId;
      }

      id = R.id.indeterminateBar;
      ProgressBar indeterminateBar = ViewBindings.findChildViewById(rootView, id);
      if (indeterminateBar == null) {
        break missingId;
      }

      id = R.id.nft_collection_data_scroll_container;
      NestedScrollView nftCollectionDataScrollContainer = ViewBindings.findChildViewById(rootView, id);
      if (nftCollectionDataScrollContainer == null) {
        break missingId;
      }

      id = R.id.nft_gallery_initial_screen_container;
      ConstraintLayout nftGalleryInitialScreenContainer = ViewBindings.findChildViewById(rootView, id);
      if (nftGalleryInitialScreenContainer == null) {
        break missingId;
      }

      id = R.id.open_sea_logo;
      AppCompatImageView openSeaLogo = ViewBindings.findChildViewById(rootView, id);
      if (openSeaLogo == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.retry_button;
      Button retryButton = ViewBindings.findChildViewById(rootView, id);
      if (retryButton == null) {
        break missingId;
      }

      id = R.id.retry_container;
      ConstraintLayout retryContainer = ViewBindings.findChildViewById(rootView, id);
      if (retryContainer == null) {
        break missingId;
      }

      id = R.id.sub_title_text;
      TextView subTitleText = ViewBindings.findChildViewById(rootView, id);
      if (subTitleText == null) {
        break missingId;
      }

      id = R.id.title_text;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.unable_to_load_description_label;
      TextView unableToLoadDescriptionLabel = ViewBindings.findChildViewById(rootView, id);
      if (unableToLoadDescriptionLabel == null) {
        break missingId;
      }

      id = R.id.unable_to_load_title_label;
      TextView unableToLoadTitleLabel = ViewBindings.findChildViewById(rootView, id);
      if (unableToLoadTitleLabel == null) {
        break missingId;
      }

      // Arguments must follow the constructor's parameter order. Eight of them are TextViews,
      // three are ConstraintLayouts and two are Buttons, so swapping two of the same type would
      // still compile but bind the wrong view to a field.
      return new FragmentEditBioSiteNftGalleryBinding((FrameLayout) rootView, addGalleryButton,
          editBioSiteCollectionTitleLabel, editBioSiteGalleryTitle, editorInputViewNft, galleryLabel,
          groupContainer, indeterminateBar, nftCollectionDataScrollContainer,
          nftGalleryInitialScreenContainer, openSeaLogo, recyclerView, retryButton, retryContainer,
          subTitleText, titleText, unableToLoadDescriptionLabel, unableToLoadTitleLabel);
    }
    // Resolves the id left by the failed lookup into its full resource name, so the message
    // identifies the exact view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    ThrowingHelper.fail("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
