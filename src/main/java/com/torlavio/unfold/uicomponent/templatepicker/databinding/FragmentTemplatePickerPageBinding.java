/*
 * Wraps fragment_template_picker_page: the inflate overloads create the layout, and bind()
 * collects the progress bar and the template list from under its FrameLayout root. A lookup that
 * finds nothing stops the binding and reports the resource name of that view.
 */
package com.torlavio.unfold.uicomponent.templatepicker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torlavio.unfold.uicomponent.templatepicker.R;

import unnamed.ThrowingHelper;

/**
 * Binding for fragment_template_picker_page: a family's page of the picker: the grid of its templates and the progress.
 */
public final class FragmentTemplatePickerPageBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final RecyclerView templateList;

  private FragmentTemplatePickerPageBinding(@NonNull FrameLayout rootView,
      @NonNull ProgressBar progress,
      @NonNull RecyclerView templateList) {
    this.rootView = rootView;
    this.progress = progress;
    this.templateList = templateList;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTemplatePickerPageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTemplatePickerPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, so the call returns the layout's own root for
    // bind(); attaching, when asked for, happens by hand and needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_template_picker_page, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTemplatePickerPageBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out with id naming that view; progress is checked before
    // template_list, so only the first missing one is reported.
    missingId: {
      id = R.id.progress;
      // ViewBindings.findChildViewById looks only below rootView, so a root that is not a
      // ViewGroup finds nothing and fails on progress.
      ProgressBar progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.template_list;
      RecyclerView templateList = ViewBindings.findChildViewById(rootView, id);
      if (templateList == null) {
        break missingId;
      }

      return new FragmentTemplatePickerPageBinding((FrameLayout) rootView, progress, templateList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    ThrowingHelper.throwNullPointer("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
