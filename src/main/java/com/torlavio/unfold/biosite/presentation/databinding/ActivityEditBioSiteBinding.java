/*
 * Binds the edit-bio-site activity layout to typed view references. Both inflate overloads build
 * the view tree from R.layout.activity_edit_bio_site and pass its root to bind, which looks up
 * seventeen required children by ID and only then constructs the binding. A missing child stops
 * the lookup at the first gap and reports that view's resource name instead of returning a partly
 * filled binding. The resulting object is immutable: getRoot returns the ConstraintLayout root and
 * each public final field holds one child.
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
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torlavio.unfold.backgroundpicker.eyedrop.EyeDropOverlayView;
import com.torlavio.unfold.biosite.presentation.R;
import com.torlavio.unfold.library.design.progress.ButtonProgressView;

import unnamed.ThrowingHelper;

/**
 * Every field is assigned exactly once in the private constructor, and bind calls that constructor
 * only after all lookups returned non-null.
 */
public final class ActivityEditBioSiteBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView backButton;

  @NonNull
  public final TextView buttonPreview;

  @NonNull
  public final TextView buttonProfile;

  @NonNull
  public final TextView buttonSections;

  @NonNull
  public final TextView buttonStyle;

  @NonNull
  public final EyeDropOverlayView eyeDropOverlay;

  /**
   * A ConstraintLayout Group draws nothing itself; changing its visibility changes all the views
   * it references, so the header and footer button sets can be toggled together.
   */
  @NonNull
  public final Group groupFooterButtons;

  @NonNull
  public final Group groupHeaderButtons;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final ButtonProgressView progressButton;

  @NonNull
  public final Button publishButton;

  @NonNull
  public final AppCompatImageView redoButton;

  @NonNull
  public final ImageView shareButton;

  @NonNull
  public final View shareDivider;

  @NonNull
  public final FragmentContainerView templateRender;

  @NonNull
  public final CardView templateRenderContainer;

  @NonNull
  public final AppCompatImageView undoButton;

  /**
   * Argument order must match the single call in bind; several parameters share types, so a swap
   * would still compile.
   */
  private ActivityEditBioSiteBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView backButton, @NonNull TextView buttonPreview,
      @NonNull TextView buttonProfile, @NonNull TextView buttonSections,
      @NonNull TextView buttonStyle, @NonNull EyeDropOverlayView eyeDropOverlay,
      @NonNull Group groupFooterButtons, @NonNull Group groupHeaderButtons,
      @NonNull ProgressBar progress, @NonNull ButtonProgressView progressButton,
      @NonNull Button publishButton, @NonNull AppCompatImageView redoButton,
      @NonNull ImageView shareButton, @NonNull View shareDivider,
      @NonNull FragmentContainerView templateRender,
      @NonNull CardView templateRenderContainer, @NonNull AppCompatImageView undoButton) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.buttonPreview = buttonPreview;
    this.buttonProfile = buttonProfile;
    this.buttonSections = buttonSections;
    this.buttonStyle = buttonStyle;
    this.eyeDropOverlay = eyeDropOverlay;
    this.groupFooterButtons = groupFooterButtons;
    this.groupHeaderButtons = groupHeaderButtons;
    this.progress = progress;
    this.progressButton = progressButton;
    this.publishButton = publishButton;
    this.redoButton = redoButton;
    this.shareButton = shareButton;
    this.shareDivider = shareDivider;
    this.templateRender = templateRender;
    this.templateRenderContainer = templateRenderContainer;
    this.undoButton = undoButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEditBioSiteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEditBioSiteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here, so inflate returns the layout root rather than parent; parent is
    // still used to build the root's LayoutParams.
    View root = inflater.inflate(R.layout.activity_edit_bio_site, parent, false);
    if (attachToParent) {
      // Attaching after inflation keeps root as the value handed to bind.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEditBioSiteBinding bind(@NonNull View rootView) {
    // Holds the ID of the lookup in progress, so after a break it names the view that was not
    // found.
    int id;
    // Any null lookup breaks out of this block, skipping the constructor call and falling through
    // to the error report; lookups run in field order, so only the first missing view is reported.
    missingId: {
      id = R.id.backButton;
      // The result type is inferred from the declaration; if a view with this ID has another
      // class, the assignment fails with ClassCastException rather than returning null.
      AppCompatImageView backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.button_preview;
      TextView buttonPreview = ViewBindings.findChildViewById(rootView, id);
      if (buttonPreview == null) {
        break missingId;
      }

      id = R.id.button_profile;
      TextView buttonProfile = ViewBindings.findChildViewById(rootView, id);
      if (buttonProfile == null) {
        break missingId;
      }

      id = R.id.button_sections;
      TextView buttonSections = ViewBindings.findChildViewById(rootView, id);
      if (buttonSections == null) {
        break missingId;
      }

      id = R.id.button_style;
      TextView buttonStyle = ViewBindings.findChildViewById(rootView, id);
      if (buttonStyle == null) {
        break missingId;
      }

      id = R.id.eye_drop_overlay;
      EyeDropOverlayView eyeDropOverlay = ViewBindings.findChildViewById(rootView, id);
      if (eyeDropOverlay == null) {
        break missingId;
      }

      id = R.id.group_footer_buttons;
      Group groupFooterButtons = ViewBindings.findChildViewById(rootView, id);
      if (groupFooterButtons == null) {
        break missingId;
      }

      id = R.id.group_header_buttons;
      Group groupHeaderButtons = ViewBindings.findChildViewById(rootView, id);
      if (groupHeaderButtons == null) {
        break missingId;
      }

      id = R.id.progress;
      ProgressBar progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.progressButton;
      ButtonProgressView progressButton = ViewBindings.findChildViewById(rootView, id);
      if (progressButton == null) {
        break missingId;
      }

      id = R.id.publishButton;
      Button publishButton = ViewBindings.findChildViewById(rootView, id);
      if (publishButton == null) {
        break missingId;
      }

      id = R.id.redoButton;
      AppCompatImageView redoButton = ViewBindings.findChildViewById(rootView, id);
      if (redoButton == null) {
        break missingId;
      }

      id = R.id.shareButton;
      ImageView shareButton = ViewBindings.findChildViewById(rootView, id);
      if (shareButton == null) {
        break missingId;
      }

      id = R.id.shareDivider;
      View shareDivider = ViewBindings.findChildViewById(rootView, id);
      if (shareDivider == null) {
        break missingId;
      }

      id = R.id.template_render;
      FragmentContainerView templateRender = ViewBindings.findChildViewById(rootView, id);
      if (templateRender == null) {
        break missingId;
      }

      id = R.id.template_render_container;
      CardView templateRenderContainer = ViewBindings.findChildViewById(rootView, id);
      if (templateRenderContainer == null) {
        break missingId;
      }

      id = R.id.undoButton;
      AppCompatImageView undoButton = ViewBindings.findChildViewById(rootView, id);
      if (undoButton == null) {
        break missingId;
      }

      // rootView must be a ConstraintLayout, otherwise this cast throws ClassCastException even
      // when every child was found.
      return new ActivityEditBioSiteBinding((ConstraintLayout) rootView, backButton, buttonPreview,
          buttonProfile, buttonSections, buttonStyle, eyeDropOverlay, groupFooterButtons,
          groupHeaderButtons, progress, progressButton, publishButton, redoButton, shareButton,
          shareDivider, templateRender, templateRenderContainer, undoButton);
    }
    // getResourceName returns the full package:type/entry form, so a missing preview button yields
    // a message ending in id/button_preview after the package name.
    String missingId = rootView.getResources().getResourceName(id);
    ThrowingHelper.throwWithMessage("Missing required view with ID: ".concat(missingId));
    // Reached only if ThrowingHelper.throwWithMessage returns normally.
    return null;
  }
}
