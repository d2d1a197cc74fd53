/*
 * Binds the mood-picker bottom sheet layout, whose FrameLayout root holds one ComposeView. inflate
 * creates the layout and hands its root to bind. bind looks up the compose container by id and
 * returns the binding. If the container is missing, bind reports its resource name through
 * ThrowingHelper.fail.
 */
package com.torlavio.unfold.sounds.presentation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torlavio.unfold.sounds.presentation.R;

import unnamed.ThrowingHelper;

public final class BottomSheetSoundMoodPickerBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ComposeView composeContainer;

  private BottomSheetSoundMoodPickerBinding(@NonNull FrameLayout rootView,
      @NonNull ComposeView composeContainer) {
    this.rootView = rootView;
    this.composeContainer = composeContainer;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetSoundMoodPickerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetSoundMoodPickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view; parent only supplies layout params. Attaching happens
    // below, so the returned view is always the layout root. Passing attachToParent as true needs
    // a non-null parent.
    View root = inflater.inflate(R.layout.bottom_sheet_sound_mood_picker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Casts rootView to FrameLayout, so the view passed in must be this layout's root.
   */
  public static BottomSheetSoundMoodPickerBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block lets a failed lookup jump straight to the error path. At that point, id
    // still names the view that was not found.
    missingId: {
      id = R.id.compose_container;
      ComposeView composeContainer = ViewBindings.findChildViewById(rootView, id);
      if (composeContainer == null) {
        break missingId;
      }

      return new BottomSheetSoundMoodPickerBinding((FrameLayout) rootView, composeContainer);
    }
    // getResourceName turns the int id into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    ThrowingHelper.fail("Missing required view with ID: ".concat(missingId));
    // Reached only if fail returns, in which case the caller gets null.
    return null;
  }
}
