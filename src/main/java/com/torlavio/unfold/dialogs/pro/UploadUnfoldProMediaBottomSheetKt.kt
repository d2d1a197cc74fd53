/*
 * Helpers to show the upload sheet and to find one already shown.
 * instanceUploadUnfoldProMediaBottomSheet packs the type as its ordinal, together with the mode,
 * into arguments that the sheet reads back in onViewCreated. It then shows the sheet under
 * UPLOAD_MEDIA_TAG, the same tag uploadUnfoldProMediaBottomSheet searches for.
 */
@file:JvmName("UploadUnfoldProMediaBottomSheetKt")

package com.torlavio.unfold.dialogs.pro

import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentManager
import com.torlavio.unfold.dialogs.pro.UploadUnfoldProMediaBottomSheet.Companion.UPLOAD_MEDIA_TAG
import com.torlavio.unfold.dialogs.pro.UploadUnfoldProMediaBottomSheet.Companion.UPLOAD_MODE
import com.torlavio.unfold.dialogs.pro.UploadUnfoldProMediaBottomSheet.Companion.UPLOAD_TYPE
import com.torlavio.unfold.pro.domain.entity.UnfoldProUploadType

fun uploadUnfoldProMediaBottomSheet(
    fm: FragmentManager
): UploadUnfoldProMediaBottomSheet? {
    // Returns null when no fragment has the tag or when the fragment under it is of another type.
    return fm.findFragmentByTag(UPLOAD_MEDIA_TAG) as? UploadUnfoldProMediaBottomSheet
}

internal fun instanceUploadUnfoldProMediaBottomSheet(
    fragmentManager: FragmentManager,
    type: UnfoldProUploadType,
    isUploadMode: Boolean = false
): UploadUnfoldProMediaBottomSheet {
    val bottomSheet = UploadUnfoldProMediaBottomSheet()

    bottomSheet.arguments = bundleOf(
        UPLOAD_TYPE to type.ordinal,
        UPLOAD_MODE to isUploadMode
    )
    bottomSheet.show(fragmentManager, UPLOAD_MEDIA_TAG)

    return bottomSheet
}
