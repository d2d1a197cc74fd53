/*
 * Inflates or binds a bottom dialog layout and exposes each of its views as a public field: a
 * button row, two guidelines, a drag handle, two buttons, a fragment container, four text views
 * and two views typed only as View. bind looks the thirteen views up one by one, in a fixed order,
 * inside a labeled block. It breaks out at the first null, leaving id set to the missing view. The
 * code after the block turns that id into its resource name and hands the message to
 * ThrowingHelper. A binding is constructed only when every lookup succeeds.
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
import androidx.constraintlayout.widget.Guideline;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torlavio.unfold.biosite.presentation.R;

import unnamed.ThrowingHelper;

public final class BottomDialogAuthUnfoldBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout buttonContainer;

  /**
   * Typed only as View, so callers get just the base View methods; the same holds for viewDevice.
   */
  @NonNull
  public final View divider;

  /**
   * Guidelines are found by id like any other child, so a layout without them fails bind even
   * though they draw nothing.
   */
  @NonNull
  public final Guideline guideEnd;

  @NonNull
  public final Guideline guideStart;

  @NonNull
  public final ImageView handler;

  @NonNull
  public final Button leftButton;

  @NonNull
  public final Button rightButton;

  @NonNull
  public final FragmentContainerView templateRender;

  @NonNull
  public final TextView txtBiositeLink;

  @NonNull
  public final TextView txtCreateAccount;

  @NonNull
  public final TextView txtPublishBioSite;

  @NonNull
  public final TextView txtTakesFewMinutes;

  @NonNull
  public final View viewDevice;

  private BottomDialogAuthUnfoldBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout buttonContainer, @NonNull View divider, @NonNull Guideline guideEnd,
      @NonNull Guideline guideStart, @NonNull ImageView handler, @NonNull Button leftButton,
      @NonNull Button rightButton, @NonNull FragmentContainerView templateRender,
      @NonNull TextView txtBiositeLink, @NonNull TextView txtCreateAccount,
      @NonNull TextView txtPublishBioSite, @NonNull TextView txtTakesFewMinutes,
      @NonNull View viewDevice) {
    this.rootView = rootView;
    this.buttonContainer = buttonContainer;
    this.divider = divider;
    this.guideEnd = guideEnd;
    this.guideStart = guideStart;
    this.handler = handler;
    this.leftButton = leftButton;
    this.rightButton = rightButton;
    this.templateRender = templateRender;
    this.txtBiositeLink = txtBiositeLink;
    this.txtCreateAccount = txtCreateAccount;
    this.txtPublishBioSite = txtPublishBioSite;
    this.txtTakesFewMinutes = txtTakesFewMinutes;
    this.viewDevice = viewDevice;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomDialogAuthUnfoldBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent, so no container supplies layout parameters and
    // nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomDialogAuthUnfoldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached even when attachToParent is true; the view is added to parent afterwards,
    // so that case needs a non-null parent.
    View root = inflater.inflate(R.layout.bottom_dialog_auth_unfold, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomDialogAuthUnfoldBinding bind(@NonNull View rootView) {
    // Tracks the lookup in progress. For example, if leftButton is missing, the block exits at
    // left_button after five successful lookups, the message names left_button, and right_button
    // onward is never searched.
    int id;
    missingId: {
      id = R.id.button_container;
      LinearLayout buttonContainer = ViewBindings.findChildViewById(rootView, id);
      if (buttonContainer == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.guide_end;
      Guideline guideEnd = ViewBindings.findChildViewById(rootView, id);
      if (guideEnd == null) {
        break missingId;
      }

      id = R.id.guide_start;
      Guideline guideStart = ViewBindings.findChildViewById(rootView, id);
      if (guideStart == null) {
        break missingId;
      }

      id = R.id.handler;
      ImageView handler = ViewBindings.findChildViewById(rootView, id);
      if (handler == null) {
        break missingId;
      }

      id = R.id.left_button;
      Button leftButton = ViewBindings.findChildViewById(rootView, id);
      if (leftButton == null) {
        break missingId;
      }

      id = R.id.right_button;
      Button rightButton = ViewBindings.findChildViewById(rootView, id);
      if (rightButton == null) {
        break missingId;
      }

      id = R.id.template_render;
      FragmentContainerView templateRender = ViewBindings.findChildViewById(rootView, id);
      if (templateRender == null) {
        break missingId;
      }

      id = R.id.txt_biosite_link;
      TextView txtBiositeLink = ViewBindings.findChildViewById(rootView, id);
      if (txtBiositeLink == null) {
        break missingId;
      }

      id = R.id.txt_create_account;
      TextView txtCreateAccount = ViewBindings.findChildViewById(rootView, id);
      if (txtCreateAccount == null) {
        break missingId;
      }

      id = R.id.txt_publish_bio_site;
      TextView txtPublishBioSite = ViewBindings.findChildViewById(rootView, id);
      if (txtPublishBioSite == null) {
        break missingId;
      }

      id = R.id.txt_takes_few_minutes;
      TextView txtTakesFewMinutes = ViewBindings.findChildViewById(rootView, id);
      if (txtTakesFewMinutes == null) {
        break missingId;
      }

      id = R.id.view_device;
      View viewDevice = ViewBindings.findChildViewById(rootView, id);
      if (viewDevice == null) {
        break missingId;
      }

      // The cast assumes the view given to bind is the layout's ConstraintLayout root; any other
      // root type fails here with a ClassCastException.
      return new BottomDialogAuthUnfoldBinding((ConstraintLayout) rootView, buttonContainer,
          divider, guideEnd, guideStart, handler, leftButton, rightButton, templateRender,
          txtBiositeLink, txtCreateAccount, txtPublishBioSite, txtTakesFewMinutes, viewDevice);
    }
    // getResourceName expands the failing id to its full package:type/entry name for the message;
    // the return after the helper call is reached only if that helper returns normally.
    String missingId = rootView.getResources().getResourceName(id);
    ThrowingHelper.throwNpe("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
