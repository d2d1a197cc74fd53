/*
 * Function object that opens the activity's upload media view for the given upload type.
 */
package com.torlavio.unfold

import com.torlavio.unfold.pro.domain.entity.UnfoldProUploadType

private class UploadTypeSelector(private val receiver: EditActivity) : (UnfoldProUploadType) -> Unit {
    override fun invoke(type: UnfoldProUploadType) = receiver.openUploadMediaView(type)
}
