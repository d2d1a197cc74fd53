/*
 * Declares the navigation targets reachable from the projects screen; every call takes the
 * FragmentActivity to navigate from.
 */
package com.torlavio.unfold.projects.presentation

import androidx.fragment.app.FragmentActivity
import com.torlavio.unfold.projects.domain.entities.ProjectInfo

interface ProjectsRouter {
   fun openEditor(origin: FragmentActivity, project: ProjectInfo)
   fun openCreateProject(origin: FragmentActivity)
   fun openBrandKit(origin: FragmentActivity)
   fun openMadeWithUnfoldDialog(origin: FragmentActivity)
}
