/*
 * Binds the crowdfunding editor layout: inflate builds the view tree from
 * R.layout.fragment_edit_bio_site_crowdfunding and passes it to bind. bind looks up each required
 * child by resource ID, and once all are found the private constructor stores them in public final
 * fields. Callers read those fields to fill in and wire the editor's views, and call getRoot to
 * get the top of the tree. When a required child is missing, bind stops at the first one and
 * reports its resource name instead of building a partly filled binding.
 */
package com.torlavio.unfold.biosite.presentation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.torlavio.unfold.biosite.presentation.R;
import com.torlavio.unfold.biosite.presentation.components.BioSiteEditorInputView;
import com.torlavio.unfold.biosite.presentation.components.PreviewImageView;

import unnamed.ThrowingHelper;

/**
 * Instances exist only through bind, which has checked every reference before the constructor
 * runs, so each field holds a view from the one inflated tree. The fields point at those views
 * themselves, so changes made through them show in that tree.
 */
public final class FragmentEditBioSiteCrowdfundingBinding implements ViewBinding {
  /**
   * The inflated layout root, cast to FrameLayout by bind; getRoot returns it.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final Button buttonAddPresetPaymentAmount;

  @NonNull
  public final ConstraintLayout containerSetupPayment;

  @NonNull
  public final NestedScrollView crowdfundingContainer;

  /**
   * Same object as rootView: bind assigns the cast root here instead of searching for it, because
   * the lookup helper only searches below the root.
   */
  @NonNull
  public final FrameLayout crowdfundingRoot;

  @NonNull
  public final BioSiteEditorInputView editorInputViewCrowdfunding;

  /**
   * A ConstraintLayout Group draws nothing itself; visibility set on it is applied to the views it
   * references.
   */
  @NonNull
  public final Group groupPaymentProviders;

  @NonNull
  public final PreviewImageView imagePreview;

  @NonNull
  public final ImageView imageViewSetupPaymentChevron;

  @NonNull
  public final ConstraintLayout layoutCrowdfundingContent;

  @NonNull
  public final View paymentSectionDivider;

  @NonNull
  public final RecyclerView presetPaymentsList;

  @NonNull
  public final ProgressBar progressBarSetupPayment;

  @NonNull
  public final TextInputEditText textInputEditTextTargetEntry;

  @NonNull
  public final TextInputLayout textInputLayoutTargetEntry;

  @NonNull
  public final TextView textViewButtonCopyTitle;

  @NonNull
  public final TextView textViewButtonCopyValue;

  @NonNull
  public final TextView textViewDescriptionValue;

  @NonNull
  public final TextView textViewGoalAmountSubTitle;

  @NonNull
  public final TextView textViewImageAndDescription;

  @NonNull
  public final TextView textViewPaymentHeader;

  @NonNull
  public final TextView textViewPaymentOptions;

  @NonNull
  public final TextView textViewPresetPaymentsSubtitle;

  @NonNull
  public final TextView textViewPresetPaymentsTitle;

  @NonNull
  public final TextView textViewSectionDescription;

  @NonNull
  public final TextView textViewSectionTitle;

  @NonNull
  public final TextView textViewSectionTitleValue;

  @NonNull
  public final TextView textViewSetupPayment;

