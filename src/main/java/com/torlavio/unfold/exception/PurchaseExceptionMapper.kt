/*
 * Turns any throwable into a RestorePurchaseException. Existing ones pass through unchanged,
 * UnfoldApiException becomes Consolidate, and anything else becomes Unknown; the first matching
 * branch wins.
 */
package com.torlavio.unfold.exception

import com.torlavio.unfold.domain.purchase.restore.RestorePurchaseException

object PurchaseExceptionMapper {
    fun map(throwable: Throwable): RestorePurchaseException = when (throwable) {
        is RestorePurchaseException -> throwable
        is UnfoldApiException -> RestorePurchaseException.Consolidate(throwable)
        else -> RestorePurchaseException.Unknown(throwable)
    }
}
