/*
 * Binds a FrameLayout-rooted layout holding one AppCompatTextView. inflate builds the tree and
 * defers to bind, which looks up the text view by id and only then constructs the binding, so a
 * binding that is returned always has a non-null loopCountTextView.
 */
package com.torlavio.unfold.video_editor.presentation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torlavio.unfold.video_editor.presentation.R;

import unnamed.ThrowingHelper;

public final class ItemRepeatVideoSlotCarouselBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppCompatTextView loopCountTextView;

  private ItemRepeatVideoSlotCarouselBinding(@NonNull FrameLayout rootView,
      @NonNull AppCompatTextView loopCountTextView) {
    this.rootView = rootView;
    this.loopCountTextView = loopCountTextView;
  }

  @NonNull
  @Override
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRepeatVideoSlotCarouselBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRepeatVideoSlotCarouselBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // As in the other bindings, the inflater never attaches; attachToParent is applied by hand
    // after inflation.
    View root = inflater.inflate(R.layout.item_repeat_video_slot_carousel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRepeatVideoSlotCarouselBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Leaving this labeled block with break skips the return and lands on the failure path, with
    // id still holding the id that was not found.
    missingId: {
      id = R.id.loop_count_text_view;
      AppCompatTextView loopCountTextView = ViewBindings.findChildViewById(rootView, id);
      if (loopCountTextView == null) {
        break missingId;
      }

      return new ItemRepeatVideoSlotCarouselBinding((FrameLayout) rootView, loopCountTextView);
    }
    // getResourceName turns the numeric id into its full resource name, so the failure message
    // names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    ThrowingHelper.fail("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
