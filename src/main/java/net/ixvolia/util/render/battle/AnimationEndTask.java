/*
 * Runs after an AnimatedView's left animation has ended: it posts event 17 to the EventQueue, then
 * has LayoutUtils hide the animated view.
 */
package net.ixvolia.util.render.battle;

import net.ixvolia.util.event.EventQueue;
import net.ixvolia.util.render.LayoutUtils;

final class AnimationEndTask implements Runnable {
    private AnimationEndListener listener;

    AnimationEndTask(AnimationEndListener animationendlistener) {
        listener = animationendlistener;
    }

    @Override
    public final void run() {
        EventQueue.post(17);
        LayoutUtils.hideAsync(listener.owner);
    }
}
