/*
 * Stand-in for the Skeleton library (com.ethanhua:skeleton, not served here): a placeholder shown while loading.
 */
package com.ethanhua.skeleton;

public interface SkeletonScreen {
    void show();

    void hide();
}
