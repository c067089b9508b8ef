/*
 * Last hop of the end-of-animation chain: sets the renderable's state to 2, calls hide, and asks
 * the host to remove the view.
 */
package net.ixvolia.util.render;

import game.engine.app.core.AppContext;

final class HideAfterAnimationTask implements Runnable {
    private AnimationEndPoster task;

    HideAfterAnimationTask(AnimationEndPoster animationEndPoster) {
        this.task = animationEndPoster;
    }

    @Override
    public final void run() {
        this.task.listener.renderable.setState(2);
        this.task.listener.renderable.hide();
        // The view removed is the one the animation ran on, captured by AnimationEndListener.
        AppContext.getViewActions().removeView(this.task.listener.view);
    }
}
