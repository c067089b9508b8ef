/*
 * Runnable run on the UI thread that optionally applies layout params and an animation resource to
 * a view, then hands the view to the host's showView. LayoutUtils.animateViewAsync creates it, and
 * ShowViewTask and SetLayoutTask reach it through that helper.
 */
package net.ixvolia.util.render;

import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AnimationUtils;

import game.engine.app.core.AppContext;

final class AnimateViewTask implements Runnable {
    private int animationId;
    private ViewGroup.LayoutParams params;
    private View view;

    AnimateViewTask(View view2, ViewGroup.LayoutParams layoutParams, int i) {
        this.view = view2;
        this.params = layoutParams;
        this.animationId = i;
    }

    @Override
    public final void run() {
        // A null view makes the whole task a no-op; null params keep the view's current layout,
        // and an animation id of -1 attaches no animation.
        if (this.view != null) {
            if (this.params != null) {
                this.view.setLayoutParams(this.params);
            }
            if (this.animationId != -1) {
                this.view.setAnimation(AnimationUtils.loadAnimation(LayoutUtils.activity, this.animationId));
            }
            AppContext.getViewActions().showView(this.view);
        }
    }
}
