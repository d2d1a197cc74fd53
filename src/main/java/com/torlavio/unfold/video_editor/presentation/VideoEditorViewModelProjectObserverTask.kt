/*
 * Applies one emitted project and subscription pair to the view model, handling the subscription
 * before the project. A cancellation, bare or wrapped as an UnknownException reason, ends the call
 * quietly; any other failure is rethrown unchanged.
 */
package com.torlavio.unfold.video_editor.presentation

import com.torlavio.unfold.storekit.models.StoreKitSubscription
import com.torlavio.unfold.video_editor.domain.project.entities.VideoProject
import com.torlavio.unfold.video_editor.domain.template.exception.VideoTemplateException
import kotlinx.coroutines.delay
import java.util.concurrent.CancellationException
import kotlin.time.Duration.Companion.milliseconds

internal suspend fun VideoEditorViewModel.observeProject(
    projectSubscription: Pair<VideoProject, StoreKitSubscription>
) {
    try {
        val (newProject, newSubscription) = projectSubscription
        handleSubscription(subscription, newSubscription)
        handleProject(
            previous = project,
            next = newProject,
        )
        // The 300 ms pause can also be cancelled, and that cancellation is swallowed by the catch
        // below.
        delay(300.milliseconds)
    } catch (e: Throwable) {
        // Cancellations, also when wrapped in an UnknownException, are swallowed.
        when((e as? VideoTemplateException.UnknownException)?.reason ?: e) {
            is CancellationException -> Unit
            else -> throw e
        }
    }
}
