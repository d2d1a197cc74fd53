/*
 * Binds the activity_subscription_confirmation layout to final fields: a ConstraintLayout root, a
 * close icon, three labels, a logo image, a video background and a nested ViewCtaButtonBinding for
 * an included call-to-action view. Either inflate overload inflates the layout and passes its root
 * to bind. bind finds each child by id beneath that root, wraps the included view in its own
 * binding, and constructs the result only when all seven lookups succeed. Otherwise it reports the
 * first missing id's resource name through ThrowingHelper.
 */
package com.torlavio.unfold.subscriptions.presentation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torlavio.unfold.subscriptions.presentation.R;
import com.torlavio.unfold.uicomponent.video_player.VideoView;

import unnamed.ThrowingHelper;

public final class ActivitySubscriptionConfirmationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView closeIcon;

  @NonNull
  public final TextView congratulationsLabel;

  @NonNull
  public final TextView detailsLabel;

  @NonNull
  public final TextView doLaterLabel;

  @NonNull
  public final AppCompatImageView logoUnderscoreImage;

  /**
   * Holds a binding, not a view. It is built by ViewCtaButtonBinding.bind from the child with id
   * setup_account_cta, so its inner views are reached through it.
   */
  @NonNull
  public final ViewCtaButtonBinding setupAccountCta;

  @NonNull
  public final VideoView videoBackground;

  /**
   * The three TextView arguments and the two AppCompatImageView arguments are positional. Swapping
   * two of the same type in the call at the end of bind compiles but binds the wrong views.
   */
  private ActivitySubscriptionConfirmationBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView closeIcon, @NonNull TextView congratulationsLabel,
      @NonNull TextView detailsLabel, @NonNull TextView doLaterLabel,
      @NonNull AppCompatImageView logoUnderscoreImage, @NonNull ViewCtaButtonBinding setupAccountCta,
      @NonNull VideoView videoBackground) {
    this.rootView = rootView;
    this.closeIcon = closeIcon;
    this.congratulationsLabel = congratulationsLabel;
    this.detailsLabel = detailsLabel;
    this.doLaterLabel = doLaterLabel;
    this.logoUnderscoreImage = logoUnderscoreImage;
    this.setupAccountCta = setupAccountCta;
    this.videoBackground = videoBackground;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySubscriptionConfirmationBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the layout_ attributes on the root are ignored until the root is added to a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySubscriptionConfirmationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so bind gets the layout root itself. A given parent only
    // supplies layout parameters.
    View root = inflater.inflate(R.layout.activity_subscription_confirmation, parent, false);
    // A true attachToParent requires a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySubscriptionConfirmationBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    // id is set before each lookup, so an early exit leaves id naming the first missing view. For
    // example, if the three labels are found but logo_underscore_image is not, id holds that id.
    missingId: {
      id = R.id.close_icon;
      AppCompatImageView closeIcon = ViewBindings.findChildViewById(rootView, id);
      if (closeIcon == null) {
        break missingId;
      }

      id = R.id.congratulations_label;
      TextView congratulationsLabel = ViewBindings.findChildViewById(rootView, id);
      if (congratulationsLabel == null) {
        break missingId;
      }

      id = R.id.details_label;
      TextView detailsLabel = ViewBindings.findChildViewById(rootView, id);
      if (detailsLabel == null) {
        break missingId;
      }

      id = R.id.do_later_label;
      TextView doLaterLabel = ViewBindings.findChildViewById(rootView, id);
      if (doLaterLabel == null) {
        break missingId;
      }

      id = R.id.logo_underscore_image;
      AppCompatImageView logoUnderscoreImage = ViewBindings.findChildViewById(rootView, id);
      if (logoUnderscoreImage == null) {
        break missingId;
      }

      id = R.id.setup_account_cta;
      // Fetched as a plain View, because only its nested binding is stored, and that binding is
      // what gives typed access to the included layout.
      View setupAccountCta = ViewBindings.findChildViewById(rootView, id);
      if (setupAccountCta == null) {
        break missingId;
      }
      // The nested bind runs before video_background is looked up, so it sees the included view
      // even when video_background later turns out to be missing.
      ViewCtaButtonBinding binding_setupAccountCta = ViewCtaButtonBinding.bind(setupAccountCta);

      id = R.id.video_background;
      VideoView videoBackground = ViewBindings.findChildViewById(rootView, id);
      if (videoBackground == null) {
        break missingId;
      }

      // The cast requires the root to be a ConstraintLayout, and it is reached only after every
      // lookup succeeds.
      return new ActivitySubscriptionConfirmationBinding((ConstraintLayout) rootView, closeIcon,
          congratulationsLabel, detailsLabel, doLaterLabel, logoUnderscoreImage,
          binding_setupAccountCta, videoBackground);
    }
    // getResourceName gives the package:type/entry name of the first missing id for the message.
    String missingId = rootView.getResources().getResourceName(id);
    ThrowingHelper.throwException("Missing required view with ID: ".concat(missingId));
    // Reached only if the helper call returns normally.
    return null;
  }
}
