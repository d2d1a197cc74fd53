/*
 * Gives typed access to the ConstraintLayout root of bottom_dialog_payments_provider_prerequisites
 * and its children. Two of the children are nested layouts exposed through their own binding
 * classes rather than as plain views. inflate creates the tree, optionally adds it to a parent,
 * and hands it to bind. bind looks up each id in turn, and for the two step layouts it wraps the
 * found view at once by calling that layout's bind. The binding is built only when every lookup
 * succeeds; otherwise the first missing id is reported.
 */
package com.torlavio.unfold.biosite.presentation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextSwitcher;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torlavio.unfold.biosite.presentation.R;

import unnamed.ThrowingHelper;

public final class BottomDialogPaymentsProviderPrerequisitesBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout actionContainer;

  /**
   * Typed only as View, like viewDevice, so any view class carrying this id satisfies bind.
   */
  @NonNull
  public final View divider;

  /**
   * Built by passing the view found under layout_actions_step_one to that layout's own bind, so
   * its inner views are reached through this object rather than searched here.
   */
  @NonNull
  public final LayoutPaymentsProviderPrerequisiteActionsStepOneBinding layoutActionsStepOne;

  @NonNull
  public final LayoutPaymentsProviderPrerequisiteActionsStepTwoBinding layoutActionsStepTwo;

  @NonNull
  public final FragmentContainerView templateRender;

  @NonNull
  public final TextSwitcher textSwitcherDescription;

  @NonNull
  public final TextSwitcher textSwitcherTitle;

  @NonNull
  public final TextView textViewBiositeLink;

  @NonNull
  public final TextView textViewClose;

  @NonNull
  public final View viewDevice;

  /**
   * Private; bind calls it with the two nested bindings in place of the raw views it found.
   */
  private BottomDialogPaymentsProviderPrerequisitesBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout actionContainer, @NonNull View divider,
      @NonNull LayoutPaymentsProviderPrerequisiteActionsStepOneBinding layoutActionsStepOne,
      @NonNull LayoutPaymentsProviderPrerequisiteActionsStepTwoBinding layoutActionsStepTwo,
      @NonNull FragmentContainerView templateRender,
      @NonNull TextSwitcher textSwitcherDescription, @NonNull TextSwitcher textSwitcherTitle,
      @NonNull TextView textViewBiositeLink, @NonNull TextView textViewClose,
      @NonNull View viewDevice) {
    this.rootView = rootView;
    this.actionContainer = actionContainer;
    this.divider = divider;
    this.layoutActionsStepOne = layoutActionsStepOne;
    this.layoutActionsStepTwo = layoutActionsStepTwo;
    this.templateRender = templateRender;
    this.textSwitcherDescription = textSwitcherDescription;
    this.textSwitcherTitle = textSwitcherTitle;
    this.textViewBiositeLink = textViewBiositeLink;
    this.textViewClose = textViewClose;
    this.viewDevice = viewDevice;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomDialogPaymentsProviderPrerequisitesBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomDialogPaymentsProviderPrerequisitesBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params, while attachToRoot false keeps the returned view as the
    // layout's own root, which is what bind must get.
    View root = inflater.inflate(R.layout.bottom_dialog_payments_provider_prerequisites, parent, false);
    // A true attachToParent needs a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomDialogPaymentsProviderPrerequisitesBinding bind(@NonNull View rootView) {
    // The first missing view breaks out to the error report below.
    int id;
    // Because id is set before every search, a break leaves it holding the missing view's id.
    // Lookups follow alphabetical order of id name.
    missingId: {
      id = R.id.action_container;
      FrameLayout actionContainer = ViewBindings.findChildViewById(rootView, id);
      if (actionContainer == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.layout_actions_step_one;
      View layoutActionsStepOne = ViewBindings.findChildViewById(rootView, id);
      if (layoutActionsStepOne == null) {
        break missingId;
      }
      // The nested bind runs only after the included view was found, so a missing
      // layout_actions_step_one is reported by its own id. Step two is searched only after this
      // call returns.
      LayoutPaymentsProviderPrerequisiteActionsStepOneBinding binding_layoutActionsStepOne = LayoutPaymentsProviderPrerequisiteActionsStepOneBinding.bind(layoutActionsStepOne);

      id = R.id.layout_actions_step_two;
      View layoutActionsStepTwo = ViewBindings.findChildViewById(rootView, id);
      if (layoutActionsStepTwo == null) {
        break missingId;
      }
      // id is reassigned right after this call, moving on to template_render and the later views.
      LayoutPaymentsProviderPrerequisiteActionsStepTwoBinding binding_layoutActionsStepTwo = LayoutPaymentsProviderPrerequisiteActionsStepTwoBinding.bind(layoutActionsStepTwo);

      id = R.id.template_render;
      FragmentContainerView templateRender = ViewBindings.findChildViewById(rootView, id);
      if (templateRender == null) {
        break missingId;
      }

      id = R.id.text_switcher_description;
      TextSwitcher textSwitcherDescription = ViewBindings.findChildViewById(rootView, id);
      if (textSwitcherDescription == null) {
        break missingId;
      }

      id = R.id.text_switcher_title;
      TextSwitcher textSwitcherTitle = ViewBindings.findChildViewById(rootView, id);
      if (textSwitcherTitle == null) {
        break missingId;
      }

      id = R.id.text_view_biosite_link;
      TextView textViewBiositeLink = ViewBindings.findChildViewById(rootView, id);
      if (textViewBiositeLink == null) {
        break missingId;
      }

      id = R.id.text_view_close;
      TextView textViewClose = ViewBindings.findChildViewById(rootView, id);
      if (textViewClose == null) {
        break missingId;
      }

      id = R.id.view_device;
      View viewDevice = ViewBindings.findChildViewById(rootView, id);
      if (viewDevice == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root. The two nested bindings are passed where their
      // wrapped views would otherwise go.
      return new BottomDialogPaymentsProviderPrerequisitesBinding((ConstraintLayout) rootView,
          actionContainer, divider, binding_layoutActionsStepOne, binding_layoutActionsStepTwo,
          templateRender, textSwitcherDescription, textSwitcherTitle, textViewBiositeLink,
          textViewClose, viewDevice);
    }
    // The message uses getResourceName, so it names the missing id in package:type/name form. The
    // return null follows only if the ThrowingHelper call returns.
    ThrowingHelper.throwNullPointer("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    return null;
  }
}
