/*
 * Binds one preset payment row: inflate builds the row from its layout resource, bind finds the
 * remove button, the text field and its input layout under the ConstraintLayout root, and the
 * private constructor stores them for callers to read.
 */
package com.torlavio.unfold.biosite.presentation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.torlavio.unfold.biosite.presentation.R;

import unnamed.ThrowingHelper;

/**
 * Only bind creates instances, after finding all three children, so each public field refers to a
 * view in the row's tree.
 */
public final class FragmentEditBioSiteCrowdfundingPresetPaymentItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView paymentPresetRemoveButton;

  @NonNull
  public final TextInputEditText textInputEditTextPresetPayment;

  @NonNull
  public final TextInputLayout textInputLayoutPresetPayment;

  private FragmentEditBioSiteCrowdfundingPresetPaymentItemBinding(
      @NonNull ConstraintLayout rootView, @NonNull ImageView paymentPresetRemoveButton,
      @NonNull TextInputEditText textInputEditTextPresetPayment,
      @NonNull TextInputLayout textInputLayoutPresetPayment) {
    this.rootView = rootView;
    this.paymentPresetRemoveButton = paymentPresetRemoveButton;
    this.textInputEditTextPresetPayment = textInputEditTextPresetPayment;
    this.textInputLayoutPresetPayment = textInputLayoutPresetPayment;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEditBioSiteCrowdfundingPresetPaymentItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEditBioSiteCrowdfundingPresetPaymentItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the row's own root comes back for bind; the parent, if given, only
    // supplies LayoutParams, and attachToParent true needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.fragment_edit_bio_site_crowdfunding_preset_payment_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEditBioSiteCrowdfundingPresetPaymentItemBinding bind(
      @NonNull View rootView) {
    int id;
    // Lookups run in field order, and the first null breaks out with id still set to that ID, so
    // later children are not checked.
    missingId: {
      id = R.id.payment_preset_remove_button;
      ImageView paymentPresetRemoveButton = ViewBindings.findChildViewById(rootView, id);
      if (paymentPresetRemoveButton == null) {
        break missingId;
      }

      id = R.id.text_input_edit_text_preset_payment;
      TextInputEditText textInputEditTextPresetPayment = ViewBindings.findChildViewById(rootView, id);
      if (textInputEditTextPresetPayment == null) {
        break missingId;
      }

      id = R.id.text_input_layout_preset_payment;
      TextInputLayout textInputLayoutPresetPayment = ViewBindings.findChildViewById(rootView, id);
      if (textInputLayoutPresetPayment == null) {
        break missingId;
      }

      // The root is cast, so a row whose top view is not a ConstraintLayout fails with a
      // ClassCastException here, after all three children were found.
      return new FragmentEditBioSiteCrowdfundingPresetPaymentItemBinding((ConstraintLayout) rootView,
          paymentPresetRemoveButton, textInputEditTextPresetPayment, textInputLayoutPresetPayment);
    }
    // The message names the first missing child by its package:type/entry resource name before
    // going to ThrowingHelper.throwNullPointer; return null is reached only if that call returns.
    String missingId = rootView.getResources().getResourceName(id);
    ThrowingHelper.throwNullPointer("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
