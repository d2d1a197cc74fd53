/*
 * Binds the bio-site design layout, whose LinearLayout root holds three RoundCornerView buttons, a
 * label and three icons. inflate creates the view tree and passes it to bind. bind fetches seven
 * child views by id in a fixed order and stops at the first one absent, throwing with its resource
 * name. Otherwise it casts the root and returns a binding with every field set. All references are
 * final, so one binding belongs to one view tree.
 */
package com.torlavio.unfold.biosite.presentation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torlavio.unfold.biosite.presentation.R;
import com.torlavio.unfold.library.design.roundedview.RoundCornerView;

/**
 * Instances come only from bind, since the constructor is private.
 */
public final class FragmentBioSiteDesignBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RoundCornerView buttonBackground;

  @NonNull
  public final AppCompatTextView buttonBackgroundLabel;

  @NonNull
  public final RoundCornerView buttonFonts;

  @NonNull
  public final RoundCornerView buttonTemplate;

  @NonNull
  public final AppCompatImageView colorIcon;

  @NonNull
  public final AppCompatImageView fontIcon;

  @NonNull
  public final AppCompatImageView templateIcon;

  private FragmentBioSiteDesignBinding(@NonNull LinearLayout rootView,
      @NonNull RoundCornerView buttonBackground, @NonNull AppCompatTextView buttonBackgroundLabel,
      @NonNull RoundCornerView buttonFonts, @NonNull RoundCornerView buttonTemplate,
      @NonNull AppCompatImageView colorIcon, @NonNull AppCompatImageView fontIcon,
      @NonNull AppCompatImageView templateIcon) {
    this.rootView = rootView;
    this.buttonBackground = buttonBackground;
    this.buttonBackgroundLabel = buttonBackgroundLabel;
    this.buttonFonts = buttonFonts;
    this.buttonTemplate = buttonTemplate;
    this.colorIcon = colorIcon;
    this.fontIcon = fontIcon;
    this.templateIcon = templateIcon;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root's XML layout attributes are dropped and the caller must attach the
   * root.
   */
  @NonNull
  public static FragmentBioSiteDesignBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBioSiteDesignBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching keeps the returned view the layout's own root
    // rather than parent, which is what bind expects.
    View root = inflater.inflate(R.layout.fragment_bio_site_design, parent, false);
    // A true attachToParent with a null parent fails at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBioSiteDesignBinding bind(@NonNull View rootView) {
    // On the first missing view, leaves the block with its id still in id.
    int id;
    missingId: {
      id = R.id.button_background;
      RoundCornerView buttonBackground = ViewBindings.findChildViewById(rootView, id);
      if (buttonBackground == null) {
        break missingId;
      }

      // findChildViewById is generic, so if the view with this id is not an AppCompatTextView,
      // this assignment throws ClassCastException rather than the missing-view error.
      id = R.id.button_background_label;
      AppCompatTextView buttonBackgroundLabel = ViewBindings.findChildViewById(rootView, id);
      if (buttonBackgroundLabel == null) {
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
      AppCompatImageView colorIcon = ViewBindings.findChildViewById(rootView, id);
      if (colorIcon == null) {
        break missingId;
      }

      id = R.id.font_icon;
      AppCompatImageView fontIcon = ViewBindings.findChildViewById(rootView, id);
      if (fontIcon == null) {
        break missingId;
      }

      // For example, if only template_icon is missing, the six earlier lookups succeed, id ends as
      // R.id.template_icon, and the exception names that id.
      id = R.id.template_icon;
      AppCompatImageView templateIcon = ViewBindings.findChildViewById(rootView, id);
      if (templateIcon == null) {
        break missingId;
      }

      return new FragmentBioSiteDesignBinding((LinearLayout) rootView, buttonBackground,
          buttonBackgroundLabel, buttonFonts, buttonTemplate, colorIcon, fontIcon, templateIcon);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
