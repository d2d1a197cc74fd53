/*
 * Packs a story, a repository and an int selector into a no-argument Kotlin Function0. The choice
 * between the two story operations is made only when invoke runs.
 */
package com.torlavio.unfold.data.project;

import com.torlavio.unfold.models.Story;

import kotlin.jvm.functions.Function0;

public final  class ProjectRepositoryAction implements Function0 {

    public final Story story;

    public final ProjectRepositoryOrmLiteImpl repository;

    public ProjectRepositoryAction(Story story, ProjectRepositoryOrmLiteImpl projectRepositoryOrmLiteImpl, int i) {
        this.action = i;
        this.story = story;
        this.repository = projectRepositoryOrmLiteImpl;
    }

    // Action 0 deletes the story; any other value duplicates it.
    @Override
    public final Object invoke() {
        switch (this.action) {
            case 0:
                return ProjectRepositoryOrmLiteImpl$delete$2.deleteStoryCascade(this.story, this.repository);
            default:
                return ProjectRepositoryOrmLiteImpl$duplicate$2.duplicateStoryTree(this.story, this.repository);
        }
    }

    /**
     * Set once from the constructor's third argument. Only 0 has its own branch, so 1 and -5 alike
     * take the default.
     */
    public final int action;
}
