/*
 * Binds the benefit item layout, a ConstraintLayout root holding one required VideoView,
 * benefit_video_background. inflate builds R.layout.item_benefit and calls bind. bind looks up
 * that single child and either wraps it with the root or reports its ID through the missing-view
 * path.
 */
package com.torlavio.unfold.subscriptions.presentation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torlavio.unfold.subscriptions.presentation.R;
import com.torlavio.unfold.uicomponent.video_player.VideoView;

import unnamed.ThrowingHelper;

public final class ItemBenefitBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final VideoView benefitVideoBackground;

  private ItemBenefitBinding(ConstraintLayout rootView,
      VideoView benefitVideoBackground) {
    this.rootView = rootView;
    this.benefitVideoBackground = benefitVideoBackground;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static ItemBenefitBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates against parent without attaching, so the root's layout params come from parent. The
   * root is attached only when asked, and then parent must not be null.
   */
  public static ItemBenefitBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_benefit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemBenefitBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.benefit_video_background;
      VideoView benefitVideoBackground = ViewBindings.findChildViewById(rootView, id);
      if (benefitVideoBackground == null) {
        break missingId;
      }

      return new ItemBenefitBinding((ConstraintLayout) rootView, benefitVideoBackground);
    }
    // With only one lookup, id here is always R.id.benefit_video_background.
    String missingId = rootView.getResources().getResourceName(id);
    ThrowingHelper.fail("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
