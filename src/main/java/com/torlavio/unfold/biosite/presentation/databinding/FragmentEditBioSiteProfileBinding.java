/*
 * Binds the bio-site profile editor layout, a ConstraintLayout root with fourteen required
 * children. These include a TabLayout with a divider view and a Group, a ComposeView, two
 * PreviewImageViews, several label TextViews, a LinearLayout section, an editor input view and a
 * ScrollView. The inflate overloads inflate the layout and hand the root to bind. bind looks up
 * each child in field order and calls the private constructor only when all are present; otherwise
 * it reports the first missing id's resource name through ThrowingHelper.fail.
 */
package com.torlavio.unfold.biosite.presentation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.tabs.TabLayout;
import com.torlavio.unfold.biosite.presentation.R;
import com.torlavio.unfold.biosite.presentation.components.BioSiteEditorInputView;
import com.torlavio.unfold.biosite.presentation.components.PreviewImageView;

import unnamed.ThrowingHelper;

public final class FragmentEditBioSiteProfileBinding implements ViewBinding {
  /**
   * Private and exposed through getRoot. bind casts the supplied root to ConstraintLayout, so the
   * layout's root element must be one.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ComposeView composeViewDesignTab;

  @NonNull
  public final BioSiteEditorInputView editorInputViewProfile;

  /**
   * Same id constant as the NFT gallery binding's groupContainer, but here the view is a
   * ScrollView. Each binding's cast matches only its own layout.
   */
  @NonNull
  public final ScrollView groupContainer;

  /**
   * A Group is itself a View in the hierarchy, so it is found by id like any other child and must
   * be present for bind to succeed.
   */
  @NonNull
  public final Group groupTabs;

  @NonNull
  public final PreviewImageView profileCoverPhoto;

  @NonNull
  public final LinearLayout profileImagesSection;

  @NonNull
  public final TextView profileLabelBioDescription;

  @NonNull
  public final TextView profileLabelBioDescriptionInput;

  @NonNull
  public final TextView profileLabelImages;

  @NonNull
  public final TextView profileLabelName;

  @NonNull
  public final TextView profileLabelNameInput;

  @NonNull
  public final PreviewImageView profileProfilePhoto;

  @NonNull
  public final View tabLayoutDivider;

  @NonNull
  public final TabLayout tabLayoutHeaderEditor;

