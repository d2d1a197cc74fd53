/*
 * Shows preset payment amounts as rows, each with the amount formatted with thousand separators
 * after the current currency prefix. Tapping either the input layout or its text field reports
 * that row's amount and the current prefix through onValueSelected, and the remove button reports
 * the amount through onValueRemoved. Rows come from submitList and are diffed by
 * SimpleItemDiffCallback, while setting currencyPrefix rebinds every row.
 */
package com.torlavio.unfold.biosite.presentation.edit.bottomdialog.subcontrollers.crowdfunding

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

import com.torlavio.unfold.biosite.domain.payments.MonetaryValue
import com.torlavio.unfold.biosite.presentation.databinding.FragmentEditBioSiteCrowdfundingPresetPaymentItemBinding
import com.torlavio.unfold.library.design.recyclerview.SimpleItemDiffCallback

internal class CrowdfundingPresetsAdapter(
    private val onValueSelected: (value: MonetaryValue, currency: String) -> Unit,
    private val onValueRemoved: (value: MonetaryValue) -> Unit,
) : ListAdapter<MonetaryValue, CrowdfundingPresetsAdapter.ViewHolder>(SimpleItemDiffCallback()) {

    companion object {
        private const val DEFAULT_CURRENCY_PREFIX = "$"
    }

    var currencyPrefix: String = DEFAULT_CURRENCY_PREFIX
        @SuppressLint("NotifyDataSetChanged")
        set(value) {
            field = value
            // Every bound row shows the prefix, but the list itself does not change, so the diff
            // callback would find nothing to update and a full rebind is needed instead.
            notifyDataSetChanged()
        }

    override fun onBindViewHolder(
        holder: ViewHolder,
        position: Int
    ): Unit = holder.binding.run {
        val preset = getItem(position)
        textInputEditTextPresetPayment.setText(preset.getWithThousandSeparators())
        // Adds a space after the prefix, so a prefix of "$" is shown as "$ " before the amount.
        textInputLayoutPresetPayment.prefixText = "$currencyPrefix "

        // Each bind replaces these listeners with ones that capture this position's preset, so a
        // recycled row never reports the item it showed before.
        textInputLayoutPresetPayment.setOnClickListener {
            onValueSelected(preset, currencyPrefix)
        }

        textInputEditTextPresetPayment.setOnClickListener {
            onValueSelected(preset, currencyPrefix)
        }

        paymentPresetRemoveButton.setOnClickListener {
            onValueRemoved(preset)
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): ViewHolder = ViewHolder(
        FragmentEditBioSiteCrowdfundingPresetPaymentItemBinding.inflate(
        LayoutInflater.from(parent.context), parent, false)
    )

    internal class ViewHolder(
        val binding: FragmentEditBioSiteCrowdfundingPresetPaymentItemBinding
    ) : RecyclerView.ViewHolder(binding.root)
}
