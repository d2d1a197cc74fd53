/*
 * Turns a recent-projects node model into SduiRecentProjectsState by translating the title and
 * button label keys and loading projects from the project repository. map repeats the type check
 * that canHandle makes and returns null for any other model.
 */
package com.torlavio.unfold.sdui.presentation.nodes.recent_projects

import com.torlavio.unfold.projects.domain.ProjectInfoRepository
import com.torlavio.unfold.sdui.data.repositories.TranslationsRepository
import com.torlavio.unfold.sdui.domain.models.nodes.SduiNodeModel
import com.torlavio.unfold.sdui.domain.models.nodes.SduiRecentProjectsModel
import com.torlavio.unfold.sdui.presentation.nodes.SduiNodeState
import com.torlavio.unfold.sdui.presentation.nodes.SduiStateMapperFactory
import dagger.Reusable
import javax.inject.Inject

@Reusable
class SduiRecentProjectsStateMapper @Inject constructor(
    private val translationsRepository: TranslationsRepository,
    private val projectsRepository: ProjectInfoRepository,
) : SduiStateMapperFactory.StateMapper {
    override fun canHandle(model: SduiNodeModel): Boolean {
        return model is SduiRecentProjectsModel
    }

    override suspend fun map(
        model: SduiNodeModel,
        mapNested: suspend (model: SduiNodeModel) -> SduiNodeState?
    ): SduiNodeState? {
        if (model !is SduiRecentProjectsModel) return null
        // Arguments are evaluated top to bottom. A missing title translation returns null before
        // any projects load. A missing left or right label returns null only after loadProjects
        // has already run, and that result is dropped.
        return SduiRecentProjectsState(
            id = model.id,
            title = translationsRepository.getString(model.data.titleKey) ?: return null,
            projects = projectsRepository.loadProjects().takeRecentProjectPreviews(),
            leftButton = SduiRecentProjectsState.Button(
                title = translationsRepository.getString(model.data.leftAction.labelKey) ?: return null,
                deepLink = model.data.leftAction.path,
            ),
            rightButton = SduiRecentProjectsState.Button(
                title = translationsRepository.getString(model.data.rightAction.labelKey) ?: return null,
                deepLink = model.data.rightAction.path,
            ),
        )
    }
}
