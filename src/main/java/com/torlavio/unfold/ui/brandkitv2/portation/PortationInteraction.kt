/*
 * User actions for portation: import reads from a given Uri, while export takes no input.
 */
package com.torlavio.unfold.ui.brandkitv2.portation

import android.net.Uri
import com.torlavio.unfold.architecture.UserInteraction

internal sealed class PortationInteraction : UserInteraction {
    data class Import(val uri: Uri) : PortationInteraction()
    object Export : PortationInteraction()
}