  /**
   * Private, so instances exist only after bind has confirmed that all fourteen views are
   * non-null.
   */
  private FragmentEditBioSiteProfileBinding(@NonNull ConstraintLayout rootView,
      @NonNull ComposeView composeViewDesignTab,
      @NonNull BioSiteEditorInputView editorInputViewProfile, @NonNull ScrollView groupContainer,
      @NonNull Group groupTabs, @NonNull PreviewImageView profileCoverPhoto,
      @NonNull LinearLayout profileImagesSection,
      @NonNull TextView profileLabelBioDescription,
      @NonNull TextView profileLabelBioDescriptionInput, @NonNull TextView profileLabelImages,
      @NonNull TextView profileLabelName, @NonNull TextView profileLabelNameInput,
      @NonNull PreviewImageView profileProfilePhoto, @NonNull View tabLayoutDivider,
      @NonNull TabLayout tabLayoutHeaderEditor) {
    this.rootView = rootView;
    this.composeViewDesignTab = composeViewDesignTab;
    this.editorInputViewProfile = editorInputViewProfile;
    this.groupContainer = groupContainer;
    this.groupTabs = groupTabs;
    this.profileCoverPhoto = profileCoverPhoto;
    this.profileImagesSection = profileImagesSection;
    this.profileLabelBioDescription = profileLabelBioDescription;
    this.profileLabelBioDescriptionInput = profileLabelBioDescriptionInput;
    this.profileLabelImages = profileLabelImages;
    this.profileLabelName = profileLabelName;
    this.profileLabelNameInput = profileLabelNameInput;
    this.profileProfilePhoto = profileProfilePhoto;
    this.tabLayoutDivider = tabLayoutDivider;
    this.tabLayoutHeaderEditor = tabLayoutHeaderEditor;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEditBioSiteProfileBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, giving a detached root with no container layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEditBioSiteProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Uses parent only to build layout parameters and keeps the returned view as the inflated
    // root. When attachToParent is true, the root is added explicitly on the next line, which
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_edit_bio_site_profile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEditBioSiteProfileBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before every lookup, so the break always leaves it at the view that failed.
    // For example, if only tab_layout_header_editor is absent, all thirteen earlier lookups
    // succeed and the message names that last id.
    missingId: {
      id = R.id.compose_view_design_tab;
      ComposeView composeViewDesignTab = ViewBindings.findChildViewById(rootView, id);
      if (composeViewDesignTab == null) {
        break missingId;
      }

      id = R.id.editor_input_view_profile;
      BioSiteEditorInputView editorInputViewProfile = ViewBindings.findChildViewById(rootView, id);
      if (editorInputViewProfile == null) {
        break missingId;
      }

      id = R.id.groupContainer;
      ScrollView groupContainer = ViewBindings.findChildViewById(rootView, id);
      if (groupContainer == null) {
        break missingId;
      }

      id = R.id.group_tabs;
      Group groupTabs = ViewBindings.findChildViewById(rootView, id);
      if (groupTabs == null) {
        break missingId;
      }

      id = R.id.profile_cover_photo;
      PreviewImageView profileCoverPhoto = ViewBindings.findChildViewById(rootView, id);
      if (profileCoverPhoto == null) {
        break missingId;
      }

      id = R.id.profile_images_section;
      LinearLayout profileImagesSection = ViewBindings.findChildViewById(rootView, id);
      if (profileImagesSection == null) {
        break missingId;
      }

      id = R.id.profile_label_bio_description;
      TextView profileLabelBioDescription = ViewBindings.findChildViewById(rootView, id);
      if (profileLabelBioDescription == null) {
        break missingId;
      }

      id = R.id.profile_label_bio_description_input;
      TextView profileLabelBioDescriptionInput = ViewBindings.findChildViewById(rootView, id);
      if (profileLabelBioDescriptionInput == null) {
        break missingId;
      }

      id = R.id.profile_label_images;
      TextView profileLabelImages = ViewBindings.findChildViewById(rootView, id);
      if (profileLabelImages == null) {
        break missingId;
      }

      id = R.id.profile_label_name;
      TextView profileLabelName = ViewBindings.findChildViewById(rootView, id);
      if (profileLabelName == null) {
        break missingId;
      }

      id = R.id.profile_label_name_input;
      TextView profileLabelNameInput = ViewBindings.findChildViewById(rootView, id);
      if (profileLabelNameInput == null) {
        break missingId;
      }

      id = R.id.profile_profile_photo;
      PreviewImageView profileProfilePhoto = ViewBindings.findChildViewById(rootView, id);
      if (profileProfilePhoto == null) {
        break missingId;
      }

      id = R.id.tab_layout_divider;
      View tabLayoutDivider = ViewBindings.findChildViewById(rootView, id);
      if (tabLayoutDivider == null) {
        break missingId;
      }

      id = R.id.tab_layout_header_editor;
      TabLayout tabLayoutHeaderEditor = ViewBindings.findChildViewById(rootView, id);
      if (tabLayoutHeaderEditor == null) {
        break missingId;
      }

      // Arguments must match the constructor's parameter order. There are six TextViews and two
      // PreviewImageViews, so swapping two of the same type would compile yet bind, for example,
      // the cover photo to the profile-photo field.
      return new FragmentEditBioSiteProfileBinding((ConstraintLayout) rootView, composeViewDesignTab,
          editorInputViewProfile, groupContainer, groupTabs, profileCoverPhoto, profileImagesSection,
          profileLabelBioDescription, profileLabelBioDescriptionInput, profileLabelImages,
          profileLabelName, profileLabelNameInput, profileProfilePhoto, tabLayoutDivider,
          tabLayoutHeaderEditor);
    }
    // getResourceName converts the leftover id into its package:type/entry form for the failure
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    ThrowingHelper.fail("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
