/*
 * Shows the members dialog: cards for the new benefits of the "plus" subscription, plus the date
 * the paid subscription started. It tells the host context when the dialog is dismissed. Views are
 * inflated in onCreateView, bound lazily through the binding delegate and filled in onViewCreated.
 * On dismissal it also adds the current benefit titles to Prefs.benefitItems.
 */
package com.torlavio.unfold.dialogs

import android.annotation.SuppressLint
import android.content.Context
import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.torlavio.unfold.R
import com.torlavio.unfold.adapters.MembersNewBenefitsAdapter
import com.torlavio.unfold.android.util.extension.viewBinding
import com.torlavio.unfold.app
import com.torlavio.unfold.databinding.DialogMembersBinding
import com.torlavio.unfold.db.Subscriptions
import com.torlavio.unfold.library.design.animation.animateCardsAppearance
import com.torlavio.unfold.library.design.itemdecorators.SimpleSpaceItemDecoration
import com.torlavio.unfold.storekit.StoreKit
import com.torlavio.unfold.storekit.models.StoreKitSubscription
import com.torlavio.unfold.util.Prefs
import com.torlavio.unfold.util.dimenResOf
import com.torlavio.unfold.util.stringResOf
import dagger.hilt.android.AndroidEntryPoint
import java.text.SimpleDateFormat
import java.util.Locale
import javax.inject.Inject
import com.torlavio.unfold.library.design.R as DesignR
import com.torlavio.unfold.subscriptions.legacy.R as LegacyR

@AndroidEntryPoint
internal class MembersDialog : Hilt_MembersDialog() {

    /**
     * Null when the host context does not implement MembersDialogListener; dismissal then notifies
     * nobody.
     */
    private var callback: MembersDialogListener? = null

    @Inject lateinit var storeKit: StoreKit

    override fun onAttach(context: Context) {
        super.onAttach(context)
        callback = context as? MembersDialogListener
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val theme = LegacyR.style.BlackFadeSubscriptionDialog
        // The style must be set here, before the dialog itself is created, or it has no effect.
        setStyle(STYLE_NO_TITLE, theme)
    }

    /**
     * These are lazy, so the resource lookups wait until first use in onViewCreated, when the
     * fragment is attached.
     */
    private val horizontalOffset by lazy { dimenResOf(DesignR.dimen.size_8) }
    private val verticalOffset by lazy { dimenResOf(DesignR.dimen.size_10) }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = DialogMembersBinding.inflate(inflater, container, false).root

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        callback?.onDialogDismissed()
        // Remember the titles of the current benefits so they are no longer shown as new
        Subscriptions.byId("plus") { subscription ->
            val oldBenefits = Prefs.benefitItems.toMutableSet()
            // The set drops duplicate titles. If the subscription or its whatsNew list is null,
            // the set is written back unchanged.
            subscription?.whatsNew?.forEach { it.title?.let { title -> oldBenefits.add(title) } }
            Prefs.benefitItems = oldBenefits
        }
    }

    /**
     * Built without a locale, so month names follow the default locale. The pattern gives a
     * two-digit day, the full month name and a four-digit year.
     */
    @SuppressLint("SimpleDateFormat")
    private val sdf = SimpleDateFormat("dd MMMM yyyy")

    override fun isBlurredBackground(): Boolean = false

    /**
     * Binds to the root view that onCreateView inflated; it is only valid while that view exists.
     */
    private val binding by viewBinding(DialogMembersBinding::bind)

    @SuppressLint("DefaultLocale")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        app.legacyEntryPoint.dialogReferenceHolder().updateCurrentDialog(this)

        // The benefit list is set up only if the subscription is found. Otherwise the RecyclerView
        // has no adapter and shows nothing.
        Subscriptions.byId("plus")?.let { subscription ->
            with(binding.newBenefitsCards) {
                addItemDecoration(
                    SimpleSpaceItemDecoration(
                        horizontalOffset,
                        horizontalOffset,
                        verticalOffset,
                        verticalOffset,
                        false,
                    )
                )
                // This tells the RecyclerView that adapter changes do not resize it, so it can
                // skip relayout of the parent.
                setHasFixedSize(true)
                adapter = MembersNewBenefitsAdapter(subscription)
                // Posted so the animation runs after the first layout pass has created the card
                // views.
                post { animateCardsAppearance() }
            }
        }

        // Any subscription that is not Paid falls back to 0L, which formats as the epoch date.
        val startTime = (storeKit.latestSubscription as? StoreKitSubscription.Paid)?.startTime ?: 0L
        binding.userStartDay.text = stringResOf(R.string.member_since, sdf.format(startTime).uppercase(Locale.getDefault()))

        binding.membersClose.setOnClickListener {
            // Unlike dismiss, this does not throw if state was already saved, and onDismiss still
            // runs.
            dismissAllowingStateLoss()
        }
    }
}
