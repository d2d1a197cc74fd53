/*
 * Shows the crowdfunding section's preset payment amounts as editable-looking rows. Each row shows
 * its amount with thousand separators after the current currency's symbol. Tapping a row passes
 * the amount and currency to onValueSelected, and its remove button passes the amount to
 * onValueRemoved. The list is supplied through ListAdapter and diffed with SimpleItemDiffCallback,
 * while currency changes go through supportedCurrency.
 */
package com.torlavio.unfold.biosite.presentation.edit.sections.crowdfunding

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.torlavio.unfold.biosite.domain.payments.MonetaryValue
import com.torlavio.unfold.biosite.domain.payments.SupportedCurrency
import com.torlavio.unfold.biosite.domain.payments.getCurrencySymbol
import com.torlavio.unfold.biosite.presentation.databinding.FragmentEditBioSiteCrowdfundingPresetPaymentItemBinding
import com.torlavio.unfold.library.design.recyclerview.SimpleItemDiffCallback

class CrowdfundingPresetsAdapter(
    private val onValueSelected: (value: MonetaryValue, currency: SupportedCurrency) -> Unit,
    private val onValueRemoved: (value: MonetaryValue) -> Unit
) : ListAdapter<MonetaryValue, CrowdfundingPresetsAdapter.ViewHolder>(SimpleItemDiffCallback()) {

    var supportedCurrency: SupportedCurrency = SupportedCurrency.DEFAULT
        set(value) {
            field = value
            // A currency change leaves the list items equal, so diffing would not rebind any row;
            // a full refresh is needed for every prefix to show the new symbol.
            notifyDataSetChanged()
        }

    class ViewHolder(val binding: FragmentEditBioSiteCrowdfundingPresetPaymentItemBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder = ViewHolder(
        FragmentEditBioSiteCrowdfundingPresetPaymentItemBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
    )

    override fun onBindViewHolder(holder: ViewHolder, position: Int) = with(holder.binding) {
        val crowdfundingPresetItem = getItem(position)
        textInputEditTextPresetPayment.setText(crowdfundingPresetItem.getWithThousandSeparators())
        /**
         * The trailing space separates the symbol from the amount typed or shown in the field.
         */
        textInputLayoutPresetPayment.prefixText = "${supportedCurrency.currencyCode.getCurrencySymbol()} "

        textInputLayoutPresetPayment.setOnClickListener {
            // supportedCurrency is read when the click happens, so a later currency change is
            // reflected even in rows not yet rebound.
            onValueSelected(crowdfundingPresetItem, supportedCurrency)
        }
        /**
         * The same selection is also wired to the inner text field, so a tap landing on either
         * view selects the preset.
         */
        textInputEditTextPresetPayment.setOnClickListener {
            onValueSelected(crowdfundingPresetItem, supportedCurrency)
        }
        paymentPresetRemoveButton.setOnClickListener {
            onValueRemoved(crowdfundingPresetItem)
        }
    }
}
