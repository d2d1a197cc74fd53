/*
 * Binds the fragment_payments_provider layout to 42 typed public fields, covering the PayPal and
 * Stripe sections, contact settings, currency and link-to-payment rows, plus a private
 * NestedScrollView root. inflate creates the tree from that layout, optionally adds it to a
 * parent, and passes the root to bind. bind looks up each required view by id in a fixed order and
 * then calls the private constructor, which stores them in final fields. The field declarations,
 * constructor parameters, lookups and constructor arguments all follow the alphabetical order of
 * the field names. That order decides which id is reported when several views are missing.
 */
package com.torlavio.unfold.biosite.presentation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torlavio.unfold.biosite.presentation.R;

import unnamed.ThrowingHelper;

public final class FragmentPaymentsProviderBinding implements ViewBinding {

    /**
     * Held privately and exposed only through getRoot, unlike the child views, which are public
     * fields.
     */
    @NonNull
    private final NestedScrollView rootView;

    /**
     * The four Barrier fields are ConstraintLayout helpers. bind treats them like any other view,
     * so each must exist with its id among the root's children, or binding fails on it.
     */
    @NonNull
    public final Barrier barrierPaypalButtons;

    @NonNull
    public final Barrier barrierPaypalDivider;

    @NonNull
    public final Barrier barrierStripeButtons;

    @NonNull
    public final Barrier barrierStripeDivider;

    /**
     * Six Button fields, a cancel, connect and disconnect button for each provider going by their
     * ids; the binding only holds them and attaches no listeners.
     */
    @NonNull
    public final Button buttonCancelPaypal;

    @NonNull
    public final Button buttonCancelStripe;

    @NonNull
    public final Button buttonConnectPaypal;

    @NonNull
    public final Button buttonConnectStripe;

    @NonNull
    public final Button buttonDisconnectPaypal;

    @NonNull
    public final Button buttonDisconnectStripe;

    /**
     * A LinearLayout field; the root itself is the NestedScrollView, so this is a separate lookup
     * and a separate view from getRoot.
     */
    @NonNull
    public final LinearLayout contentRoot;

    /**
     * The five divider fields are typed as plain View, so bind accepts a view of any class under
     * those ids.
     */
    @NonNull
    public final View dividerCurrency;

    @NonNull
    public final View dividerLinkToPaymentBottom;

    @NonNull
    public final View dividerPaypal;

    @NonNull
    public final View dividerProviderConnected;

    @NonNull
    public final View dividerStripe;

    /**
     * Typed EditText, so the view under edit_text_contact_email must be an EditText or a subclass.
     */
    @NonNull
    public final EditText editTextContactEmail;

    @NonNull
    public final ImageView imageViewCheck;

    @NonNull
    public final ImageView imageViewLinkToPaymentChevron;

    /**
     * The five layout fields mix ConstraintLayout and LinearLayout types; the view under each id
     * must match its field's class, or the assignment in bind throws ClassCastException.
     */
    @NonNull
    public final ConstraintLayout layoutLinkToPayment;

    @NonNull
    public final LinearLayout layoutPaymentOptionFlagsContainer;

    @NonNull
    public final ConstraintLayout layoutPaypal;

    @NonNull
    public final ConstraintLayout layoutProviderConnected;

    @NonNull
    public final ConstraintLayout layoutStripe;

    /**
     * Typed as FrameLayout rather than ProgressBar, so callers get FrameLayout methods only, and
     * the view with this id must be a FrameLayout.
     */
    @NonNull
    public final FrameLayout progressBarProviders;

    /**
     * Typed as AppCompat's SwitchCompat, so a view of another switch class under this id fails the
     * cast in bind.
     */
    @NonNull
    public final SwitchCompat switchContactToggle;

    /**
     * First of sixteen TextView fields, one per text_view_ id that bind looks up.
     */
    @NonNull
    public final TextView textViewConnectPaypalDescription;

    @NonNull
    public final TextView textViewConnectPaypalTitle;

    @NonNull
    public final TextView textViewConnectStripeDescription;

