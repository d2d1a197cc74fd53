/*
 * Wraps the views of the layout_text_types layout in one object: two CheckableButton fields, a
 * RadioGroup, two CheckableTextView fields and a LinearLayout, all looked up under one root. An
 * instance comes either from inflate, which puts the layout into a required parent and then binds
 * against that parent, or from bind on a view that already holds these children. Binding is all or
 * nothing: every view must be found, or the first missing id is reported and no object is built.
 */
package com.torlavio.unfold.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torlavio.unfold.R;
import com.torlavio.unfold.library.design.checkable.CheckableButton;
import com.torlavio.unfold.library.design.checkable.CheckableTextView;
import com.torlavio.unfold.library.design.radiogroup.RadioGroup;

import unnamed.ThrowingHelper;

public final class LayoutTextTypesBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final CheckableButton buttonBrand;

  @NonNull
  public final CheckableButton buttonUnfold;

  @NonNull
  public final RadioGroup buttonsContainer;

  @NonNull
  public final CheckableTextView titleBrand;

  @NonNull
  public final CheckableTextView titleUnfold;

  @NonNull
  public final LinearLayout typesView;

  private LayoutTextTypesBinding(@NonNull View rootView, @NonNull CheckableButton buttonBrand,
      @NonNull CheckableButton buttonUnfold, @NonNull RadioGroup buttonsContainer,
      @NonNull CheckableTextView titleBrand, @NonNull CheckableTextView titleUnfold,
      @NonNull LinearLayout typesView) {
    this.rootView = rootView;
    this.buttonBrand = buttonBrand;
    this.buttonUnfold = buttonUnfold;
    this.buttonsContainer = buttonsContainer;
    this.titleBrand = titleBrand;
    this.titleUnfold = titleUnfold;
    this.typesView = typesView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutTextTypesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent) {
    // A null parent is handed to ThrowingHelper.throwNullPointer with the label "parent" before
    // anything is inflated, since the layout must go into parent and parent becomes the root.
    if (parent == null) {
      ThrowingHelper.throwNullPointer("parent");
      return null;
    }
    // The two-argument LayoutInflater.inflate attaches the inflated content to parent, so the new
    // views end up as descendants of parent, where bind searches for them.
    inflater.inflate(R.layout.layout_text_types, parent);
    return LayoutTextTypesBinding.bind(parent);
  }

  @NonNull
  public static LayoutTextTypesBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so that a missing view can be reported by name.
    int id;
    // Lookups run in field order and stop at the first null, so views after it are never searched.
    // A view that has the right id but another type fails at its assignment with a
    // ClassCastException and does not leave through this block.
    missingId: {
      id = R.id.button_brand;
      CheckableButton buttonBrand = ViewBindings.findChildViewById(rootView, id);
      if (buttonBrand == null) {
        break missingId;
      }

      id = R.id.button_unfold;
      CheckableButton buttonUnfold = ViewBindings.findChildViewById(rootView, id);
      if (buttonUnfold == null) {
        break missingId;
      }

      id = R.id.buttons_container;
      RadioGroup buttonsContainer = ViewBindings.findChildViewById(rootView, id);
      if (buttonsContainer == null) {
        break missingId;
      }

      id = R.id.title_brand;
      CheckableTextView titleBrand = ViewBindings.findChildViewById(rootView, id);
      if (titleBrand == null) {
        break missingId;
      }

      id = R.id.title_unfold;
      CheckableTextView titleUnfold = ViewBindings.findChildViewById(rootView, id);
      if (titleUnfold == null) {
        break missingId;
      }

      id = R.id.types_view;
      LinearLayout typesView = ViewBindings.findChildViewById(rootView, id);
      if (typesView == null) {
        break missingId;
      }

      return new LayoutTextTypesBinding(rootView, buttonBrand, buttonUnfold, buttonsContainer,
          titleBrand, titleUnfold, typesView);
    }
    // This is reached only after a break, when id still holds the first id not found. For example,
    // if both buttons and the container are found but title_brand is not, the message carries the
    // full resource name of title_brand.
    String missingId = rootView.getResources().getResourceName(id);
    ThrowingHelper.throwNullPointer("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
