/*
 * Collects the provider track IDs of Epidemic Sound tracks used by one story page, or by every
 * page of its project when the export option asks for all pages. The usage reporter calls
 * usedTrackIds. That method picks the pages through extractPagesFor, which loads the project from
 * ProjectRepository only in the all-pages case. It then gathers tracks from each page's fields. A
 * project that can't be resolved surfaces as IllegalArgumentException.
 */
package com.torlavio.unfold.data.sounds

import com.torlavio.unfold.data.project.ProjectRepository
import com.torlavio.unfold.esusagereporter.EpidemicSoundsUsageReporter
import com.torlavio.unfold.export.option.ExportOption
import com.torlavio.unfold.models.StoryItem
import com.torlavio.unfold.models.sounds.SoundsProvider
import com.torlavio.unfold.models.sounds.Track
import javax.inject.Inject

class ClassicEditorEpidemicSoundsUsageDataExtractor @Inject constructor(
    private val projectRepository: ProjectRepository
) : EpidemicSoundsUsageReporter.UsageDataExtractor<StoryItem> {

    /**
     * Throws IllegalArgumentException if the page has no story id, the repository finds no
     * project, or the project's page list is null.
     */
    private suspend fun allProjectPages(item: StoryItem): Collection<StoryItem> {
        val projectId = item.story?.id
            ?: throw IllegalArgumentException("Couldn't report Epidemic Sounds usage: invalid page object (empty project id).")
        val project = projectRepository.byId(projectId)
            ?: throw IllegalArgumentException("Couldn't report Epidemic Sounds usage: project not found.")
        val pages = project.storyItems
            ?: throw IllegalArgumentException("Couldn't report Epidemic Sounds usage: invalid project object (no pages found).")
        return pages
    }

    /**
     * A page with null fields gives no tracks, and a field without a trackEdit or track is
     * skipped.
     */
    private fun epidemicSoundTracks(item: StoryItem): List<Track> {
        return (item.fields ?: emptyList())
            .mapNotNull { it.trackEdit?.track } // Take tracks.
            .filter { it.provider == SoundsProvider.EPIDEMIC_SOUND } // Only Epidemic Sounds.
            .filter { it.downloadUrl == null } // Only tracks without a download URL.
    }

    private suspend fun extractPagesFor(item: StoryItem, exportOption: ExportOption): Collection<StoryItem> {
        return if (exportOption.includeAllPages) {
            allProjectPages(item)
        } else {
            listOf(item)
        }
    }

    /**
     * Tracks with a null providerTrackId are skipped, and distinct keeps first-seen order. For
     * example, page A using x and y and page B using y gives [x, y].
     */
    override suspend fun usedTrackIds(source: StoryItem, exportOption: ExportOption): List<String> {
        return extractPagesFor(source, exportOption)
            .flatMap { epidemicSoundTracks(it) }
            .mapNotNull { it.providerTrackId }
            .distinct()
    }

}
