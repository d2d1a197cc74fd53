/*
 * Exposes the parent container info of whatever layout implements it.
 */
package com.torlavio.unfold.library.design.container

interface ParentContainerInfoProvider {

    val containerInfo: ParentContainerInfo
}
