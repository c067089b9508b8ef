/*
 * Animation listener for AnimatedView that acts only when the animation ends.
 */
package net.ixvolia.util.render.battle;

import android.view.animation.Animation;

final class AnimationEndListener implements Animation.AnimationListener {
    final AnimatedView owner;

    AnimationEndListener(AnimatedView animatedview) {
        owner = animatedview;
    }

    @Override
    public final void onAnimationEnd(Animation animation) {
        // The finishing work is posted to the root view's message queue rather than run inside the
        // animation callback, so it runs on the UI thread after the callback returns.
        owner.rootView.post(new AnimationEndTask(this));
    }

    @Override
    public final void onAnimationRepeat(Animation animation) {
    }

    @Override
    public final void onAnimationStart(Animation animation) {
    }

}
