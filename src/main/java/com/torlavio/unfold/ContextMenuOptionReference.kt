/*
 * Lets EditActivity's option-selection handler be passed around as a bound, one-argument function
 * value that takes the chosen ContextMenuOption.
 */
package com.torlavio.unfold

import com.torlavio.unfold.ui.contextmenu.ContextMenuOption
import kotlin.jvm.internal.FunctionReferenceImpl

internal class ContextMenuOptionReference(receiver: Any?):
    FunctionReferenceImpl(
        /* arity = */ 1,
        /* receiver = */ receiver,
        /* owner = */ EditActivity::class.java,
        /* name = */ "onContextMenuOptionSelected",
        /* signature = */ "onContextMenuOptionSelected(Lcom/torlavio/unfold/ui/contextmenu/ContextMenuOption;)V",
        /* flags = */ 0
    ),
    Function1<ContextMenuOption, Any?> {

    /**
     * The option is forwarded unchanged, and the arity of 1 and the signature string describe this
     * single ContextMenuOption parameter.
     */
    override fun invoke(option: ContextMenuOption): Any? =
        (receiver as EditActivity).onContextMenuOptionSelected(option)
}
