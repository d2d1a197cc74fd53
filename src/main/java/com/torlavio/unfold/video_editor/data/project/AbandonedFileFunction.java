/*
 * Wraps the two abandoned-file checks of deleteAbandonedFiles as a Kotlin one-argument function
 * over files. Each instance holds the repository, the set of known files and an id. invoke casts
 * its argument to File and passes all three to the check that the id selects.
 */
package com.torlavio.unfold.video_editor.data.project;

import java.io.File;
import java.util.Set;

import kotlin.jvm.functions.Function1;

public final class AbandonedFileFunction implements Function1 {
    /**
     * 0 selects the preview check, and every other value, not only 1, selects the media check.
     */
    public final int functionId;
    public final VideoProjectRepositoryImpl repository;
    public final Set knownFiles;

    public AbandonedFileFunction(VideoProjectRepositoryImpl repository, Set knownFiles, int functionId) {
        this.functionId = functionId;
        this.repository = repository;
        this.knownFiles = knownFiles;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // Selects which file check of deleteAbandonedFiles this instance applies
        switch (this.functionId) {
            case 0:
                Set set = this.knownFiles;
                // A non-File argument throws ClassCastException here, before any check runs.
                File it = (File) obj;
                return VideoProjectRepositoryImpl$deleteAbandonedFiles$2.isAbandonedPreview(this.repository, set, it);
            default:
                Set set2 = this.knownFiles;
                File it2 = (File) obj;
                return VideoProjectRepositoryImpl$deleteAbandonedFiles$2.isAbandonedMedia(this.repository, set2, it2);
        }
    }
}
