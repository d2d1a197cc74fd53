/*
 * Holds the views of the benefits sheet layout, found once by id, so callers read typed fields
 * instead of searching for them. Both inflate methods inflate the layout and pass the root to
 * bind. bind looks up every view in field order and builds the holder only when all six exist. The
 * first missing view ends the search, and its id is named in the failure message.
 */
package com.torlavio.unfold.planner.presentation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.torlavio.unfold.planner.presentation.R;
import com.torlavio.unfold.uicomponent.video_player.VideoView;
import unnamed.ThrowingHelper;

/**
 * Binding for R.layout.bottom_benefits_dialog: the planner's benefits sheet, with its video between
 * two guides, the exclusivity and benefit texts and the learn-more button.
 */
public final class BottomBenefitsDialogBinding implements ViewBinding {
  /**
   * The layout's root; bind casts the view it is given to this type, so that view must be a
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btLearnMore;

  @NonNull
  public final Guideline guideEnd;

  @NonNull
  public final Guideline guideStart;

  @NonNull
  public final VideoView plannerOnboardVideo;

  @NonNull
  public final TextView txtBenefits;

  @NonNull
  public final TextView txtExclusive;

  private BottomBenefitsDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btLearnMore,
      @NonNull Guideline guideEnd,
      @NonNull Guideline guideStart,
      @NonNull VideoView plannerOnboardVideo,
      @NonNull TextView txtBenefits,
      @NonNull TextView txtExclusive) {
    this.rootView = rootView;
    this.btLearnMore = btLearnMore;
    this.guideEnd = guideEnd;
    this.guideStart = guideStart;
    this.plannerOnboardVideo = plannerOnboardVideo;
    this.txtBenefits = txtBenefits;
    this.txtExclusive = txtExclusive;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomBenefitsDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root gets no layout params from one and is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomBenefitsDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; when attaching is asked for, the addView call below
    // does it.
    View root = inflater.inflate(R.layout.bottom_benefits_dialog, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomBenefitsDialogBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id before searching, so a break leaves id naming the view that was
    // missing.
    missingId: {
      id = R.id.bt_learn_more;
      Button btLearnMore = ViewBindings.findChildViewById(rootView, id);
      if (btLearnMore == null) {
        break missingId;
      }
      id = R.id.guide_end;
      Guideline guideEnd = ViewBindings.findChildViewById(rootView, id);
      if (guideEnd == null) {
        break missingId;
      }
      id = R.id.guide_start;
      Guideline guideStart = ViewBindings.findChildViewById(rootView, id);
      if (guideStart == null) {
        break missingId;
      }
      id = R.id.planner_onboard_video;
      VideoView plannerOnboardVideo = ViewBindings.findChildViewById(rootView, id);
      if (plannerOnboardVideo == null) {
        break missingId;
      }
      id = R.id.txt_benefits;
      TextView txtBenefits = ViewBindings.findChildViewById(rootView, id);
      if (txtBenefits == null) {
        break missingId;
      }
      id = R.id.txt_exclusive;
      TextView txtExclusive = ViewBindings.findChildViewById(rootView, id);
      if (txtExclusive == null) {
        break missingId;
      }
      // All six views were found; the root is cast here and the views are passed in field order.
      return new BottomBenefitsDialogBinding((ConstraintLayout) rootView, btLearnMore, guideEnd, guideStart, plannerOnboardVideo, txtBenefits, txtExclusive);
    }
    // Example: if bt_learn_more and guide_end are found but guide_start is not, id is still
    // R.id.guide_start, and the message ends with that id's full resource name.
    ThrowingHelper.throwWithMessage("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    return null;
  }
}
