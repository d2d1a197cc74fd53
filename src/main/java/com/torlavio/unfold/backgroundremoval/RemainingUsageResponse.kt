/*
 * Wraps a single Int count as the whole payload of this response.
 */
package com.torlavio.unfold.backgroundremoval

data class RemainingUsageResponse(val count: Int)
