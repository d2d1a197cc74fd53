/*
 * Derives an id from a group id by stripping a trailing "_post", then a trailing "_an"; for
 * example, "x_an_post" becomes "x".
 */
package com.torlavio.unfold.product.interactors

import javax.inject.Inject

class ResolveBaseProductIdUseCase @Inject constructor() {

    fun from(groupId: String): String =
        groupId
            .removeSuffix("_post")
            .removeSuffix("_an")

}
