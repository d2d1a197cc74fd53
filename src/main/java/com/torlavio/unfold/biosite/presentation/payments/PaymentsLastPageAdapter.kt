/*
 * Adapter that always holds exactly one row, the last-page item inflated from
 * ItemPaymentsLastPageBinding. The row shows no data, so binding does nothing and the holder keeps
 * no reference to the binding.
 */
package com.torlavio.unfold.biosite.presentation.payments

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.torlavio.unfold.biosite.presentation.databinding.ItemPaymentsLastPageBinding

class PaymentsLastPageAdapter : RecyclerView.Adapter<PaymentsLastPageAdapter.ViewHolder>() {

    /**
     * Fixed at one, with no backing data.
     */
    override fun getItemCount(): Int {
        return 1
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(
            ItemPaymentsLastPageBinding.inflate(
                LayoutInflater.from(parent.context), parent, false
            )
        )
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // NO-OP
    }

    class ViewHolder(binding: ItemPaymentsLastPageBinding) :
        RecyclerView.ViewHolder(binding.root)
}
