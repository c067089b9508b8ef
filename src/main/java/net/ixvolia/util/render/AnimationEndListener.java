/*
 * Animation listener that starts the hide-and-remove chain for one renderable and its view when an
 * animation finishes.
 */
package net.ixvolia.util.render;

import android.view.View;
import android.view.animation.Animation;

final class AnimationEndListener implements Animation.AnimationListener {
    final Renderable renderable;
    final View view;

    AnimationEndListener(View view2, Renderable renderable2) {
        this.view = view2;
        this.renderable = renderable2;
    }

    @Override
    public final void onAnimationEnd(Animation animation) {
        // Posting to the view defers the work to a later pass of the message queue instead of
        // running it inside the animation callback; AnimationEndPoster then forwards it to
        // HideAfterAnimationTask.
        this.view.post(new AnimationEndPoster(this));
    }

    @Override
    public final void onAnimationRepeat(Animation animation) {
    }

    @Override
    public final void onAnimationStart(Animation animation) {
    }
}
