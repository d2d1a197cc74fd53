/*
 * A ViewCommand singleton with no payload; as a data object, it prints its own name.
 */
package com.torlavio.unfold.biosite.presentation.edit.sections

import com.torlavio.unfold.architecture.ViewCommand

data object CloseSectionEditorCommand : ViewCommand
