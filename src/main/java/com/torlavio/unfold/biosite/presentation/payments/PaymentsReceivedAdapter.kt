/*
 * Binds a list of received payment orders to rows and forwards row taps through onItemClicked.
 * Each row shows an icon picked by order type, the customer name, the bio site handle, the order
 * number with its date, and the grand total. Lists go in through ListAdapter, and the diff
 * callback matches orders by orderId.
 */
package com.torlavio.unfold.biosite.presentation.payments

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.torlavio.unfold.biosite.domain.payments.Order
import com.torlavio.unfold.biosite.presentation.R
import com.torlavio.unfold.biosite.presentation.databinding.ItemReceivedPaymentBinding
import com.torlavio.unfold.library.design.recyclerview.SimpleItemDiffCallback
import java.text.DateFormat
import java.util.Date
import javax.inject.Inject

/**
 * The lambda given to SimpleItemDiffCallback compares two orders by orderId alone.
 */
class PaymentsReceivedAdapter @Inject constructor() :
    ListAdapter<Order, PaymentsReceivedAdapter.ViewHolder>(SimpleItemDiffCallback({ order1, order2 ->
        order1.orderId == order2.orderId
    })) {

    // Created once per adapter with the default locale's short date style and reused for every
    // row.
    private val dateFormat: DateFormat = DateFormat.getDateInstance(DateFormat.SHORT)

    // Defaults to a no-op, so taps are ignored until a caller assigns a handler.
    var onItemClicked: (Order) -> Unit = {}

    @SuppressLint("SetTextI18n")
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val order = getItem(position)
        holder.binding.apply {
            imageViewIcon.setImageResource(
                when (order.type) {
                    Order.Type.CROWDFUNDING -> R.drawable.bio_site_payment_crowdfunding
                    Order.Type.TIPPING -> R.drawable.bio_site_payment_tipping
                    Order.Type.DIGITAL_CONTENT -> R.drawable.bio_site_payment_digital_content
                    Order.Type.APPOINTMENT -> R.drawable.bio_site_payment_appointment
                }
            )
            textViewCustomerName.text = order.customerName
            // The handle is appended directly after the string resource text, with no separator
            // added.
            textViewBioSiteHandle.text = root.context.getString(R.string.publish_url_bio_site) + order.handle
            // Example: orderNumber 1042 gives "#1042 | " followed by the short-formatted creation
            // date; createdAtMillis is read as epoch milliseconds by Date.
            textViewOrderInfo.text = "#${order.orderNumber} | " + dateFormat.format(Date(order.createdAtMillis))
            textViewOrderTotal.text = order.grandTotal.getDisplayString()
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(
            ItemReceivedPaymentBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        ).apply {
            // The listener is attached once per holder and looks up the position at tap time, so a
            // recycled holder reports its current order. NO_POSITION, returned while the item is
            // being removed or awaiting layout, makes the tap do nothing.
            binding.root.setOnClickListener {
                val position = bindingAdapterPosition
                if (position != RecyclerView.NO_POSITION) {
                    onItemClicked(getItem(position))
                }
            }
        }
    }

    class ViewHolder(val binding: ItemReceivedPaymentBinding) : RecyclerView.ViewHolder(binding.root)
}
