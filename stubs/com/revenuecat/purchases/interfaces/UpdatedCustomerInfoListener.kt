// Stands in for RevenueCat's listener of customer info updates (com.revenuecat.purchases:purchases).
package com.revenuecat.purchases.interfaces

import com.revenuecat.purchases.CustomerInfo

fun interface UpdatedCustomerInfoListener {
    fun onReceived(customerInfo: CustomerInfo)
}
