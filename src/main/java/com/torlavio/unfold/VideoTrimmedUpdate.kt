package com.torlavio.unfold

internal suspend fun EditActivity.updateTrimmedVideo(transcodedOutput: String?, start: Long, end: Long) {
    val mediaField = actionButtonViewModel.selectedMediaField ?: return

    // Null output throws, but only when a media field is selected.
    presenter.updateTrimmedVideoMetadata(
        binding.layoutPager.currentItem,
        mediaField,
        requireNotNull(transcodedOutput),
        start,
        end
    )
}
