/*
 * Binds the embed editor layout, which holds an editor input view and a selected platform's icon,
 * name, label and link inside a container. inflate builds the tree from
 * R.layout.fragment_edit_bio_site_embed and hands it to bind, which finds seven required children
 * in a fixed order and gives them to the private constructor. The first child found missing ends
 * the search and is reported by resource name.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torlavio.unfold.biosite.presentation.R;
import com.torlavio.unfold.biosite.presentation.components.BioSiteEditorInputView;

import unnamed.ThrowingHelper;

/**
 * Fields are set once by the constructor, which only bind calls after its null checks, so none of
 * them is null on an instance.
 */
public final class FragmentEditBioSiteEmbedBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout contentContainer;

  @NonNull
  public final BioSiteEditorInputView editorInputViewEmbed;

  @NonNull
  public final ImageView selectedPlatformIcon;

  @NonNull
  public final TextView selectedPlatformLabel;

  @NonNull
  public final TextView selectedPlatformLink;

  @NonNull
  public final TextView selectedPlatformName;

  @NonNull
  public final ConstraintLayout selectedPlatformView;

  /**
   * Three parameters are TextView; the call in bind passes them in declaration order, and
   * reordering only one side would mix up the platform label, link and name.
   */
  private FragmentEditBioSiteEmbedBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout contentContainer,
      @NonNull BioSiteEditorInputView editorInputViewEmbed,
      @NonNull ImageView selectedPlatformIcon, @NonNull TextView selectedPlatformLabel,
      @NonNull TextView selectedPlatformLink, @NonNull TextView selectedPlatformName,
      @NonNull ConstraintLayout selectedPlatformView) {
    this.rootView = rootView;
    this.contentContainer = contentContainer;
    this.editorInputViewEmbed = editorInputViewEmbed;
    this.selectedPlatformIcon = selectedPlatformIcon;
    this.selectedPlatformLabel = selectedPlatformLabel;
    this.selectedPlatformLink = selectedPlatformLink;
    this.selectedPlatformName = selectedPlatformName;
    this.selectedPlatformView = selectedPlatformView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEditBioSiteEmbedBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root gets its container's default LayoutParams when it is later
    // added to one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEditBioSiteEmbedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached, so the layout's root, not parent, is returned for bind; attaching then
    // happens by hand, which with attachToParent true requires parent to be non-null.
    View root = inflater.inflate(R.layout.fragment_edit_bio_site_embed, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEditBioSiteEmbedBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each search, so a break leaves it naming the failed view;
    // findChildViewById looks only below the root and returns null for an absent ID.
    missingId: {
      id = R.id.content_container;
      LinearLayout contentContainer = ViewBindings.findChildViewById(rootView, id);
      if (contentContainer == null) {
        break missingId;
      }

      id = R.id.editor_input_view_embed;
      BioSiteEditorInputView editorInputViewEmbed = ViewBindings.findChildViewById(rootView, id);
      if (editorInputViewEmbed == null) {
        break missingId;
      }

      id = R.id.selected_platform_icon;
      ImageView selectedPlatformIcon = ViewBindings.findChildViewById(rootView, id);
      if (selectedPlatformIcon == null) {
        break missingId;
      }

      id = R.id.selected_platform_label;
      TextView selectedPlatformLabel = ViewBindings.findChildViewById(rootView, id);
      if (selectedPlatformLabel == null) {
        break missingId;
      }

      id = R.id.selected_platform_link;
      TextView selectedPlatformLink = ViewBindings.findChildViewById(rootView, id);
      if (selectedPlatformLink == null) {
        break missingId;
      }

      id = R.id.selected_platform_name;
      TextView selectedPlatformName = ViewBindings.findChildViewById(rootView, id);
      if (selectedPlatformName == null) {
        break missingId;
      }

      id = R.id.selected_platform_view;
      ConstraintLayout selectedPlatformView = ViewBindings.findChildViewById(rootView, id);
      if (selectedPlatformView == null) {
        break missingId;
      }

      // Reached after every lookup succeeds; the root cast fails with a ClassCastException if the
      // layout's top view is not a FrameLayout.
      return new FragmentEditBioSiteEmbedBinding((FrameLayout) rootView, contentContainer,
          editorInputViewEmbed, selectedPlatformIcon, selectedPlatformLabel, selectedPlatformLink,
          selectedPlatformName, selectedPlatformView);
    }
    // Turns the failed ID into its package:type/entry name, ending in id/selected_platform_link if
    // that view is absent, then hands the message to ThrowingHelper.throwNullPointer.
    String missingId = rootView.getResources().getResourceName(id);
    ThrowingHelper.throwNullPointer("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
