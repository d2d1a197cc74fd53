/*
 * Lists the currency codes passed in, each with its symbol and display name, and highlights one
 * chosen row with white text and a check icon. The adapter tracks the selection itself. A row
 * click stores the new code and rebinds both the old and new rows, so only one stays highlighted.
 * Callers read selectedCurrency afterwards.
 */
package com.torlavio.unfold.biosite.presentation.payments.providers

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.torlavio.unfold.biosite.presentation.databinding.ItemStoreCurrencyBinding
import com.torlavio.unfold.library.design.R
import com.torlavio.unfold.library.design.recyclerview.SimpleItemDiffCallback
import java.util.Currency

internal class AvailableCurrenciesAdapter(
    availableCurrencies: List<String>,
    selectedCurrency: String?
) : ListAdapter<String, AvailableCurrenciesAdapter.ViewHolder>(SimpleItemDiffCallback()) {

    /**
     * Readable from outside but changed only by a row click.
     */
    var selectedCurrency: String? = selectedCurrency
        private set

    private var previouslySelectedPosition: Int

    init {
        // A null selection falls back to row 0. For example, with [USD, EUR] and EUR selected, the
        // value starts at 1.
        previouslySelectedPosition = if (selectedCurrency == null) 0 else availableCurrencies.indexOf(selectedCurrency)
        submitList(availableCurrencies)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(ItemStoreCurrencyBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )).apply {
            this.binding.root.setOnClickListener {
                val position = bindingAdapterPosition
                // A click on a holder that has no current adapter position is ignored.
                if (position == RecyclerView.NO_POSITION) return@setOnClickListener
                selectedCurrency = getItem(position)
                // Rebinding the old row clears its highlight, and rebinding the new row adds it.
                // Storing the position afterwards means the next click clears this row.
                notifyItemChanged(previouslySelectedPosition)
                notifyItemChanged(position)
                previouslySelectedPosition = position
            }
        }
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val currencyCode = getItem(position)
        // Currency.getInstance throws IllegalArgumentException for a code that is not a supported
        // ISO 4217 code.
        val currency = Currency.getInstance(currencyCode)
        holder.binding.textViewCurrency.apply {
            // Produces text such as "$ USD - US Dollar". The symbol and name follow the default
            // locale.
            text = "${currency.symbol} $currencyCode - ${currency.displayName}"
            setTextColor(if (currencyCode == selectedCurrency) {
                ContextCompat.getColor(context, R.color.color_white)
            } else {
                ContextCompat.getColor(context, R.color.color_gray500)
            })
            // The check icon goes in the end (right) slot, and only on the selected row.
            setCompoundDrawablesWithIntrinsicBounds(null, null, if (currencyCode == selectedCurrency) {
                ContextCompat.getDrawable(context, R.drawable.ic_check)
            } else null, null)
        }
    }

    class ViewHolder(
        val binding: ItemStoreCurrencyBinding
    ) : RecyclerView.ViewHolder(binding.root)

}
