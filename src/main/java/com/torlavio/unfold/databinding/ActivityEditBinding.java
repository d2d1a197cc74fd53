/*
 * Looks up the views of the activity_edit layout by resource id and keeps them as typed final
 * fields, so callers reach each view without their own findViewById calls. A caller either
 * inflates the layout through one of the two inflate methods, which both end in bind, or passes an
 * already inflated tree straight to bind. bind resolves twenty-three ids in a fixed order inside a
 * labeled block and calls the private constructor only once every one of them has been found. The
 * first id that finds nothing leaves the block and is named in the message handed to
 * ThrowingHelper.throwNullPointer. Once built, the object only holds references and does no
 * further lookup.
 */
package com.torlavio.unfold.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torlavio.unfold.R;
import com.torlavio.unfold.announcement.component.AnnouncementSurface;
import com.torlavio.unfold.backgroundpicker.eyedrop.EyeDropOverlayView;
import com.torlavio.unfold.library.design.searchbar.SearchEditText;
import com.torlavio.unfold.ui.projects.editor.components.bottom_menu.ProjectBottomButtonMenuComponent;
import com.torlavio.unfold.views.CarouselActionBar;
import com.torlavio.unfold.views.FixedTransformerViewPager;
import com.torlavio.unfold.views.ScrollableFrameLayout;
import com.torlavio.unfold.views.ZoomableHorizontalScrollView;

import unnamed.ThrowingHelper;

/**
 * Every public field is final and set once by the constructor, so the binding reflects the tree as
 * it was when bind ran; a view added or replaced later under the same id is not seen through these
 * fields.
 */