  /**
   * Private, so only bind can build an instance, after its null checks. Arguments are assigned in
   * declaration order, and many share the TextView type, so swapping two of them in the call at
   * the end of bind would still compile but would put the wrong view in each field.
   */
  private FragmentEditBioSiteCrowdfundingBinding(@NonNull FrameLayout rootView,
      @NonNull Button buttonAddPresetPaymentAmount, @NonNull ConstraintLayout containerSetupPayment,
      @NonNull NestedScrollView crowdfundingContainer, @NonNull FrameLayout crowdfundingRoot,
      @NonNull BioSiteEditorInputView editorInputViewCrowdfunding,
      @NonNull Group groupPaymentProviders, @NonNull PreviewImageView imagePreview,
      @NonNull ImageView imageViewSetupPaymentChevron,
      @NonNull ConstraintLayout layoutCrowdfundingContent, @NonNull View paymentSectionDivider,
      @NonNull RecyclerView presetPaymentsList, @NonNull ProgressBar progressBarSetupPayment,
      @NonNull TextInputEditText textInputEditTextTargetEntry,
      @NonNull TextInputLayout textInputLayoutTargetEntry,
      @NonNull TextView textViewButtonCopyTitle, @NonNull TextView textViewButtonCopyValue,
      @NonNull TextView textViewDescriptionValue, @NonNull TextView textViewGoalAmountSubTitle,
      @NonNull TextView textViewImageAndDescription, @NonNull TextView textViewPaymentHeader,
      @NonNull TextView textViewPaymentOptions, @NonNull TextView textViewPresetPaymentsSubtitle,
      @NonNull TextView textViewPresetPaymentsTitle, @NonNull TextView textViewSectionDescription,
      @NonNull TextView textViewSectionTitle, @NonNull TextView textViewSectionTitleValue,
      @NonNull TextView textViewSetupPayment) {
    this.rootView = rootView;
    this.buttonAddPresetPaymentAmount = buttonAddPresetPaymentAmount;
    this.containerSetupPayment = containerSetupPayment;
    this.crowdfundingContainer = crowdfundingContainer;
    this.crowdfundingRoot = crowdfundingRoot;
    this.editorInputViewCrowdfunding = editorInputViewCrowdfunding;
    this.groupPaymentProviders = groupPaymentProviders;
    this.imagePreview = imagePreview;
    this.imageViewSetupPaymentChevron = imageViewSetupPaymentChevron;
    this.layoutCrowdfundingContent = layoutCrowdfundingContent;
    this.paymentSectionDivider = paymentSectionDivider;
    this.presetPaymentsList = presetPaymentsList;
    this.progressBarSetupPayment = progressBarSetupPayment;
    this.textInputEditTextTargetEntry = textInputEditTextTargetEntry;
    this.textInputLayoutTargetEntry = textInputLayoutTargetEntry;
    this.textViewButtonCopyTitle = textViewButtonCopyTitle;
    this.textViewButtonCopyValue = textViewButtonCopyValue;
    this.textViewDescriptionValue = textViewDescriptionValue;
    this.textViewGoalAmountSubTitle = textViewGoalAmountSubTitle;
    this.textViewImageAndDescription = textViewImageAndDescription;
    this.textViewPaymentHeader = textViewPaymentHeader;
    this.textViewPaymentOptions = textViewPaymentOptions;
    this.textViewPresetPaymentsSubtitle = textViewPresetPaymentsSubtitle;
    this.textViewPresetPaymentsTitle = textViewPresetPaymentsTitle;
    this.textViewSectionDescription = textViewSectionDescription;
    this.textViewSectionTitle = textViewSectionTitle;
    this.textViewSectionTitleValue = textViewSectionTitleValue;
    this.textViewSetupPayment = textViewSetupPayment;
  }

