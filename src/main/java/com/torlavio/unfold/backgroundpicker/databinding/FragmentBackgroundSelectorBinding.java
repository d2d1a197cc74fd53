/*
 * Gives typed access to the fragment_background_selector layout under a ConstraintLayout root. It
 * holds four CheckableButton categories (brand, gradient, solid, unfold), each with a matching
 * CheckableTextView title, plus a RadioGroup container, two RecyclerView lists, a NestedScrollView
 * brand group and two upload TextViews. inflate builds the view tree and passes its root to bind,
 * and bind can also wrap a view inflated elsewhere. bind looks up all fourteen children in a fixed
 * order and constructs the binding only if none is missing. Otherwise it reports the first missing
 * id, and the ids after it are not searched.
 */
package com.torlavio.unfold.backgroundpicker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torlavio.unfold.backgroundpicker.R;
import com.torlavio.unfold.library.design.checkable.CheckableButton;
import com.torlavio.unfold.library.design.checkable.CheckableTextView;
import com.torlavio.unfold.library.design.radiogroup.RadioGroup;

import unnamed.ThrowingHelper;

public final class FragmentBackgroundSelectorBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CheckableButton brandCategory;

  @NonNull
  public final NestedScrollView brandColorGroup;

  @NonNull
  public final CheckableTextView brandTitle;

  @NonNull
  public final RecyclerView brandsColorList;

  /**
   * This RadioGroup is the project's design-library class, not android.widget.RadioGroup.
   */
  @NonNull
  public final RadioGroup buttonsContainer;

  @NonNull
  public final RecyclerView colorsList;

  @NonNull
  public final CheckableButton gradientCategory;

  @NonNull
  public final CheckableTextView gradientTitle;

  @NonNull
  public final CheckableButton solidCategory;

  @NonNull
  public final CheckableTextView solidTitle;

  @NonNull
  public final CheckableButton unfoldCategory;

  @NonNull
  public final CheckableTextView unfoldTitle;

  @NonNull
  public final TextView uploadColor;

  @NonNull
  public final TextView uploadColorDescription;

  /**
   * Private; bind is the only caller, and it passes every view already checked non-null.
   */
  private FragmentBackgroundSelectorBinding(@NonNull ConstraintLayout rootView,
      @NonNull CheckableButton brandCategory, @NonNull NestedScrollView brandColorGroup,
      @NonNull CheckableTextView brandTitle, @NonNull RecyclerView brandsColorList,
      @NonNull RadioGroup buttonsContainer, @NonNull RecyclerView colorsList,
      @NonNull CheckableButton gradientCategory, @NonNull CheckableTextView gradientTitle,
      @NonNull CheckableButton solidCategory, @NonNull CheckableTextView solidTitle,
      @NonNull CheckableButton unfoldCategory, @NonNull CheckableTextView unfoldTitle,
      @NonNull TextView uploadColor, @NonNull TextView uploadColorDescription) {
    this.rootView = rootView;
    this.brandCategory = brandCategory;
    this.brandColorGroup = brandColorGroup;
    this.brandTitle = brandTitle;
    this.brandsColorList = brandsColorList;
    this.buttonsContainer = buttonsContainer;
    this.colorsList = colorsList;
    this.gradientCategory = gradientCategory;
    this.gradientTitle = gradientTitle;
    this.solidCategory = solidCategory;
    this.solidTitle = solidTitle;
    this.unfoldCategory = unfoldCategory;
    this.unfoldTitle = unfoldTitle;
    this.uploadColor = uploadColor;
    this.uploadColorDescription = uploadColorDescription;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBackgroundSelectorBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBackgroundSelectorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout params here. The root is attached by the
    // addView below only when asked, and then parent must be non-null.
    View root = inflater.inflate(R.layout.fragment_background_selector, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBackgroundSelectorBinding bind(@NonNull View rootView) {
    // When a view is missing, id still holds the id that was not found.
    int id;
    // Every lookup sets id first, so leaving the block by break keeps the id of the view that was
    // not found. With brand_category present but brand_color_group absent, id is
    // R.id.brand_color_group and the remaining twelve lookups are skipped.
    missingId: {
      id = R.id.brand_category;
      // findChildViewById looks beneath the root's children and returns null on no match, so the
      // root's own id is never matched.
      CheckableButton brandCategory = ViewBindings.findChildViewById(rootView, id);
      if (brandCategory == null) {
        break missingId;
      }

      id = R.id.brand_color_group;
      NestedScrollView brandColorGroup = ViewBindings.findChildViewById(rootView, id);
      if (brandColorGroup == null) {
        break missingId;
      }

      id = R.id.brand_title;
      CheckableTextView brandTitle = ViewBindings.findChildViewById(rootView, id);
      if (brandTitle == null) {
        break missingId;
      }

      id = R.id.brands_color_list;
      RecyclerView brandsColorList = ViewBindings.findChildViewById(rootView, id);
      if (brandsColorList == null) {
        break missingId;
      }

      id = R.id.buttons_container;
      RadioGroup buttonsContainer = ViewBindings.findChildViewById(rootView, id);
      if (buttonsContainer == null) {
        break missingId;
      }

      id = R.id.colors_list;
      RecyclerView colorsList = ViewBindings.findChildViewById(rootView, id);
      if (colorsList == null) {
        break missingId;
      }

      id = R.id.gradient_category;
      CheckableButton gradientCategory = ViewBindings.findChildViewById(rootView, id);
      if (gradientCategory == null) {
        break missingId;
      }

      id = R.id.gradient_title;
      CheckableTextView gradientTitle = ViewBindings.findChildViewById(rootView, id);
      if (gradientTitle == null) {
        break missingId;
      }

      id = R.id.solid_category;
      CheckableButton solidCategory = ViewBindings.findChildViewById(rootView, id);
      if (solidCategory == null) {
        break missingId;
      }

      id = R.id.solid_title;
      CheckableTextView solidTitle = ViewBindings.findChildViewById(rootView, id);
      if (solidTitle == null) {
        break missingId;
      }

      id = R.id.unfold_category;
      CheckableButton unfoldCategory = ViewBindings.findChildViewById(rootView, id);
      if (unfoldCategory == null) {
        break missingId;
      }

      id = R.id.unfold_title;
      CheckableTextView unfoldTitle = ViewBindings.findChildViewById(rootView, id);
      if (unfoldTitle == null) {
        break missingId;
      }

      id = R.id.upload_color;
      TextView uploadColor = ViewBindings.findChildViewById(rootView, id);
      if (uploadColor == null) {
        break missingId;
      }

      id = R.id.upload_color_description;
      TextView uploadColorDescription = ViewBindings.findChildViewById(rootView, id);
      if (uploadColorDescription == null) {
        break missingId;
      }

      // Reached only after all fourteen lookups succeeded; the cast needs the layout root to be a
      // ConstraintLayout.
      return new FragmentBackgroundSelectorBinding((ConstraintLayout) rootView, brandCategory,
          brandColorGroup, brandTitle, brandsColorList, buttonsContainer, colorsList,
          gradientCategory, gradientTitle, solidCategory, solidTitle, unfoldCategory, unfoldTitle,
          uploadColor, uploadColorDescription);
    }
    // Converts the missing id to its full resource name so the message identifies the view rather
    // than just a number.
    String missingId = rootView.getResources().getResourceName(id);
    ThrowingHelper.throwNullPointer("Missing required view with ID: ".concat(missingId));
    // This null return is reached only if the helper call above returns instead of throwing.
    return null;
  }
}
