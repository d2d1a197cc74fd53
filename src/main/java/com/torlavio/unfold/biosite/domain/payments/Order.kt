/*
 * Holds one order with its customer details, total and kind; Type links each kind to the string
 * used in its serialized form.
 */
package com.torlavio.unfold.biosite.domain.payments

data class Order(
    val orderId: String,
    val orderNumber: String,
    val provider: String?,
    val handle: String,
    val createdAtMillis: Long,
    val customerName: String?,
    val customerEmail: String?,
    val grandTotal: MonetaryValue,
    val type: Type,
) {

    enum class Type(val serializedName: String) {
        CROWDFUNDING("CROWDFUNDING"),
        TIPPING("TIP"),
        DIGITAL_CONTENT("DIGITAL_CONTENT"),
        APPOINTMENT("APPOINTMENT");

        companion object {
            /**
             * Gives null for an unknown name; "TIP" maps to TIPPING.
             */
            fun from(serializedName: String) = entries.find {
                it.serializedName == serializedName
            }
        }
    }
}