public final class ActivityEditBinding
    implements ViewBinding {

  /**
   * Outermost view of the layout, returned by getRoot; bind casts it to CoordinatorLayout, so a
   * layout whose top element is another type fails with ClassCastException in bind.
   */
  private final androidx.coordinatorlayout.widget.CoordinatorLayout rootView;

  @androidx.annotation.NonNull
  public final com.torlavio.unfold.ui.projects.editor.components.bottom_menu.ProjectBottomButtonMenuComponent actionButtonMenu;

  @androidx.annotation.NonNull
  public final android.widget.LinearLayout addFirstPage;

  @androidx.annotation.NonNull
  public final android.widget.TextView addFirstPageText;

  @androidx.annotation.NonNull
  public final android.widget.ImageView btnAddTemplate;

  @androidx.annotation.NonNull
  public final android.widget.ImageView btnHome;

  @androidx.annotation.NonNull
  public final android.widget.ImageView btnRedo;

  @androidx.annotation.NonNull
  public final android.widget.ImageView btnSave;

  @androidx.annotation.NonNull
  public final android.widget.ImageView btnUndo;

  @androidx.annotation.NonNull
  public final android.widget.ImageView btnWebStory;

  @androidx.annotation.NonNull
  public final com.torlavio.unfold.views.CarouselActionBar carouselActionBar;

  @androidx.annotation.NonNull
  public final com.torlavio.unfold.views.ZoomableHorizontalScrollView carouselLayoutPager;

  @androidx.annotation.NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout editViewport;

  @androidx.annotation.NonNull
  public final com.torlavio.unfold.backgroundpicker.eyedrop.EyeDropOverlayView eyeDropOverlay;

  /**
   * Typed as a plain View, so any view class carrying this id passes the cast in bind.
   */
  @androidx.annotation.NonNull
  public final android.view.View inputLockingOverlay;

  @androidx.annotation.NonNull
  public final com.torlavio.unfold.views.FixedTransformerViewPager layoutPager;

  @androidx.annotation.NonNull
  public final com.torlavio.unfold.announcement.component.AnnouncementSurface onBoardingSurface;

  @androidx.annotation.NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout progress;

  @androidx.annotation.NonNull
  public final android.widget.ProgressBar progressBar;

  /**
   * Same object as rootView: bind fills it by casting the root rather than by an id lookup, so it
   * can never be absent and has no missing-id check.
   */
  @androidx.annotation.NonNull
  public final androidx.coordinatorlayout.widget.CoordinatorLayout root;

  @androidx.annotation.NonNull
  public final android.widget.TextView saveTitle;

  @androidx.annotation.NonNull
  public final com.torlavio.unfold.views.ScrollableFrameLayout scrollContainer;

  /**
   * Bound as ImageView, so the element with id separator must be an ImageView or a subclass of it.
   */
  @androidx.annotation.NonNull
  public final android.widget.ImageView separator;

  @androidx.annotation.NonNull
  public final com.torlavio.unfold.library.design.searchbar.SearchEditText storyName;

  @androidx.annotation.NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout toolbar;

  /**
   * Private, so instances come only from bind, which passes only views it has found. The argument
   * order must match the call in bind exactly: several arguments share a type (seven ImageViews,
   * three ConstraintLayouts), and swapping two of them would still compile but bind the wrong
   * views.
   */
  private ActivityEditBinding(@androidx.annotation.NonNull androidx.coordinatorlayout.widget.CoordinatorLayout rootView,
      @androidx.annotation.NonNull com.torlavio.unfold.ui.projects.editor.components.bottom_menu.ProjectBottomButtonMenuComponent actionButtonMenu,
      @androidx.annotation.NonNull android.widget.LinearLayout addFirstPage,
      @androidx.annotation.NonNull android.widget.TextView addFirstPageText,
      @androidx.annotation.NonNull android.widget.ImageView btnAddTemplate,
      @androidx.annotation.NonNull android.widget.ImageView btnHome,
      @androidx.annotation.NonNull android.widget.ImageView btnRedo,
      @androidx.annotation.NonNull android.widget.ImageView btnSave,
      @androidx.annotation.NonNull android.widget.ImageView btnUndo,
      @androidx.annotation.NonNull android.widget.ImageView btnWebStory,
      @androidx.annotation.NonNull com.torlavio.unfold.views.CarouselActionBar carouselActionBar,
      @androidx.annotation.NonNull com.torlavio.unfold.views.ZoomableHorizontalScrollView carouselLayoutPager,
      @androidx.annotation.NonNull androidx.constraintlayout.widget.ConstraintLayout editViewport,
      @androidx.annotation.NonNull com.torlavio.unfold.backgroundpicker.eyedrop.EyeDropOverlayView eyeDropOverlay,
      @androidx.annotation.NonNull android.view.View inputLockingOverlay,
      @androidx.annotation.NonNull com.torlavio.unfold.views.FixedTransformerViewPager layoutPager,
      @androidx.annotation.NonNull com.torlavio.unfold.announcement.component.AnnouncementSurface onBoardingSurface,
      @androidx.annotation.NonNull androidx.constraintlayout.widget.ConstraintLayout progress,
      @androidx.annotation.NonNull android.widget.ProgressBar progressBar,
      @androidx.annotation.NonNull androidx.coordinatorlayout.widget.CoordinatorLayout root,
      @androidx.annotation.NonNull android.widget.TextView saveTitle,
      @androidx.annotation.NonNull com.torlavio.unfold.views.ScrollableFrameLayout scrollContainer,
      @androidx.annotation.NonNull android.widget.ImageView separator,
      @androidx.annotation.NonNull com.torlavio.unfold.library.design.searchbar.SearchEditText storyName,
      @androidx.annotation.NonNull androidx.constraintlayout.widget.ConstraintLayout toolbar) {
    this.rootView = rootView;
    this.actionButtonMenu = actionButtonMenu;
    this.addFirstPage = addFirstPage;
    this.addFirstPageText = addFirstPageText;
    this.btnAddTemplate = btnAddTemplate;
    this.btnHome = btnHome;
    this.btnRedo = btnRedo;
    this.btnSave = btnSave;
    this.btnUndo = btnUndo;
    this.btnWebStory = btnWebStory;
    this.carouselActionBar = carouselActionBar;
    this.carouselLayoutPager = carouselLayoutPager;
    this.editViewport = editViewport;
    this.eyeDropOverlay = eyeDropOverlay;
    this.inputLockingOverlay = inputLockingOverlay;
    this.layoutPager = layoutPager;
    this.onBoardingSurface = onBoardingSurface;
    this.progress = progress;
    this.progressBar = progressBar;
    this.root = root;
    this.saveTitle = saveTitle;
    this.scrollContainer = scrollContainer;
    this.separator = separator;
    this.storyName = storyName;
    this.toolbar = toolbar;
  }

  /**
   * Returns the view given to bind, typed as CoordinatorLayout; after inflate(inflater) this tree
   * is not attached anywhere, so the caller attaches it itself.
   */
  @androidx.annotation.NonNull
  @Override
  public androidx.coordinatorlayout.widget.CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for inflate(inflater, null, false): there is no parent, so no LayoutParams are built
   * for the root and nothing is attached.
   */
  @androidx.annotation.NonNull
  public static ActivityEditBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @androidx.annotation.NonNull
  public static ActivityEditBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, so the inflater uses parent only to build the
    // root's LayoutParams and returns the inflated root itself rather than parent; attaching is
    // done separately below, and bind therefore always receives the layout's own top view.
    View root = inflater.inflate(R.layout.activity_edit, parent, false);
    // attachToParent true requires a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // A missing id is reported only here, after the root may already have been added to parent.
    return bind(root);
  }

  /**
   * Works on any view tree, not only one made by inflate, such as a layout already set as content.
   * Lookups search beneath rootView and follow the fixed order below.
   */
  @androidx.annotation.NonNull
  public static ActivityEditBinding bind(@androidx.annotation.NonNull View rootView) {
    // Holds the id being looked up. It is assigned before each lookup so that, when the block is
    // left, it still names the view that was not found.
    int id;
    // Each failed lookup breaks out of this block, skipping the remaining lookups and the
    // constructor, and falls through to the error path after the block.
    missingId:
    {
      id = R.id.action_button_menu;
      // findChildViewById is generic and its result is cast to the local variable's type on
      // assignment, so a view with this id but of another class raises ClassCastException here
      // rather than the missing-id error.
      ProjectBottomButtonMenuComponent actionButtonMenu = ViewBindings.findChildViewById(rootView, id);
      if (actionButtonMenu == null) {
        break missingId;
      }

      id = R.id.add_first_page;
      LinearLayout addFirstPage = ViewBindings.findChildViewById(rootView, id);
      if (addFirstPage == null) {
        break missingId;
      }

      id = R.id.add_first_page_text;
      TextView addFirstPageText = ViewBindings.findChildViewById(rootView, id);
      if (addFirstPageText == null) {
        break missingId;
      }

      id = R.id.btn_add_template;
      ImageView btnAddTemplate = ViewBindings.findChildViewById(rootView, id);
      if (btnAddTemplate == null) {
        break missingId;
      }

      id = R.id.btn_home;
      ImageView btnHome = ViewBindings.findChildViewById(rootView, id);
      if (btnHome == null) {
        break missingId;
      }

      // Example: if the first five ids exist but btn_redo does not, the block exits with id equal
      // to R.id.btn_redo, and btn_save and every later id are never checked; the message then ends
      // with the resource name for btn_redo.
      id = R.id.btn_redo;
      ImageView btnRedo = ViewBindings.findChildViewById(rootView, id);
      if (btnRedo == null) {
        break missingId;
      }

      id = R.id.btn_save;
      ImageView btnSave = ViewBindings.findChildViewById(rootView, id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.btn_undo;
      ImageView btnUndo = ViewBindings.findChildViewById(rootView, id);
      if (btnUndo == null) {
        break missingId;
      }

      id = R.id.btn_web_story;
      ImageView btnWebStory = ViewBindings.findChildViewById(rootView, id);
      if (btnWebStory == null) {
        break missingId;
      }

      id = R.id.carousel_action_bar;
      CarouselActionBar carouselActionBar = ViewBindings.findChildViewById(rootView, id);
      if (carouselActionBar == null) {
        break missingId;
      }

      id = R.id.carousel_layout_pager;
      ZoomableHorizontalScrollView carouselLayoutPager = ViewBindings.findChildViewById(rootView, id);
      if (carouselLayoutPager == null) {
        break missingId;
      }

      id = R.id.edit_viewport;
      ConstraintLayout editViewport = ViewBindings.findChildViewById(rootView, id);
      if (editViewport == null) {
        break missingId;
      }

      id = R.id.eye_drop_overlay;
      EyeDropOverlayView eyeDropOverlay = ViewBindings.findChildViewById(rootView, id);
      if (eyeDropOverlay == null) {
        break missingId;
      }

      id = R.id.input_locking_overlay;
      View inputLockingOverlay = ViewBindings.findChildViewById(rootView, id);
      if (inputLockingOverlay == null) {
        break missingId;
      }

      id = R.id.layout_pager;
      FixedTransformerViewPager layoutPager = ViewBindings.findChildViewById(rootView, id);
      if (layoutPager == null) {
        break missingId;
      }

      id = R.id.on_boarding_surface;
      AnnouncementSurface onBoardingSurface = ViewBindings.findChildViewById(rootView, id);
      if (onBoardingSurface == null) {
        break missingId;
      }

      id = R.id.progress;
      ConstraintLayout progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      // No lookup here: root is the top view itself, cast directly, so this step cannot lead to
      // the missing-id path.
      CoordinatorLayout root = (CoordinatorLayout) rootView;

      id = R.id.save_title;
      TextView saveTitle = ViewBindings.findChildViewById(rootView, id);
      if (saveTitle == null) {
        break missingId;
      }

      id = R.id.scroll_container;
      ScrollableFrameLayout scrollContainer = ViewBindings.findChildViewById(rootView, id);
      if (scrollContainer == null) {
        break missingId;
      }

      id = R.id.separator;
      ImageView separator = ViewBindings.findChildViewById(rootView, id);
      if (separator == null) {
        break missingId;
      }

      id = R.id.story_name;
      SearchEditText storyName = ViewBindings.findChildViewById(rootView, id);
      if (storyName == null) {
        break missingId;
      }

      id = R.id.toolbar;
      ConstraintLayout toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Reached only when all twenty-three lookups succeeded; the top view is passed twice, once
      // as rootView and once as root.
      return new ActivityEditBinding((CoordinatorLayout) rootView, actionButtonMenu, addFirstPage,
          addFirstPageText, btnAddTemplate, btnHome, btnRedo, btnSave, btnUndo, btnWebStory,
          carouselActionBar, carouselLayoutPager, editViewport, eyeDropOverlay, inputLockingOverlay,
          layoutPager, onBoardingSurface, progress, progressBar, root, saveTitle, scrollContainer,
          separator, storyName, toolbar);
    }
    // getResourceName turns the int id into a readable package:type/entry name for the message,
    // and throws Resources.NotFoundException if rootView's resources do not know the id.
    ThrowingHelper.throwNullPointer("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    // Runs only if ThrowingHelper.throwNullPointer returns; it also gives this path the return
    // statement the compiler requires.
    return null;
  }
}
