/*
 * Binds the edit-theme bottom-sheet layout. Either inflate overload builds the view tree from
 * R.layout.bottom_sheet_dialog_edit_theme and passes its root to bind, or a caller passes an
 * already built tree to bind directly. bind looks up seven child views by id, one after another,
 * and builds an instance only when every one is found. Otherwise it throws, naming the first id it
 * could not find. The instance keeps only final references, so it stays tied to the one view tree
 * it was bound to.
 */
package com.torlavio.unfold.biosite.presentation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.tabs.TabLayout;
import com.torlavio.unfold.biosite.presentation.R;

/**
 * The constructor is private, so bind is the only way to get an instance, and its null checks are
 * what make each public field non-null.
 */
public final class BottomSheetDialogEditThemeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button buttonRetry;

  @NonNull
  public final ComposeView composeViewTabContent;

  @NonNull
  public final Group groupSuccess;

  @NonNull
  public final LinearLayout layoutError;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final View tabLayoutDivider;

  @NonNull
  public final TabLayout tabLayoutThemeEditor;

  private BottomSheetDialogEditThemeBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button buttonRetry, @NonNull ComposeView composeViewTabContent,
      @NonNull Group groupSuccess, @NonNull LinearLayout layoutError,
      @NonNull ProgressBar progressBar, @NonNull View tabLayoutDivider,
      @NonNull TabLayout tabLayoutThemeEditor) {
    this.rootView = rootView;
    this.buttonRetry = buttonRetry;
    this.composeViewTabContent = composeViewTabContent;
    this.groupSuccess = groupSuccess;
    this.layoutError = layoutError;
    this.progressBar = progressBar;
    this.tabLayoutDivider = tabLayoutDivider;
    this.tabLayoutThemeEditor = tabLayoutThemeEditor;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root's own layout attributes from the XML are not applied and nothing is
   * attached.
   */
  @NonNull
  public static BottomSheetDialogEditThemeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetDialogEditThemeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving the inflater the parent with attachToRoot false applies the parent's layout-param
    // rules to the root. It still returns the layout's own root, which bind needs, rather than the
    // parent.
    View root = inflater.inflate(R.layout.bottom_sheet_dialog_edit_theme, parent, false);
    // attachToParent true requires a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetDialogEditThemeBinding bind(@NonNull View rootView) {
    // On the first missing view, leaves the block with its id still in id.
    int id;
    missingId: {
      // For example, if progress_bar is absent, the first four lookups succeed and the block is
      // left with id equal to R.id.progress_bar, which is then reported.
      id = R.id.button_retry;
      Button buttonRetry = ViewBindings.findChildViewById(rootView, id);
      if (buttonRetry == null) {
        break missingId;
      }

      id = R.id.compose_view_tab_content;
      ComposeView composeViewTabContent = ViewBindings.findChildViewById(rootView, id);
      if (composeViewTabContent == null) {
        break missingId;
      }

      id = R.id.group_success;
      Group groupSuccess = ViewBindings.findChildViewById(rootView, id);
      if (groupSuccess == null) {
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

      id = R.id.tab_layout_divider;
      View tabLayoutDivider = ViewBindings.findChildViewById(rootView, id);
      if (tabLayoutDivider == null) {
        break missingId;
      }

      id = R.id.tab_layout_theme_editor;
      TabLayout tabLayoutThemeEditor = ViewBindings.findChildViewById(rootView, id);
      if (tabLayoutThemeEditor == null) {
        break missingId;
      }

      return new BottomSheetDialogEditThemeBinding((ConstraintLayout) rootView, buttonRetry,
          composeViewTabContent, groupSuccess, layoutError, progressBar, tabLayoutDivider,
          tabLayoutThemeEditor);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
