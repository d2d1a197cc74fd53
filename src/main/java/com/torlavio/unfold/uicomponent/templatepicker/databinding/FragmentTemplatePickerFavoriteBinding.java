/*
 * Binds fragment_template_picker_favorite around its FrameLayout root. Both inflate overloads end
 * in bind(), which looks the three views up by ID. It either builds the binding or, for the first
 * ID it could not find, builds an error message with that resource name.
 */
package com.torlavio.unfold.uicomponent.templatepicker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import androidx.recyclerview.widget.RecyclerView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torlavio.unfold.uicomponent.templatepicker.R;

import unnamed.ThrowingHelper;

/**
 * Binding for fragment_template_picker_favorite: the picker's favorite page: the grid of favorite templates, its empty message and progress.
 */
public final class FragmentTemplatePickerFavoriteBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView emptyMessage;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final RecyclerView templateList;

  private FragmentTemplatePickerFavoriteBinding(@NonNull FrameLayout rootView,
      @NonNull TextView emptyMessage,
      @NonNull ProgressBar progress,
      @NonNull RecyclerView templateList) {
    this.rootView = rootView;
    this.emptyMessage = emptyMessage;
    this.progress = progress;
    this.templateList = templateList;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTemplatePickerFavoriteBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means the root gets no parent layout params and is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTemplatePickerFavoriteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed so the inflater returns the inflated root rather than parent; with
    // attachToParent true, a null parent makes addView throw NullPointerException.
    View root = inflater.inflate(R.layout.fragment_template_picker_favorite, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTemplatePickerFavoriteBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each lookup, so a break leaves it on the failed view; for example, if
    // template_list is absent, empty_message and progress were found and the message names
    // template_list.
    missingId: {
      id = R.id.empty_message;
      TextView emptyMessage = ViewBindings.findChildViewById(rootView, id);
      if (emptyMessage == null) {
        break missingId;
      }

      id = R.id.progress;
      ProgressBar progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.template_list;
      RecyclerView templateList = ViewBindings.findChildViewById(rootView, id);
      if (templateList == null) {
        break missingId;
      }

      // The cast requires the root view to be a FrameLayout.
      return new FragmentTemplatePickerFavoriteBinding((FrameLayout) rootView, emptyMessage, progress, templateList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    ThrowingHelper.throwNullPointer("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
