/*
 * Holds the five required views of the bottom_dialog_template_picker layout for direct field
 * access, with the ConstraintLayout root behind getRoot(). The inflate overloads inflate the
 * layout and hand its root to bind(). bind() finds each view by ID and returns a binding only if
 * all five exist; otherwise it turns the first missing ID into an error message.
 */
package com.torlavio.unfold.uicomponent.templatepicker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.constraintlayout.widget.ConstraintLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torlavio.unfold.uicomponent.templatepicker.R;

import unnamed.ThrowingHelper;

/**
 * Binding for bottom_dialog_template_picker: the template picker dialog: the progress while the families load, then the favorite icon, the family buttons and the pager of pages.
 */
public final class BottomDialogTemplatePickerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView favoriteIcon;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final ConstraintLayout successContainer;

  @NonNull
  public final RecyclerView templateButtonList;

  @NonNull
  public final ViewPager2 templatesContainer;

  private BottomDialogTemplatePickerBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView favoriteIcon,
      @NonNull ProgressBar progress,
      @NonNull ConstraintLayout successContainer,
      @NonNull RecyclerView templateButtonList,
      @NonNull ViewPager2 templatesContainer) {
    this.rootView = rootView;
    this.favoriteIcon = favoriteIcon;
    this.progress = progress;
    this.successContainer = successContainer;
    this.templateButtonList = templateButtonList;
    this.templatesContainer = templatesContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomDialogTemplatePickerBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with no parent and no attachment, so the root gets no layout params from a
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomDialogTemplatePickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the inflater returns the layout root itself, which bind() needs,
    // while a non-null parent still supplies layout params; attaching is done separately below.
    View root = inflater.inflate(R.layout.bottom_dialog_template_picker, parent, false);
    // With attachToParent true, parent must not be null, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomDialogTemplatePickerBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block keeps id on the view being looked up, so a break reports the first
    // missing view in this order: favorite_icon, progress, success_container,
    // template_button_list, templates_container.
    missingId: {
      id = R.id.favorite_icon;
      ImageView favoriteIcon = ViewBindings.findChildViewById(rootView, id);
      if (favoriteIcon == null) {
        break missingId;
      }

      id = R.id.progress;
      ProgressBar progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.success_container;
      ConstraintLayout successContainer = ViewBindings.findChildViewById(rootView, id);
      if (successContainer == null) {
        break missingId;
      }

      id = R.id.template_button_list;
      RecyclerView templateButtonList = ViewBindings.findChildViewById(rootView, id);
      if (templateButtonList == null) {
        break missingId;
      }

      id = R.id.templates_container;
      ViewPager2 templatesContainer = ViewBindings.findChildViewById(rootView, id);
      if (templatesContainer == null) {
        break missingId;
      }

      // Reached only when all five lookups found a view; the cast throws ClassCastException unless
      // rootView is a ConstraintLayout.
      return new BottomDialogTemplatePickerBinding((ConstraintLayout) rootView, favoriteIcon, progress, successContainer, templateButtonList, templatesContainer);
    }
    // getResourceName gives the package:type/entry form, for example a name ending in :id/progress
    // when the progress lookup failed; the message goes to ThrowingHelper.throwNullPointer.
    String missingId = rootView.getResources().getResourceName(id);
    ThrowingHelper.throwNullPointer("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
