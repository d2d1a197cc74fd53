/*
 * Wraps the font picker layout, whose root is a FrameLayout, in an object holding typed references
 * to its retry button, error layout, progress bar and font list. Callers either inflate the layout
 * with one of the inflate methods or pass an already inflated tree to bind. Both paths end in
 * bind, which looks up every required child in a fixed order. The binding is built only when all
 * four children are found; otherwise the first missing one is reported by its resource name.
 */
package com.torlavio.unfold.biosite.presentation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torlavio.unfold.biosite.presentation.R;

import unnamed.ThrowingHelper;

public final class FragmentBioSiteFontPickerBinding implements ViewBinding {
  /**
   * The layout root, reachable from outside only through getRoot; every public field below is a
   * descendant of it.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final Button buttonRetry;

  @NonNull
  public final LinearLayout layoutError;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView recyclerViewFonts;

  private FragmentBioSiteFontPickerBinding(@NonNull FrameLayout rootView,
      @NonNull Button buttonRetry, @NonNull LinearLayout layoutError,
      @NonNull ProgressBar progressBar, @NonNull RecyclerView recyclerViewFonts) {
    this.rootView = rootView;
    this.buttonRetry = buttonRetry;
    this.layoutError = layoutError;
    this.progressBar = progressBar;
    this.recyclerViewFonts = recyclerViewFonts;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBioSiteFontPickerBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is inflated without layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBioSiteFontPickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToParent false, so the call returns the new root rather than the
    // parent, while a non-null parent still supplies layout params. Attaching is then done by
    // hand, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_bio_site_font_picker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBioSiteFontPickerBinding bind(@NonNull View rootView) {
    // Holds the id being looked up so a missing view can be reported by name.
    int id;
    // Each lookup stores its id before searching, so breaking out leaves id naming the first view
    // that failed. For example, if button_retry and layout_error exist but progress_bar does not,
    // id is R.id.progress_bar and recycler_view_fonts is never searched.
    missingId: {
      id = R.id.button_retry;
      Button buttonRetry = ViewBindings.findChildViewById(rootView, id);
      if (buttonRetry == null) {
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

      id = R.id.recycler_view_fonts;
      RecyclerView recyclerViewFonts = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewFonts == null) {
        break missingId;
      }

      // Throws ClassCastException if the view passed to bind is not a FrameLayout, even when every
      // child was found.
      return new FragmentBioSiteFontPickerBinding((FrameLayout) rootView, buttonRetry, layoutError,
          progressBar, recyclerViewFonts);
    }
    String missingId = rootView.getResources().getResourceName(id);
    ThrowingHelper.throwNullPointerException("Missing required view with ID: ".concat(missingId));
    // Runs only if the helper call above returns normally, in which case bind yields null despite
    // its annotation.
    return null;
  }
}
