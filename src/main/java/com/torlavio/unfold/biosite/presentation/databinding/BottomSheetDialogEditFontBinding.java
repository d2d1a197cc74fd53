/*
 * Gives typed, final references to the views of the bottom_sheet_dialog_edit_font layout, whose
 * root is a ConstraintLayout, so callers read fields instead of repeating id lookups. Both inflate
 * overloads end in bind. bind resolves nine child ids in a fixed order and either builds the
 * holder or throws on the first id it cannot find. The one-argument inflate uses no parent and
 * does not attach, so the caller must add getRoot() to a hierarchy itself.
 */
package com.torlavio.unfold.biosite.presentation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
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

public final class BottomSheetDialogEditFontBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView bottomBarBack;

  @NonNull
  public final ImageView bottomBarClose;

  @NonNull
  public final View bottomBarSeparator;

  @NonNull
  public final TextView bottomBarTitle;

  @NonNull
  public final Button buttonRetry;

  @NonNull
  public final ImageView editFontBottomDialogHandle;

  @NonNull
  public final LinearLayout layoutError;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView recyclerViewFonts;

  private BottomSheetDialogEditFontBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView bottomBarBack, @NonNull ImageView bottomBarClose,
      @NonNull View bottomBarSeparator, @NonNull TextView bottomBarTitle,
      @NonNull Button buttonRetry, @NonNull ImageView editFontBottomDialogHandle,
      @NonNull LinearLayout layoutError, @NonNull ProgressBar progressBar,
      @NonNull RecyclerView recyclerViewFonts) {
    this.rootView = rootView;
    this.bottomBarBack = bottomBarBack;
    this.bottomBarClose = bottomBarClose;
    this.bottomBarSeparator = bottomBarSeparator;
    this.bottomBarTitle = bottomBarTitle;
    this.buttonRetry = buttonRetry;
    this.editFontBottomDialogHandle = editFontBottomDialogHandle;
    this.layoutError = layoutError;
    this.progressBar = progressBar;
    this.recyclerViewFonts = recyclerViewFonts;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetDialogEditFontBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetDialogEditFontBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching, because passing true would make
    // inflate return the parent instead of the layout root that bind needs. The parent is still
    // passed so the root gets layout params built from it. addView then attaches it, which means a
    // true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.bottom_sheet_dialog_edit_font, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetDialogEditFontBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Every lookup stores its id in id before searching, so a break out of this labeled block
    // leaves id holding the first view that was not found. The searches stop at the first null.
    // For example, if button_retry is absent, the four checks after it never run and the exception
    // names button_retry.
    missingId: {
      id = R.id.bottom_bar_back;
      ImageView bottomBarBack = ViewBindings.findChildViewById(rootView, id);
      if (bottomBarBack == null) {
        break missingId;
      }

      id = R.id.bottom_bar_close;
      ImageView bottomBarClose = ViewBindings.findChildViewById(rootView, id);
      if (bottomBarClose == null) {
        break missingId;
      }

      id = R.id.bottom_bar_separator;
      View bottomBarSeparator = ViewBindings.findChildViewById(rootView, id);
      if (bottomBarSeparator == null) {
        break missingId;
      }

      id = R.id.bottom_bar_title;
      TextView bottomBarTitle = ViewBindings.findChildViewById(rootView, id);
      if (bottomBarTitle == null) {
        break missingId;
      }

      id = R.id.button_retry;
      Button buttonRetry = ViewBindings.findChildViewById(rootView, id);
      if (buttonRetry == null) {
        break missingId;
      }

      id = R.id.edit_font_bottom_dialog_handle;
      ImageView editFontBottomDialogHandle = ViewBindings.findChildViewById(rootView, id);
      if (editFontBottomDialogHandle == null) {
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

      // Reached only after all nine lookups return non-null, so every field of the holder is set.
      // The cast throws ClassCastException if rootView is not a ConstraintLayout.
      return new BottomSheetDialogEditFontBinding((ConstraintLayout) rootView, bottomBarBack,
          bottomBarClose, bottomBarSeparator, bottomBarTitle, buttonRetry,
          editFontBottomDialogHandle, layoutError, progressBar, recyclerViewFonts);
    }
    // getResourceName turns the missing id into its full package:type/entry name for the message.
    // An id unknown to these resources would make it throw Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
