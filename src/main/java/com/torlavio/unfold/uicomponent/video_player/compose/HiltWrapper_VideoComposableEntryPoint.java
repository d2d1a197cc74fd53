package com.torlavio.unfold.uicomponent.video_player.compose;

/**
 * This empty extension makes VideoComposableEntryPoint's methods reachable through the
 * installing component.
 */
public interface HiltWrapper_VideoComposableEntryPoint extends VideoComposableEntryPoint {
}