    @NonNull
    public final TextView textViewConnectStripeTitle;

    @NonNull
    public final TextView textViewContactDescription;

    @NonNull
    public final TextView textViewContactTitle;

    @NonNull
    public final TextView textViewContactToggle;

    @NonNull
    public final TextView textViewLinkToPaymentTitle;

    @NonNull
    public final TextView textViewPaypalConnected;

    @NonNull
    public final TextView textViewPaypalFeesDescription;

    /**
     * The loading-error views are required like every other field; a view set to GONE is still in
     * the tree and is found, so visibility never makes bind fail.
     */
    @NonNull
    public final TextView textViewPaypalLoadingError;

    @NonNull
    public final TextView textViewReceiveCurrencyTitle;

    @NonNull
    public final TextView textViewReceiveCurrencyValue;

    @NonNull
    public final TextView textViewStripeConnected;

    @NonNull
    public final TextView textViewStripeFeesDescription;

    @NonNull
    public final TextView textViewStripeLoadingError;

    /**
     * Takes the root plus all 42 views by position. Many parameters share a type (16 TextViews, 6
     * Buttons, 5 Views), so swapping two same-typed arguments in bind's call would still compile.
     * Keep that call's order identical to this list.
     */
    private FragmentPaymentsProviderBinding(@NonNull NestedScrollView rootView,
                                        @NonNull Barrier barrierPaypalButtons,
                                        @NonNull Barrier barrierPaypalDivider,
                                        @NonNull Barrier barrierStripeButtons,
                                        @NonNull Barrier barrierStripeDivider,
                                        @NonNull Button buttonCancelPaypal,
                                        @NonNull Button buttonCancelStripe,
                                        @NonNull Button buttonConnectPaypal,
                                        @NonNull Button buttonConnectStripe,
                                        @NonNull Button buttonDisconnectPaypal,
                                        @NonNull Button buttonDisconnectStripe,
                                        @NonNull LinearLayout contentRoot,
                                        @NonNull View dividerCurrency,
                                        @NonNull View dividerLinkToPaymentBottom,
                                        @NonNull View dividerPaypal,
                                        @NonNull View dividerProviderConnected,
                                        @NonNull View dividerStripe,
                                        @NonNull EditText editTextContactEmail,
                                        @NonNull ImageView imageViewCheck,
                                        @NonNull ImageView imageViewLinkToPaymentChevron,
                                        @NonNull ConstraintLayout layoutLinkToPayment,
                                        @NonNull LinearLayout layoutPaymentOptionFlagsContainer,
                                        @NonNull ConstraintLayout layoutPaypal,
                                        @NonNull ConstraintLayout layoutProviderConnected,
                                        @NonNull ConstraintLayout layoutStripe,
                                        @NonNull FrameLayout progressBarProviders,
                                        @NonNull SwitchCompat switchContactToggle,
                                        @NonNull TextView textViewConnectPaypalDescription,
                                        @NonNull TextView textViewConnectPaypalTitle,
                                        @NonNull TextView textViewConnectStripeDescription,
                                        @NonNull TextView textViewConnectStripeTitle,
                                        @NonNull TextView textViewContactDescription,
                                        @NonNull TextView textViewContactTitle,
                                        @NonNull TextView textViewContactToggle,
                                        @NonNull TextView textViewLinkToPaymentTitle,
                                        @NonNull TextView textViewPaypalConnected,
                                        @NonNull TextView textViewPaypalFeesDescription,
                                        @NonNull TextView textViewPaypalLoadingError,
                                        @NonNull TextView textViewReceiveCurrencyTitle,
                                        @NonNull TextView textViewReceiveCurrencyValue,
                                        @NonNull TextView textViewStripeConnected,
                                        @NonNull TextView textViewStripeFeesDescription,
                                        @NonNull TextView textViewStripeLoadingError) {
        // Each final field is assigned once here, so a binding can't be pointed at another tree.
        this.rootView = rootView;
        this.barrierPaypalButtons = barrierPaypalButtons;
        this.barrierPaypalDivider = barrierPaypalDivider;
        this.barrierStripeButtons = barrierStripeButtons;
        this.barrierStripeDivider = barrierStripeDivider;
        this.buttonCancelPaypal = buttonCancelPaypal;
        this.buttonCancelStripe = buttonCancelStripe;
        this.buttonConnectPaypal = buttonConnectPaypal;
        this.buttonConnectStripe = buttonConnectStripe;
        this.buttonDisconnectPaypal = buttonDisconnectPaypal;
        this.buttonDisconnectStripe = buttonDisconnectStripe;
        // contentRoot is stored under its own name, apart from rootView.
        this.contentRoot = contentRoot;
        this.dividerCurrency = dividerCurrency;
        this.dividerLinkToPaymentBottom = dividerLinkToPaymentBottom;
        this.dividerPaypal = dividerPaypal;
        this.dividerProviderConnected = dividerProviderConnected;
        this.dividerStripe = dividerStripe;
        this.editTextContactEmail = editTextContactEmail;
        this.imageViewCheck = imageViewCheck;
        this.imageViewLinkToPaymentChevron = imageViewLinkToPaymentChevron;
        this.layoutLinkToPayment = layoutLinkToPayment;
        this.layoutPaymentOptionFlagsContainer = layoutPaymentOptionFlagsContainer;
        this.layoutPaypal = layoutPaypal;
        this.layoutProviderConnected = layoutProviderConnected;
        this.layoutStripe = layoutStripe;
        // Stored as the FrameLayout that bind found under R.id.progress_bar_providers.
        this.progressBarProviders = progressBarProviders;
        this.switchContactToggle = switchContactToggle;
        this.textViewConnectPaypalDescription = textViewConnectPaypalDescription;
        this.textViewConnectPaypalTitle = textViewConnectPaypalTitle;
        this.textViewConnectStripeDescription = textViewConnectStripeDescription;
        this.textViewConnectStripeTitle = textViewConnectStripeTitle;
        this.textViewContactDescription = textViewContactDescription;
        this.textViewContactTitle = textViewContactTitle;
        this.textViewContactToggle = textViewContactToggle;
        this.textViewLinkToPaymentTitle = textViewLinkToPaymentTitle;
        this.textViewPaypalConnected = textViewPaypalConnected;
        this.textViewPaypalFeesDescription = textViewPaypalFeesDescription;
        this.textViewPaypalLoadingError = textViewPaypalLoadingError;
        this.textViewReceiveCurrencyTitle = textViewReceiveCurrencyTitle;
        this.textViewReceiveCurrencyValue = textViewReceiveCurrencyValue;
        this.textViewStripeConnected = textViewStripeConnected;
        this.textViewStripeFeesDescription = textViewStripeFeesDescription;
        this.textViewStripeLoadingError = textViewStripeLoadingError;
    }

