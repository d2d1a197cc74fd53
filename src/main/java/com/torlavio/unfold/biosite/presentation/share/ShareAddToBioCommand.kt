/*
 * Two payload-free singleton view commands, each telling the view to open Instagram or TikTok.
 */
package com.torlavio.unfold.biosite.presentation.share

import com.torlavio.unfold.architecture.ViewCommand

internal sealed class ShareAddToBioCommand : ViewCommand {

    object OpenInstagram : ShareAddToBioCommand()

    object OpenTikTok : ShareAddToBioCommand()
}
