/*
 * Second hop of the end-of-animation chain, which queues HideAfterAnimationTask on the activity's
 * UI thread with access to the listener's renderable and view.
 */
package net.ixvolia.util.render;

final class AnimationEndPoster implements Runnable {
    final AnimationEndListener listener;

    AnimationEndPoster(AnimationEndListener animationEndListener) {
        this.listener = animationEndListener;
    }

    @Override
    public final void run() {
        LayoutUtils.activity.runOnUiThread(new HideAfterAnimationTask(this));
    }
}