  /**
   * Returns the same stored root on every call; it is the top of the tree whose descendants the
   * public fields refer to.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout_ attributes have no parent to build LayoutParams
   * from, and the view gets its container's default LayoutParams when it is later added to one.
   */
  @NonNull
  public static FragmentEditBioSiteCrowdfundingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEditBioSiteCrowdfundingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the inflater returns the layout's own root rather than
    // parent, which is what bind expects; parent, when given, still supplies the LayoutParams for
    // that root.
    View root = inflater.inflate(R.layout.fragment_edit_bio_site_crowdfunding, parent, false);
    // Attaching is done by hand after inflation; attachToParent true with a null parent
    // dereferences null at addView, so that combination is only valid with a real parent.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind validates the freshly inflated tree, so a layout missing a required child is reported
    // at this point.
    return bind(root);
  }

  /**
   * Works on any view tree that has the expected IDs, including one inflated elsewhere. The
   * labeled block missingId runs the lookups in a fixed order; each null result breaks out of the
   * block, skipping the remaining lookups and the constructor, and falls through to the error path
   * below it.
   */
  @NonNull
  public static FragmentEditBioSiteCrowdfundingBinding bind(@NonNull View rootView) {
    // Declared outside the block so that, after a break, it still holds the ID whose lookup just
    // failed; each step assigns it before searching.
    int id;
    missingId: {
      // ViewBindings.findChildViewById searches the root's descendants, not the root itself, and
      // returns null when the ID is absent, which is what each following null check relies on.
      id = R.id.button_add_preset_payment_amount;
      Button buttonAddPresetPaymentAmount = ViewBindings.findChildViewById(rootView, id);
      if (buttonAddPresetPaymentAmount == null) {
        break missingId;
      }

      id = R.id.container_setup_payment;
      // The result is assigned to a ConstraintLayout, so a view with this ID but of another type
      // fails with a ClassCastException rather than taking the missing-view path; the same holds
      // for every typed lookup here.
      ConstraintLayout containerSetupPayment = ViewBindings.findChildViewById(rootView, id);
      if (containerSetupPayment == null) {
        break missingId;
      }

      id = R.id.crowdfunding_container;
      NestedScrollView crowdfundingContainer = ViewBindings.findChildViewById(rootView, id);
      if (crowdfundingContainer == null) {
        break missingId;
      }

      // No lookup for the root: it is cast directly. If the layout root is not a FrameLayout, a
      // ClassCastException is raised here, after the first three lookups have succeeded and before
      // the rest are tried.
      FrameLayout crowdfundingRoot = (FrameLayout) rootView;

      id = R.id.editor_input_view_crowdfunding;
      BioSiteEditorInputView editorInputViewCrowdfunding = ViewBindings.findChildViewById(rootView, id);
      if (editorInputViewCrowdfunding == null) {
        break missingId;
      }

      id = R.id.group_payment_providers;
      Group groupPaymentProviders = ViewBindings.findChildViewById(rootView, id);
      if (groupPaymentProviders == null) {
        break missingId;
      }

      id = R.id.image_preview;
      PreviewImageView imagePreview = ViewBindings.findChildViewById(rootView, id);
      if (imagePreview == null) {
        break missingId;
      }

      id = R.id.image_view_setup_payment_chevron;
      ImageView imageViewSetupPaymentChevron = ViewBindings.findChildViewById(rootView, id);
      if (imageViewSetupPaymentChevron == null) {
        break missingId;
      }

      id = R.id.layout_crowdfunding_content;
      ConstraintLayout layoutCrowdfundingContent = ViewBindings.findChildViewById(rootView, id);
      if (layoutCrowdfundingContent == null) {
        break missingId;
      }

      id = R.id.payment_section_divider;
      View paymentSectionDivider = ViewBindings.findChildViewById(rootView, id);
      if (paymentSectionDivider == null) {
        break missingId;
      }

      id = R.id.preset_payments_list;
      RecyclerView presetPaymentsList = ViewBindings.findChildViewById(rootView, id);
      if (presetPaymentsList == null) {
        break missingId;
      }

      id = R.id.progress_bar_setup_payment;
      ProgressBar progressBarSetupPayment = ViewBindings.findChildViewById(rootView, id);
      if (progressBarSetupPayment == null) {
        break missingId;
      }

      id = R.id.text_input_edit_text_target_entry;
      TextInputEditText textInputEditTextTargetEntry = ViewBindings.findChildViewById(rootView, id);
      if (textInputEditTextTargetEntry == null) {
        break missingId;
      }

      id = R.id.text_input_layout_target_entry;
      TextInputLayout textInputLayoutTargetEntry = ViewBindings.findChildViewById(rootView, id);
      if (textInputLayoutTargetEntry == null) {
        break missingId;
      }

      id = R.id.text_view_button_copy_title;
      TextView textViewButtonCopyTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewButtonCopyTitle == null) {
        break missingId;
      }

      id = R.id.text_view_button_copy_value;
      TextView textViewButtonCopyValue = ViewBindings.findChildViewById(rootView, id);
      if (textViewButtonCopyValue == null) {
        break missingId;
      }

      id = R.id.text_view_description_value;
      TextView textViewDescriptionValue = ViewBindings.findChildViewById(rootView, id);
      if (textViewDescriptionValue == null) {
        break missingId;
      }

      id = R.id.text_view_goal_amount_sub_title;
      TextView textViewGoalAmountSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewGoalAmountSubTitle == null) {
        break missingId;
      }

      id = R.id.text_view_image_and_description;
      TextView textViewImageAndDescription = ViewBindings.findChildViewById(rootView, id);
      if (textViewImageAndDescription == null) {
        break missingId;
      }

      id = R.id.text_view_payment_header;
      TextView textViewPaymentHeader = ViewBindings.findChildViewById(rootView, id);
      if (textViewPaymentHeader == null) {
        break missingId;
      }

      id = R.id.text_view_payment_options;
      TextView textViewPaymentOptions = ViewBindings.findChildViewById(rootView, id);
      if (textViewPaymentOptions == null) {
        break missingId;
      }

      id = R.id.text_view_preset_payments_subtitle;
      TextView textViewPresetPaymentsSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewPresetPaymentsSubtitle == null) {
        break missingId;
      }

      id = R.id.text_view_preset_payments_title;
      TextView textViewPresetPaymentsTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewPresetPaymentsTitle == null) {
        break missingId;
      }

      id = R.id.text_view_section_description;
      TextView textViewSectionDescription = ViewBindings.findChildViewById(rootView, id);
      if (textViewSectionDescription == null) {
        break missingId;
      }

      id = R.id.text_view_section_title;
      TextView textViewSectionTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewSectionTitle == null) {
        break missingId;
      }

      id = R.id.text_view_section_title_value;
      TextView textViewSectionTitleValue = ViewBindings.findChildViewById(rootView, id);
      if (textViewSectionTitleValue == null) {
        break missingId;
      }

      id = R.id.text_view_setup_payment;
      TextView textViewSetupPayment = ViewBindings.findChildViewById(rootView, id);
      if (textViewSetupPayment == null) {
        break missingId;
      }

      // Reached only when all 26 lookups succeeded. rootView is cast again for the root field, and
      // crowdfundingRoot passes the same object, so both constructor slots hold one view.
      return new FragmentEditBioSiteCrowdfundingBinding((FrameLayout) rootView,
          buttonAddPresetPaymentAmount, containerSetupPayment, crowdfundingContainer,
          crowdfundingRoot, editorInputViewCrowdfunding, groupPaymentProviders, imagePreview,
          imageViewSetupPaymentChevron, layoutCrowdfundingContent, paymentSectionDivider,
          presetPaymentsList, progressBarSetupPayment, textInputEditTextTargetEntry,
          textInputLayoutTargetEntry, textViewButtonCopyTitle, textViewButtonCopyValue,
          textViewDescriptionValue, textViewGoalAmountSubTitle, textViewImageAndDescription,
          textViewPaymentHeader, textViewPaymentOptions, textViewPresetPaymentsSubtitle,
          textViewPresetPaymentsTitle, textViewSectionDescription, textViewSectionTitle,
          textViewSectionTitleValue, textViewSetupPayment);
    }
    // Runs only after a break, with id still naming the failed view. getResourceName returns the
    // package:type/entry form, so a missing image_preview gives a message ending in
    // id/image_preview, preceded by the resource's package name.
    String missingId = rootView.getResources().getResourceName(id);
    // The message goes to ThrowingHelper.throwNullPointer; the return null after it is reached
    // only if that call returns normally.
    ThrowingHelper.throwNullPointer("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
