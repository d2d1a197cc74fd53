package com.torlavio.unfold.library.design.container

/**
 * This interface implies that its parent size is wrap_content and therefore it doesn't need to be
 * informed about the menu overlapping.
 */
interface WrapContentParentContainerInfo : ParentContainerInfoProvider {

    /**
     * Builds a new all-zero instance on every read, so the overlap is always 0; data class
     * equality still holds between reads.
     */
    override val containerInfo: ParentContainerInfo
        get() = ParentContainerInfo(
            bottomNavigationMenuHeight = 0,
            hasTranslucentBottomNavigationMenu = false,
            parentHeight = 0
        )
}
