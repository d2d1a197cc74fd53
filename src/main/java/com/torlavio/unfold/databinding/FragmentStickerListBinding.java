/*
 * Binds the fragment_sticker_list layout: a ConstraintLayout root with a RecyclerView and a
 * ProgressBar. inflate creates the tree and delegates to bind. bind looks up both children by ID
 * and returns a holder, or throws a NullPointerException naming the first absent one.
 */
package com.torlavio.unfold.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torlavio.unfold.R;

public final class FragmentStickerListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView stickerList;

  @NonNull
  public final ProgressBar stickerLoading;

  @NonNull
  public static FragmentStickerListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentStickerListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false during inflation so the parent only provides layout params. The explicit
    // addView below needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_sticker_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  private FragmentStickerListBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView stickerList, @NonNull ProgressBar stickerLoading) {
    this.rootView = rootView;
    this.stickerList = stickerList;
    this.stickerLoading = stickerLoading;
  }

  @NonNull
  public static FragmentStickerListBinding bind(@NonNull View rootView) {
    // Tracks the ID being looked up, so a break leaves it pointing at the missing view.
    int id;
    missingId: {
      id = R.id.sticker_list;
      RecyclerView stickerList = ViewBindings.findChildViewById(rootView, id);
      if (stickerList == null) {
        break missingId;
      }

      id = R.id.sticker_loading;
      // Checked only after sticker_list is found. If both views are absent, the error names
      // sticker_list.
      ProgressBar stickerLoading = ViewBindings.findChildViewById(rootView, id);
      if (stickerLoading == null) {
        break missingId;
      }

      return new FragmentStickerListBinding((ConstraintLayout) rootView, stickerList,
          stickerLoading);
    }
    // Builds the message as the fixed prefix plus the full resource name of id, such as the
    // sticker_loading entry when only the ProgressBar is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
