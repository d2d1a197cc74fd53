/*
 * Binds the tipping editor screen, whose root is a FrameLayout, to typed fields for its payment
 * setup row, preset amount list, copy and description texts, image preview and the Groups that
 * switch sections on and off. inflate builds the tree from the layout resource and passes its root
 * to bind. bind resolves each child id in a fixed order and stops at the first one missing, naming
 * it in the message passed to ThrowingHelper.raise. The root itself cannot be found by a child
 * lookup, so bind takes it from the argument and stores it twice, as rootView and as tippingRoot.
 * Both refer to the same FrameLayout instance.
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

import com.torlavio.unfold.biosite.presentation.R;
import com.torlavio.unfold.biosite.presentation.components.BioSiteEditorInputView;
import com.torlavio.unfold.biosite.presentation.components.PreviewImageView;

import unnamed.ThrowingHelper;

public final class FragmentEditBioSiteTippingBinding implements ViewBinding {
  /**
   * Returned by getRoot typed as FrameLayout; it is the same object stored in tippingRoot.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final Button buttonAddPresetPaymentAmount;

  @NonNull
  public final ConstraintLayout containerSetupPayment;

  @NonNull
  public final BioSiteEditorInputView editorInputViewTipping;

  /**
   * The three Group fields are ConstraintLayout helpers. Changing a Group's visibility applies to
   * every view it references, so whole sections can be shown or hidden through one field.
   */
  @NonNull
  public final Group groupButtonCopyInput;

  @NonNull
  public final Group groupPaymentProviders;

  @NonNull
  public final Group groupPresets;

  @NonNull
  public final PreviewImageView imagePreview;

  @NonNull
  public final ImageView imageViewSetupPaymentChevron;

  @NonNull
  public final ConstraintLayout layoutTippingContent;

  /**
   * Declared as plain View, so the lookup accepts any view type under its id and no type-specific
   * methods are available through this field.
   */
  @NonNull
  public final View paymentDivider;

  @NonNull
  public final RecyclerView presetPaymentsList;

  @NonNull
  public final ProgressBar progressBarSetupPayment;

  @NonNull
  public final TextView textViewButtonCopyTitle;

  @NonNull
  public final TextView textViewButtonCopyValue;

  @NonNull
  public final TextView textViewDescriptionValue;

  @NonNull
  public final TextView textViewImageAndDescription;

  @NonNull
  public final TextView textViewPaymentHeader;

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

  @NonNull
  public final NestedScrollView tippingContainer;

  /**
   * Not found by lookup: bind fills it with the root passed in, so it always equals getRoot().
   */
  @NonNull
  public final FrameLayout tippingRoot;

  /**
   * Called only from bind after every lookup has succeeded; rootView and tippingRoot receive the
   * same instance.
   */
  private FragmentEditBioSiteTippingBinding(@NonNull FrameLayout rootView,
      @NonNull Button buttonAddPresetPaymentAmount,
      @NonNull ConstraintLayout containerSetupPayment,
      @NonNull BioSiteEditorInputView editorInputViewTipping, @NonNull Group groupButtonCopyInput,
      @NonNull Group groupPaymentProviders, @NonNull Group groupPresets,
      @NonNull PreviewImageView imagePreview, @NonNull ImageView imageViewSetupPaymentChevron,
      @NonNull ConstraintLayout layoutTippingContent, @NonNull View paymentDivider,
      @NonNull RecyclerView presetPaymentsList, @NonNull ProgressBar progressBarSetupPayment,
      @NonNull TextView textViewButtonCopyTitle, @NonNull TextView textViewButtonCopyValue,
      @NonNull TextView textViewDescriptionValue, @NonNull TextView textViewImageAndDescription,
      @NonNull TextView textViewPaymentHeader, @NonNull TextView textViewPresetPaymentsSubtitle,
      @NonNull TextView textViewPresetPaymentsTitle,
      @NonNull TextView textViewSectionDescription, @NonNull TextView textViewSectionTitle,
      @NonNull TextView textViewSectionTitleValue, @NonNull TextView textViewSetupPayment,
      @NonNull NestedScrollView tippingContainer, @NonNull FrameLayout tippingRoot) {
    this.rootView = rootView;
    this.buttonAddPresetPaymentAmount = buttonAddPresetPaymentAmount;
    this.containerSetupPayment = containerSetupPayment;
    this.editorInputViewTipping = editorInputViewTipping;
    this.groupButtonCopyInput = groupButtonCopyInput;
    this.groupPaymentProviders = groupPaymentProviders;
    this.groupPresets = groupPresets;
    this.imagePreview = imagePreview;
    this.imageViewSetupPaymentChevron = imageViewSetupPaymentChevron;
    this.layoutTippingContent = layoutTippingContent;
    this.paymentDivider = paymentDivider;
    this.presetPaymentsList = presetPaymentsList;
    this.progressBarSetupPayment = progressBarSetupPayment;
    this.textViewButtonCopyTitle = textViewButtonCopyTitle;
    this.textViewButtonCopyValue = textViewButtonCopyValue;
    this.textViewDescriptionValue = textViewDescriptionValue;
    this.textViewImageAndDescription = textViewImageAndDescription;
    this.textViewPaymentHeader = textViewPaymentHeader;
    this.textViewPresetPaymentsSubtitle = textViewPresetPaymentsSubtitle;
    this.textViewPresetPaymentsTitle = textViewPresetPaymentsTitle;
    this.textViewSectionDescription = textViewSectionDescription;
    this.textViewSectionTitle = textViewSectionTitle;
    this.textViewSectionTitleValue = textViewSectionTitleValue;
    this.textViewSetupPayment = textViewSetupPayment;
    this.tippingContainer = tippingContainer;
    this.tippingRoot = tippingRoot;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEditBioSiteTippingBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no parent LayoutParams during inflation and is not attached;
    // the caller adds it to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEditBioSiteTippingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so inflate returns the layout's own root, not the parent. The parent
    // still supplies LayoutParams, and attaching happens afterwards through addView when
    // requested.
    View root = inflater.inflate(R.layout.fragment_edit_bio_site_tipping, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEditBioSiteTippingBinding bind(@NonNull View rootView) {
    // Any missing view leaves the block with its id kept for the error message.
    int id;
    // findChildViewById walks only the descendants of rootView, never rootView itself. That is why
    // every id below must sit inside the root, and why the root's own field is set without a
    // lookup.
    missingId: {
      // Lookups run in field order. A missing view stops the block at its own step, so views later
      // in the order are never looked up and only the first absent id is reported.
      id = R.id.button_add_preset_payment_amount;
      Button buttonAddPresetPaymentAmount = ViewBindings.findChildViewById(rootView, id);
      if (buttonAddPresetPaymentAmount == null) {
        break missingId;
      }

      id = R.id.container_setup_payment;
      ConstraintLayout containerSetupPayment = ViewBindings.findChildViewById(rootView, id);
      if (containerSetupPayment == null) {
        break missingId;
      }

      id = R.id.editor_input_view_tipping;
      // The assignment casts the found view to BioSiteEditorInputView. A view of another class
      // under this id throws ClassCastException here instead of taking the missing-view path.
      BioSiteEditorInputView editorInputViewTipping = ViewBindings.findChildViewById(rootView, id);
      if (editorInputViewTipping == null) {
        break missingId;
      }

      id = R.id.group_button_copy_input;
      Group groupButtonCopyInput = ViewBindings.findChildViewById(rootView, id);
      if (groupButtonCopyInput == null) {
        break missingId;
      }

      id = R.id.group_payment_providers;
      Group groupPaymentProviders = ViewBindings.findChildViewById(rootView, id);
      if (groupPaymentProviders == null) {
        break missingId;
      }

      id = R.id.group_presets;
      Group groupPresets = ViewBindings.findChildViewById(rootView, id);
      if (groupPresets == null) {
        break missingId;
      }

      id = R.id.image_preview;
      // PreviewImageView is a project component; only its type is checked here, by the cast on
      // assignment.
      PreviewImageView imagePreview = ViewBindings.findChildViewById(rootView, id);
      if (imagePreview == null) {
        break missingId;
      }

      id = R.id.image_view_setup_payment_chevron;
      ImageView imageViewSetupPaymentChevron = ViewBindings.findChildViewById(rootView, id);
      if (imageViewSetupPaymentChevron == null) {
        break missingId;
      }

      id = R.id.layout_tipping_content;
      ConstraintLayout layoutTippingContent = ViewBindings.findChildViewById(rootView, id);
      if (layoutTippingContent == null) {
        break missingId;
      }

      id = R.id.payment_divider;
      View paymentDivider = ViewBindings.findChildViewById(rootView, id);
      if (paymentDivider == null) {
        break missingId;
      }

      id = R.id.preset_payments_list;
      // The binding only stores the RecyclerView; nothing here sets an adapter or layout manager
      // on it.
      RecyclerView presetPaymentsList = ViewBindings.findChildViewById(rootView, id);
      if (presetPaymentsList == null) {
        break missingId;
      }

      id = R.id.progress_bar_setup_payment;
      ProgressBar progressBarSetupPayment = ViewBindings.findChildViewById(rootView, id);
      if (progressBarSetupPayment == null) {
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

      id = R.id.tipping_container;
      // The scroll container is a descendant of the FrameLayout root, so it is found by the same
      // child lookup as the rest.
      NestedScrollView tippingContainer = ViewBindings.findChildViewById(rootView, id);
      if (tippingContainer == null) {
        break missingId;
      }

      // The root cannot match a child lookup, so this view comes straight from the argument. The
      // cast requires the layout's root to be a FrameLayout, and a different root type throws
      // ClassCastException at this line.
      FrameLayout tippingRoot = (FrameLayout) rootView;

      // The second cast of the same object fills rootView, so rootView and tippingRoot hold one
      // instance. The argument list must keep the constructor's order, which for most views is the
      // order of the lookups above.
      return new FragmentEditBioSiteTippingBinding((FrameLayout) rootView,
          buttonAddPresetPaymentAmount, containerSetupPayment, editorInputViewTipping,
          groupButtonCopyInput, groupPaymentProviders, groupPresets, imagePreview,
          imageViewSetupPaymentChevron, layoutTippingContent, paymentDivider, presetPaymentsList,
          progressBarSetupPayment, textViewButtonCopyTitle, textViewButtonCopyValue,
          textViewDescriptionValue, textViewImageAndDescription, textViewPaymentHeader,
          textViewPresetPaymentsSubtitle, textViewPresetPaymentsTitle, textViewSectionDescription,
          textViewSectionTitle, textViewSectionTitleValue, textViewSetupPayment, tippingContainer,
          tippingRoot);
    }
    // By this point id holds the id of the first failed lookup. For example, if all views up to
    // preset_payments_list are found and progress_bar_setup_payment is absent, the name ends in
    // id/progress_bar_setup_payment.
    String missingId = rootView.getResources().getResourceName(id);
    // The full resource name goes into the message, so the missing view can be identified without
    // turning the integer id back into a name.
    ThrowingHelper.raise("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
