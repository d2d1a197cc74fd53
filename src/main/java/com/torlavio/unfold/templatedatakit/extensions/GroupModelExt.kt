/*
 * Strips a trailing "_an", then a trailing "_post", from the group id.
 */
package com.torlavio.unfold.templatedatakit.extensions

import com.mellevik.templatedatakit.models.GroupModel

val GroupModel.inferProductId: String
    get() = groupId
        .removeSuffix("_an")
        .removeSuffix("_post")
