/*
 * Models the user inputs the projects screen reacts to: focus gained or lost, events forwarded
 * from the projects list adapter, and choices made in the project options menu.
 */
package com.torlavio.unfold.projects.presentation

import com.torlavio.unfold.architecture.UserInteraction
import com.torlavio.unfold.projects.presentation.adapter.ProjectsAdapterEvent

sealed class ProjectsInteraction : UserInteraction {

   object ScreenOnFocus : ProjectsInteraction()

   object ScreenLostFocus : ProjectsInteraction()

   data class ProjectsAdapterEventReceived(
      val event: ProjectsAdapterEvent
   ) : ProjectsInteraction()

   /**
    * Groups the option actions under one sealed parent so they can be matched together in an
    * exhaustive when.
    */
   sealed class ProjectOption : ProjectsInteraction() {

      object EditTitleClicked : ProjectOption()

      data class RenameClicked(
         val title: String
      ) : ProjectOption()

      object DuplicateClicked : ProjectOption()

      object DeleteClicked : ProjectOption()

      object DeleteConfirmationClicked : ProjectOption()

      object CancelClicked : ProjectOption()
   }
}
