/*
 * Binds the project editor screen's layout to typed fields. inflate creates the
 * activity_project_editor view tree and passes its root to bind. bind looks up each required child
 * by id in a fixed order and keeps the results, plus the root itself, in an immutable instance.
 * The buttons, title field, pager, bottom menu component, progress bar and scroll container are
 * then reached through the public fields. The first id that cannot be found ends binding, and that
 * id is reported by resource name.
 */
package com.torlavio.unfold.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.torlavio.unfold.R;
import com.torlavio.unfold.announcement.component.AnnouncementSurface;
import com.torlavio.unfold.library.design.searchbar.SearchEditText;
import com.torlavio.unfold.ui.projects.editor.components.bottom_menu.ProjectBottomButtonMenuComponent;
import com.torlavio.unfold.views.ScrollableFrameLayout;

import unnamed.ThrowingHelper;

@SuppressWarnings("unused")
public final class ActivityProjectEditorBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout addFirstPage;

  /**
   * A custom view type. Like every field here, it is set once in the constructor and never
   * changes.
   */
  @NonNull
  public final ProjectBottomButtonMenuComponent bottomButtons;

  @NonNull
  public final AppCompatImageView btnAddTemplate;

  @NonNull
  public final AppCompatImageView btnExportProject;

  @NonNull
  public final AppCompatImageView btnHome;

  @NonNull
  public final AppCompatImageView btnRedo;

  @NonNull
  public final AppCompatImageView btnUndo;

  @NonNull
  public final AppCompatImageView btnWebStory;

  @NonNull
  public final ViewPager2 layoutPager;

  @NonNull
  public final AnnouncementSurface onBoardingSurface;

  @NonNull
  public final ConstraintLayout projectHeader;

  @NonNull
  public final SearchEditText projectTitle;

  @NonNull
  public final ConstraintLayout projectViewPort;

  /**
   * Holds the same object as rootView. bind fills it by casting the root rather than by an id
   * lookup.
   */
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final ProgressBar screenProgress;

  @NonNull
  public final ScrollableFrameLayout scrollContainer;

  @NonNull
  public final AppCompatImageView separator;

  /**
   * Takes eighteen parameters in field order, and bind passes them by position. Adding or removing
   * a view therefore means changing the field, this signature and the call in bind together.
   */
  private ActivityProjectEditorBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout addFirstPage, @NonNull ProjectBottomButtonMenuComponent bottomButtons,
      @NonNull AppCompatImageView btnAddTemplate, @NonNull AppCompatImageView btnExportProject,
      @NonNull AppCompatImageView btnHome, @NonNull AppCompatImageView btnRedo,
      @NonNull AppCompatImageView btnUndo, @NonNull AppCompatImageView btnWebStory,
      @NonNull ViewPager2 layoutPager, @NonNull AnnouncementSurface onBoardingSurface,
      @NonNull ConstraintLayout projectHeader, @NonNull SearchEditText projectTitle,
      @NonNull ConstraintLayout projectViewPort, @NonNull ConstraintLayout root,
      @NonNull ProgressBar screenProgress, @NonNull ScrollableFrameLayout scrollContainer,
      @NonNull AppCompatImageView separator) {
    this.rootView = rootView;
    this.addFirstPage = addFirstPage;
    this.bottomButtons = bottomButtons;
    this.btnAddTemplate = btnAddTemplate;
    this.btnExportProject = btnExportProject;
    this.btnHome = btnHome;
    this.btnRedo = btnRedo;
    this.btnUndo = btnUndo;
    this.btnWebStory = btnWebStory;
    this.layoutPager = layoutPager;
    this.onBoardingSurface = onBoardingSurface;
    this.projectHeader = projectHeader;
    this.projectTitle = projectTitle;
    this.projectViewPort = projectViewPort;
    this.root = root;
    this.screenProgress = screenProgress;
    this.scrollContainer = scrollContainer;
    this.separator = separator;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityProjectEditorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityProjectEditorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater builds matching layout params. Attaching is done
    // by hand below, so both paths reach bind the same way.
    View root = inflater.inflate(R.layout.activity_project_editor, parent, false);
    // A true attachToParent requires a non-null parent, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityProjectEditorBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id left in `id`.
    int id;
    // The lookup order below fixes which id is reported when more than one view is absent.
    missingId: {
      id = R.id.add_first_page;
      // findChildViewById searches only below rootView and returns null when nothing has the id.
      LinearLayout addFirstPage = ViewBindings.findChildViewById(rootView, id);
      if (addFirstPage == null) {
        break missingId;
      }

      id = R.id.bottom_buttons;
      // The generic lookup is cast on assignment. A view with this id but of another class throws
      // ClassCastException here instead of taking the missing-view path.
      ProjectBottomButtonMenuComponent bottomButtons = ViewBindings.findChildViewById(rootView, id);
      if (bottomButtons == null) {
        break missingId;
      }

      id = R.id.btn_add_template;
      AppCompatImageView btnAddTemplate = ViewBindings.findChildViewById(rootView, id);
      if (btnAddTemplate == null) {
        break missingId;
      }

      id = R.id.btn_export_project;
      AppCompatImageView btnExportProject = ViewBindings.findChildViewById(rootView, id);
      if (btnExportProject == null) {
        break missingId;
      }

      id = R.id.btn_home;
      AppCompatImageView btnHome = ViewBindings.findChildViewById(rootView, id);
      if (btnHome == null) {
        break missingId;
      }

      id = R.id.btn_redo;
      AppCompatImageView btnRedo = ViewBindings.findChildViewById(rootView, id);
      if (btnRedo == null) {
        break missingId;
      }

      id = R.id.btn_undo;
      AppCompatImageView btnUndo = ViewBindings.findChildViewById(rootView, id);
      if (btnUndo == null) {
        break missingId;
      }

      id = R.id.btn_web_story;
      AppCompatImageView btnWebStory = ViewBindings.findChildViewById(rootView, id);
      if (btnWebStory == null) {
        break missingId;
      }

      id = R.id.layout_pager;
      ViewPager2 layoutPager = ViewBindings.findChildViewById(rootView, id);
      if (layoutPager == null) {
        break missingId;
      }

      id = R.id.on_boarding_surface;
      AnnouncementSurface onBoardingSurface = ViewBindings.findChildViewById(rootView, id);
      if (onBoardingSurface == null) {
        break missingId;
      }

      id = R.id.project_header;
      ConstraintLayout projectHeader = ViewBindings.findChildViewById(rootView, id);
      if (projectHeader == null) {
        break missingId;
      }

      id = R.id.project_title;
      SearchEditText projectTitle = ViewBindings.findChildViewById(rootView, id);
      if (projectTitle == null) {
        break missingId;
      }

      id = R.id.project_view_port;
      ConstraintLayout projectViewPort = ViewBindings.findChildViewById(rootView, id);
      if (projectViewPort == null) {
        break missingId;
      }

      // The root is taken by casting rootView, not by id, because the child search never returns
      // rootView itself. A non-ConstraintLayout root throws ClassCastException here. The id
      // variable is not touched, so any later failure still reports its own id.
      ConstraintLayout root = (ConstraintLayout) rootView;

      id = R.id.screen_progress;
      ProgressBar screenProgress = ViewBindings.findChildViewById(rootView, id);
      if (screenProgress == null) {
        break missingId;
      }

      id = R.id.scroll_container;
      ScrollableFrameLayout scrollContainer = ViewBindings.findChildViewById(rootView, id);
      if (scrollContainer == null) {
        break missingId;
      }

      id = R.id.separator;
      AppCompatImageView separator = ViewBindings.findChildViewById(rootView, id);
      if (separator == null) {
        break missingId;
      }

      // rootView and root are the same ConstraintLayout, so getRoot() and the root field return
      // one object.
      return new ActivityProjectEditorBinding((ConstraintLayout) rootView, addFirstPage,
          bottomButtons, btnAddTemplate, btnExportProject, btnHome, btnRedo, btnUndo, btnWebStory,
          layoutPager, onBoardingSurface, projectHeader, projectTitle, projectViewPort, root,
          screenProgress, scrollContainer, separator);
    }
    // The reported id is the first miss in lookup order. For example, a layout lacking both
    // btn_undo and separator reports btn_undo, in the form package:id/btn_undo.
    String missingId = rootView.getResources().getResourceName(id);
    ThrowingHelper.throwNullPointer("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
