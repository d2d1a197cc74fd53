/*
 * Wraps the bottom_sheet_dialog_bio_site_design layout. Its ConstraintLayout root holds a title
 * bar, a collapse button, a drag handle, three RoundCornerView buttons with AppCompatImageView
 * icons, and a badge view. inflate creates the tree and calls bind. bind resolves all eleven
 * children in alphabetical order of their IDs and constructs the binding only when none is
 * missing. Callers keep the binding and reach the views through its public final fields. getRoot
 * returns the ConstraintLayout.
 */
package com.torlavio.unfold.biosite.presentation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torlavio.unfold.biosite.presentation.R;
import com.torlavio.unfold.library.design.roundedview.RoundCornerView;

public final class BottomSheetDialogBioSiteDesignBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View bottomBarSeparator;

  @NonNull
  public final TextView bottomBarTitle;

  @NonNull
  public final RoundCornerView buttonBackground;

  @NonNull
  public final ImageView buttonCollapse;

  @NonNull
  public final RoundCornerView buttonFonts;

  @NonNull
  public final RoundCornerView buttonTemplate;

  @NonNull
  public final AppCompatImageView colorIcon;

  @NonNull
  public final ImageView editBioSiteBottomDialogHandle;

  @NonNull
  public final AppCompatImageView fontIcon;

  /**
   * The badge is required like every other field, so hiding it must be done through visibility
   * rather than by removing it from the layout.
   */
  @NonNull
  public final RoundCornerView newBadgeFonts;

  @NonNull
  public final AppCompatImageView templateIcon;

  private BottomSheetDialogBioSiteDesignBinding(@NonNull ConstraintLayout rootView,
      @NonNull View bottomBarSeparator, @NonNull TextView bottomBarTitle,
      @NonNull RoundCornerView buttonBackground, @NonNull ImageView buttonCollapse,
      @NonNull RoundCornerView buttonFonts, @NonNull RoundCornerView buttonTemplate,
      @NonNull AppCompatImageView colorIcon, @NonNull ImageView editBioSiteBottomDialogHandle,
      @NonNull AppCompatImageView fontIcon, @NonNull RoundCornerView newBadgeFonts,
      @NonNull AppCompatImageView templateIcon) {
    this.rootView = rootView;
    this.bottomBarSeparator = bottomBarSeparator;
    this.bottomBarTitle = bottomBarTitle;
    this.buttonBackground = buttonBackground;
    this.buttonCollapse = buttonCollapse;
    this.buttonFonts = buttonFonts;
    this.buttonTemplate = buttonTemplate;
    this.colorIcon = colorIcon;
    this.editBioSiteBottomDialogHandle = editBioSiteBottomDialogHandle;
    this.fontIcon = fontIcon;
    this.newBadgeFonts = newBadgeFonts;
    this.templateIcon = templateIcon;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetDialogBioSiteDesignBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the caller must add the result to a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetDialogBioSiteDesignBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false keeps the returned view equal to the layout root, which
    // bind needs for its cast and lookups.
    View root = inflater.inflate(R.layout.bottom_sheet_dialog_bio_site_design, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true. The add happens after
      // inflation, so the parent's layout params are already applied.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetDialogBioSiteDesignBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one breaks out to report its ID.
    int id;
    missingId: {
      // Each step stores the ID before looking it up. For example, when button_fonts is absent,
      // the break leaves id at R.id.button_fonts, and the six later lookups never run.
      id = R.id.bottom_bar_separator;
      View bottomBarSeparator = ViewBindings.findChildViewById(rootView, id);
      if (bottomBarSeparator == null) {
        break missingId;
      }

      id = R.id.bottom_bar_title;
      TextView bottomBarTitle = ViewBindings.findChildViewById(rootView, id);
      if (bottomBarTitle == null) {
        break missingId;
      }

      id = R.id.button_background;
      RoundCornerView buttonBackground = ViewBindings.findChildViewById(rootView, id);
      if (buttonBackground == null) {
        break missingId;
      }

      id = R.id.button_collapse;
      ImageView buttonCollapse = ViewBindings.findChildViewById(rootView, id);
      if (buttonCollapse == null) {
        break missingId;
      }

      id = R.id.button_fonts;
      RoundCornerView buttonFonts = ViewBindings.findChildViewById(rootView, id);
      if (buttonFonts == null) {
        break missingId;
      }

      id = R.id.button_template;
      RoundCornerView buttonTemplate = ViewBindings.findChildViewById(rootView, id);
      if (buttonTemplate == null) {
        break missingId;
      }

      id = R.id.color_icon;
      // The lookup result is cast to AppCompatImageView at this assignment, so a plain ImageView
      // under this ID would throw ClassCastException.
      AppCompatImageView colorIcon = ViewBindings.findChildViewById(rootView, id);
      if (colorIcon == null) {
        break missingId;
      }

      id = R.id.edit_bio_site_bottom_dialog_handle;
      ImageView editBioSiteBottomDialogHandle = ViewBindings.findChildViewById(rootView, id);
      if (editBioSiteBottomDialogHandle == null) {
        break missingId;
      }

      id = R.id.font_icon;
      AppCompatImageView fontIcon = ViewBindings.findChildViewById(rootView, id);
      if (fontIcon == null) {
        break missingId;
      }

      id = R.id.new_badge_fonts;
      RoundCornerView newBadgeFonts = ViewBindings.findChildViewById(rootView, id);
      if (newBadgeFonts == null) {
        break missingId;
      }

      id = R.id.template_icon;
      AppCompatImageView templateIcon = ViewBindings.findChildViewById(rootView, id);
      if (templateIcon == null) {
        break missingId;
      }

      // All eleven references have been checked non-null by this point and are stored in final
      // fields, so later code can use them without null checks.
      return new BottomSheetDialogBioSiteDesignBinding((ConstraintLayout) rootView,
          bottomBarSeparator, bottomBarTitle, buttonBackground, buttonCollapse, buttonFonts,
          buttonTemplate, colorIcon, editBioSiteBottomDialogHandle, fontIcon, newBadgeFonts,
          templateIcon);
    }
    // Converts the failed ID to its full resource name, such as package:id/template_icon, so the
    // message names the view instead of a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
