/*
 * Holds typed references to the views of the export_screen_dialog layout. inflate inflates the
 * layout detached, adds the root to parent only when asked, and hands it to bind. bind looks up
 * the required child ids in a fixed order and builds the holder. The first id that is not found
 * stops the lookup, and its resource name goes in the message passed to
 * ThrowingHelper.throwNullPointer.
 */
package com.torlavio.unfold.export.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.tabs.TabLayout;
import com.torlavio.unfold.export.R;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import unnamed.ThrowingHelper;

/**
 * Binds export_screen_dialog.
 */
public final class ExportScreenDialogBinding implements ViewBinding {
  /**
   * This is the same object as exportOptionsLayout, because bind casts the root for both.
   */
  @NotNull
  private final CoordinatorLayout rootView;

  @NotNull
  public final CoordinatorLayout exportOptionsLayout;

  @NotNull
  public final TabLayout exportTabs;

  @NotNull
  public final View exportTabsSeparator;

  @NotNull
  public final ImageView leftPage;

  @NotNull
  public final ImageView mainPage;

  @NotNull
  public final ConstraintLayout optionsContainer;

  @NotNull
  public final ComposeView progress;

  @NotNull
  public final ImageView rightPage;

  @NotNull
  public final RecyclerView sharingOptions;

  private ExportScreenDialogBinding(@NotNull CoordinatorLayout rootView,
      @NotNull CoordinatorLayout exportOptionsLayout, @NotNull TabLayout exportTabs,
      @NotNull View exportTabsSeparator, @NotNull ImageView leftPage, @NotNull ImageView mainPage,
      @NotNull ConstraintLayout optionsContainer, @NotNull ComposeView progress,
      @NotNull ImageView rightPage, @NotNull RecyclerView sharingOptions) {
    this.rootView = rootView;
    this.exportOptionsLayout = exportOptionsLayout;
    this.exportTabs = exportTabs;
    this.exportTabsSeparator = exportTabsSeparator;
    this.leftPage = leftPage;
    this.mainPage = mainPage;
    this.optionsContainer = optionsContainer;
    this.progress = progress;
    this.rightPage = rightPage;
    this.sharingOptions = sharingOptions;
  }

  @Override
  @NotNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NotNull
  public static ExportScreenDialogBinding inflate(@NotNull LayoutInflater inflater) {
    // With no parent, the layout root's own layout attributes are not turned into layout params.
    return inflate(inflater, null, false);
  }

  @NotNull
  public static ExportScreenDialogBinding inflate(@NotNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated with attachToParent false and added afterwards, so the
    // returned root is the layout's own view, not parent. When attachToParent is true, parent must
    // be non-null or addView fails.
    View root = inflater.inflate(R.layout.export_screen_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NotNull
  public static ExportScreenDialogBinding bind(@NotNull View rootView) {
    int id;
    // In this labelled block, each missing view breaks out with id still holding the id that was
    // sought, so the return is skipped.
    missingId: {
      // The root itself is exportOptionsLayout; the cast fails with ClassCastException if the
      // layout root is not a CoordinatorLayout.
      CoordinatorLayout exportOptionsLayout = (CoordinatorLayout) rootView;

      id = R.id.export_tabs;
      // Each id is looked up among the root's children, not on the root itself.
      TabLayout exportTabs = ViewBindings.findChildViewById(rootView, id);
      if (exportTabs == null) {
        break missingId;
      }

      id = R.id.export_tabs_separator;
      View exportTabsSeparator = ViewBindings.findChildViewById(rootView, id);
      if (exportTabsSeparator == null) {
        break missingId;
      }

      id = R.id.left_page;
      ImageView leftPage = ViewBindings.findChildViewById(rootView, id);
      if (leftPage == null) {
        break missingId;
      }

      id = R.id.main_page;
      ImageView mainPage = ViewBindings.findChildViewById(rootView, id);
      if (mainPage == null) {
        break missingId;
      }

      id = R.id.options_container;
      ConstraintLayout optionsContainer = ViewBindings.findChildViewById(rootView, id);
      if (optionsContainer == null) {
        break missingId;
      }

      id = R.id.progress;
      ComposeView progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.right_page;
      ImageView rightPage = ViewBindings.findChildViewById(rootView, id);
      if (rightPage == null) {
        break missingId;
      }

      id = R.id.sharing_options;
      RecyclerView sharingOptions = ViewBindings.findChildViewById(rootView, id);
      if (sharingOptions == null) {
        break missingId;
      }

      return new ExportScreenDialogBinding((CoordinatorLayout) rootView, exportOptionsLayout,
          exportTabs, exportTabsSeparator, leftPage, mainPage, optionsContainer, progress, rightPage,
          sharingOptions);
    }
    // This is reached only from a break. getResourceName turns the id into its package:type/name
    // form for the message.
    ThrowingHelper.throwNullPointer("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    return null;
  }
}
