package com.torlavio.unfold.export.preview

/** The page shown in the middle of the export preview and its neighbours, up to two on each side. */
enum class PreviewPageKey { MAIN, LEFT, RIGHT, FAR_LEFT, FAR_RIGHT }
