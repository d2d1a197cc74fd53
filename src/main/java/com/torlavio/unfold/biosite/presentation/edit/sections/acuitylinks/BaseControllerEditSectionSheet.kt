package com.torlavio.unfold.biosite.presentation.edit.sections.acuitylinks

import androidx.fragment.app.Fragment

/**
 * Base of a section editor's sheet that the section navigator (the controller) opens and closes.
 */
abstract class BaseControllerEditSectionSheet : Fragment()
