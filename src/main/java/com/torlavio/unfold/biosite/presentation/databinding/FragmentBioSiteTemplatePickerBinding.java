/*
 * Binds the template picker layout: a ConstraintLayout root with a retry button, a caveat text, an
 * error layout, a progress bar and a template list. Both inflate methods inflate the layout and
 * then hand the root to bind. bind looks up the five children in a fixed order and constructs the
 * binding only when each is present. The first missing child stops the search and is reported by
 * resource name.
 */
package com.torlavio.unfold.biosite.presentation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torlavio.unfold.biosite.presentation.R;

import unnamed.ThrowingHelper;

public final class FragmentBioSiteTemplatePickerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button buttonRetry;

  @NonNull
  public final TextView caveat;

  @NonNull
  public final LinearLayout layoutError;

  @NonNull
  public final ProgressBar progressBar;

  /**
   * The template list; like every field it is set only after bind has found it, so it is never
   * null in a constructed binding.
   */
  @NonNull
  public final RecyclerView templatesRv;

  private FragmentBioSiteTemplatePickerBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button buttonRetry, @NonNull TextView caveat, @NonNull LinearLayout layoutError,
      @NonNull ProgressBar progressBar, @NonNull RecyclerView templatesRv) {
    this.rootView = rootView;
    this.buttonRetry = buttonRetry;
    this.caveat = caveat;
    this.layoutError = layoutError;
    this.progressBar = progressBar;
    this.templatesRv = templatesRv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBioSiteTemplatePickerBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is neither attached nor given layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBioSiteTemplatePickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent false so the returned view is this layout's root; attaching is
    // done just below and then requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_bio_site_template_picker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBioSiteTemplatePickerBinding bind(@NonNull View rootView) {
    // Holds the id being looked up so a missing view can be reported by name.
    int id;
    // id is assigned before each search and keeps its value after a break. For example, if caveat
    // is missing, the button_retry lookup has succeeded, id is R.id.caveat, and the last three
    // views are never searched.
    missingId: {
      // The same id names are used by the font picker layout; each lookup only searches beneath
      // this rootView, so only this layout's views match.
      id = R.id.button_retry;
      Button buttonRetry = ViewBindings.findChildViewById(rootView, id);
      if (buttonRetry == null) {
        break missingId;
      }

      id = R.id.caveat;
      TextView caveat = ViewBindings.findChildViewById(rootView, id);
      if (caveat == null) {
        break missingId;
      }

      id = R.id.layout_error;
      LinearLayout layoutError = ViewBindings.findChildViewById(rootView, id);
      if (layoutError == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.templates_rv;
      RecyclerView templatesRv = ViewBindings.findChildViewById(rootView, id);
      if (templatesRv == null) {
        break missingId;
      }

      // Fails with ClassCastException when the root passed to bind is not a ConstraintLayout.
      return new FragmentBioSiteTemplatePickerBinding((ConstraintLayout) rootView, buttonRetry,
          caveat, layoutError, progressBar, templatesRv);
    }
    // Turns the id of the failed lookup into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    ThrowingHelper.throwNullPointerException("Missing required view with ID: ".concat(missingId));
    // Reached only if the helper call returns normally; bind then returns null.
    return null;
  }
}