    /**
     * Covariant return: callers get the NestedScrollView type without a cast, while code using
     * ViewBinding still sees a View.
     */
    @Override
    @NonNull
    public NestedScrollView getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentPaymentsProviderBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, root gets no layout params from a container until a caller adds it to
        // one.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentPaymentsProviderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // parent only supplies layout params here; with attachToRoot false the inflater never adds
        // root, which leaves the choice to the check below.
        View root = inflater.inflate(R.layout.fragment_payments_provider, parent, false);
        if (attachToParent) {
            // parent must be non-null whenever attachToParent is true, or this throws
            // NullPointerException before bind runs.
            parent.addView(root);
        }
        // bind runs after addView, so when a required view is missing, root is already attached to
        // parent by the time the error is reported.
        return bind(root);
    }

    /**
     * A view whose id exists but whose class differs from its local's type is not treated as
     * missing: the generic lookup returns it, and the implicit cast on assignment throws
     * ClassCastException. Only an id with no matching view among rootView's children reaches the
     * missing-view path.
     */
    @NonNull
    public static FragmentPaymentsProviderBinding bind(@NonNull View rootView) {
        // Leaves the block at the first missing view; id then holds that view's id.
        int id;
        missingId: {
            // findChildViewById searches the children of rootView, not rootView itself. Example:
            // if rootView is not a ViewGroup, this first lookup returns null and
            // R.id.barrier_paypal_buttons is reported even if later ids would also be missing.
            id = R.id.barrier_paypal_buttons;
            Barrier barrierPaypalButtons = ViewBindings.findChildViewById(rootView, id);
            if (barrierPaypalButtons == null) {
                break missingId;
            }

            // Example: if barrier_paypal_buttons is found but barrier_paypal_divider is not, id
            // ends as R.id.barrier_paypal_divider and the message names that resource; no later
            // lookup runs.
            id = R.id.barrier_paypal_divider;
            Barrier barrierPaypalDivider = ViewBindings.findChildViewById(rootView, id);
            if (barrierPaypalDivider == null) {
                break missingId;
            }

            id = R.id.barrier_stripe_buttons;
            Barrier barrierStripeButtons = ViewBindings.findChildViewById(rootView, id);
            if (barrierStripeButtons == null) {
                break missingId;
            }

            id = R.id.barrier_stripe_divider;
            Barrier barrierStripeDivider = ViewBindings.findChildViewById(rootView, id);
            if (barrierStripeDivider == null) {
                break missingId;
            }

            // The button lookups follow the same cancel, connect, disconnect order as the fields,
            // so with both cancel buttons missing, button_cancel_paypal is the one reported.
            id = R.id.button_cancel_paypal;
            Button buttonCancelPaypal = ViewBindings.findChildViewById(rootView, id);
            if (buttonCancelPaypal == null) {
                break missingId;
            }

            id = R.id.button_cancel_stripe;
            Button buttonCancelStripe = ViewBindings.findChildViewById(rootView, id);
            if (buttonCancelStripe == null) {
                break missingId;
            }

            id = R.id.button_connect_paypal;
            Button buttonConnectPaypal = ViewBindings.findChildViewById(rootView, id);
            if (buttonConnectPaypal == null) {
                break missingId;
            }

            id = R.id.button_connect_stripe;
            Button buttonConnectStripe = ViewBindings.findChildViewById(rootView, id);
            if (buttonConnectStripe == null) {
                break missingId;
            }

            id = R.id.button_disconnect_paypal;
            Button buttonDisconnectPaypal = ViewBindings.findChildViewById(rootView, id);
            if (buttonDisconnectPaypal == null) {
                break missingId;
            }

            id = R.id.button_disconnect_stripe;
            Button buttonDisconnectStripe = ViewBindings.findChildViewById(rootView, id);
            if (buttonDisconnectStripe == null) {
                break missingId;
            }

            // contentRoot must be found among rootView's children like the rest; it is not taken
            // from rootView itself.
            id = R.id.content_root;
            LinearLayout contentRoot = ViewBindings.findChildViewById(rootView, id);
            if (contentRoot == null) {
                break missingId;
            }

            // The local is typed View, so any view class with this id passes; only a missing id
            // stops bind here.
            id = R.id.divider_currency;
            View dividerCurrency = ViewBindings.findChildViewById(rootView, id);
            if (dividerCurrency == null) {
                break missingId;
            }

            id = R.id.divider_link_to_payment_bottom;
            View dividerLinkToPaymentBottom = ViewBindings.findChildViewById(rootView, id);
            if (dividerLinkToPaymentBottom == null) {
                break missingId;
            }

            id = R.id.divider_paypal;
            View dividerPaypal = ViewBindings.findChildViewById(rootView, id);
            if (dividerPaypal == null) {
                break missingId;
            }

            id = R.id.divider_provider_connected;
            View dividerProviderConnected = ViewBindings.findChildViewById(rootView, id);
            if (dividerProviderConnected == null) {
                break missingId;
            }

            id = R.id.divider_stripe;
            View dividerStripe = ViewBindings.findChildViewById(rootView, id);
            if (dividerStripe == null) {
                break missingId;
            }

            // EditText check: a plain TextView under this id throws ClassCastException here rather
            // than being reported as missing.
            id = R.id.edit_text_contact_email;
            EditText editTextContactEmail = ViewBindings.findChildViewById(rootView, id);
            if (editTextContactEmail == null) {
                break missingId;
            }

            id = R.id.image_view_check;
            ImageView imageViewCheck = ViewBindings.findChildViewById(rootView, id);
            if (imageViewCheck == null) {
                break missingId;
            }

            id = R.id.image_view_link_to_payment_chevron;
            ImageView imageViewLinkToPaymentChevron = ViewBindings.findChildViewById(rootView, id);
            if (imageViewLinkToPaymentChevron == null) {
                break missingId;
            }

            // The layout lookups each narrow to their field's class, ConstraintLayout or
            // LinearLayout, so swapping a container's class in the layout breaks bind at that
            // lookup.
            id = R.id.layout_link_to_payment;
            ConstraintLayout layoutLinkToPayment = ViewBindings.findChildViewById(rootView, id);
            if (layoutLinkToPayment == null) {
                break missingId;
            }

            id = R.id.layout_payment_option_flags_container;
            LinearLayout layoutPaymentOptionFlagsContainer = ViewBindings.findChildViewById(rootView, id);
            if (layoutPaymentOptionFlagsContainer == null) {
                break missingId;
            }

            id = R.id.layout_paypal;
            ConstraintLayout layoutPaypal = ViewBindings.findChildViewById(rootView, id);
            if (layoutPaypal == null) {
                break missingId;
            }

            id = R.id.layout_provider_connected;
            ConstraintLayout layoutProviderConnected = ViewBindings.findChildViewById(rootView, id);
            if (layoutProviderConnected == null) {
                break missingId;
            }

            id = R.id.layout_stripe;
            ConstraintLayout layoutStripe = ViewBindings.findChildViewById(rootView, id);
            if (layoutStripe == null) {
                break missingId;
            }

            // Narrowed to FrameLayout, matching the field, not to ProgressBar.
            id = R.id.progress_bar_providers;
            FrameLayout progressBarProviders = ViewBindings.findChildViewById(rootView, id);
            if (progressBarProviders == null) {
                break missingId;
            }

            // Narrowed to SwitchCompat; another switch class under this id throws
            // ClassCastException here.
            id = R.id.switch_contact_toggle;
            SwitchCompat switchContactToggle = ViewBindings.findChildViewById(rootView, id);
            if (switchContactToggle == null) {
                break missingId;
            }

            // The sixteen TextView lookups run in alphabetical order of their ids, so with several
            // missing, the one earliest in that order is reported.
            id = R.id.text_view_connect_paypal_description;
            TextView textViewConnectPaypalDescription = ViewBindings.findChildViewById(rootView, id);
            if (textViewConnectPaypalDescription == null) {
                break missingId;
            }

            id = R.id.text_view_connect_paypal_title;
            TextView textViewConnectPaypalTitle = ViewBindings.findChildViewById(rootView, id);
            if (textViewConnectPaypalTitle == null) {
                break missingId;
            }

            id = R.id.text_view_connect_stripe_description;
            TextView textViewConnectStripeDescription = ViewBindings.findChildViewById(rootView, id);
            if (textViewConnectStripeDescription == null) {
                break missingId;
            }

            id = R.id.text_view_connect_stripe_title;
            TextView textViewConnectStripeTitle = ViewBindings.findChildViewById(rootView, id);
            if (textViewConnectStripeTitle == null) {
                break missingId;
            }

            id = R.id.text_view_contact_description;
            TextView textViewContactDescription = ViewBindings.findChildViewById(rootView, id);
            if (textViewContactDescription == null) {
                break missingId;
            }

            id = R.id.text_view_contact_title;
            TextView textViewContactTitle = ViewBindings.findChildViewById(rootView, id);
            if (textViewContactTitle == null) {
                break missingId;
            }

            id = R.id.text_view_contact_toggle;
            TextView textViewContactToggle = ViewBindings.findChildViewById(rootView, id);
            if (textViewContactToggle == null) {
                break missingId;
            }

            id = R.id.text_view_link_to_payment_title;
            TextView textViewLinkToPaymentTitle = ViewBindings.findChildViewById(rootView, id);
            if (textViewLinkToPaymentTitle == null) {
                break missingId;
            }

            id = R.id.text_view_paypal_connected;
            TextView textViewPaypalConnected = ViewBindings.findChildViewById(rootView, id);
            if (textViewPaypalConnected == null) {
                break missingId;
            }

            id = R.id.text_view_paypal_fees_description;
            TextView textViewPaypalFeesDescription = ViewBindings.findChildViewById(rootView, id);
            if (textViewPaypalFeesDescription == null) {
                break missingId;
            }

            id = R.id.text_view_paypal_loading_error;
            TextView textViewPaypalLoadingError = ViewBindings.findChildViewById(rootView, id);
            if (textViewPaypalLoadingError == null) {
                break missingId;
            }

            id = R.id.text_view_receive_currency_title;
            TextView textViewReceiveCurrencyTitle = ViewBindings.findChildViewById(rootView, id);
            if (textViewReceiveCurrencyTitle == null) {
                break missingId;
            }

            id = R.id.text_view_receive_currency_value;
            TextView textViewReceiveCurrencyValue = ViewBindings.findChildViewById(rootView, id);
            if (textViewReceiveCurrencyValue == null) {
                break missingId;
            }

            id = R.id.text_view_stripe_connected;
            TextView textViewStripeConnected = ViewBindings.findChildViewById(rootView, id);
            if (textViewStripeConnected == null) {
                break missingId;
            }

            id = R.id.text_view_stripe_fees_description;
            TextView textViewStripeFeesDescription = ViewBindings.findChildViewById(rootView, id);
            if (textViewStripeFeesDescription == null) {
                break missingId;
            }

            // Last lookup; reaching the constructor call below means all 42 views were found with
            // matching types.
            id = R.id.text_view_stripe_loading_error;
            TextView textViewStripeLoadingError = ViewBindings.findChildViewById(rootView, id);
            if (textViewStripeLoadingError == null) {
                break missingId;
            }

            // The root cast runs only after every lookup, so a root that is not a NestedScrollView
            // throws ClassCastException here even when every child was found.
            return new FragmentPaymentsProviderBinding((NestedScrollView) rootView,
                    barrierPaypalButtons, barrierPaypalDivider, barrierStripeButtons,
                    barrierStripeDivider, buttonCancelPaypal, buttonCancelStripe, buttonConnectPaypal,
                    buttonConnectStripe, buttonDisconnectPaypal, buttonDisconnectStripe, contentRoot,
                    dividerCurrency, dividerLinkToPaymentBottom, dividerPaypal, dividerProviderConnected,
                    dividerStripe, editTextContactEmail, imageViewCheck, imageViewLinkToPaymentChevron,
                    layoutLinkToPayment, layoutPaymentOptionFlagsContainer, layoutPaypal,
                    layoutProviderConnected, layoutStripe, progressBarProviders, switchContactToggle,
                    textViewConnectPaypalDescription, textViewConnectPaypalTitle,
                    textViewConnectStripeDescription, textViewConnectStripeTitle,
                    textViewContactDescription, textViewContactTitle, textViewContactToggle,
                    textViewLinkToPaymentTitle, textViewPaypalConnected, textViewPaypalFeesDescription,
                    textViewPaypalLoadingError, textViewReceiveCurrencyTitle,
                    textViewReceiveCurrencyValue, textViewStripeConnected, textViewStripeFeesDescription,
                    textViewStripeLoadingError);
        }
        // getResourceName turns id into its full resource name for the message; it can itself
        // throw Resources.NotFoundException if rootView's resources have no name for that id.
        ThrowingHelper.throwNullPointer("Missing required view with ID: "
                .concat(rootView.getResources().getResourceName(id)));
        // Java requires a return on this path, since the compiler treats the helper as an ordinary
        // call that might return.
        return null;
    }
}
