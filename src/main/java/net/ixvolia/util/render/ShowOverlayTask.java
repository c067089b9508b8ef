/*
 * UI-thread task from showOverlayAsync that sets the renderable's state to 1 and calls show,
 * attaches the given animation resource to its view, and applies params when they are present. It
 * then adds the view through showViewWithOverlay, passing the overlay view as the second, anchor
 * argument.
 */
package net.ixvolia.util.render;

import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AnimationUtils;

import game.engine.app.core.AppContext;

final class ShowOverlayTask implements Runnable {
    private int animationId;
    private ViewGroup.LayoutParams params;
    private Renderable renderable;
    private View overlay;

    ShowOverlayTask(Renderable renderable2, int i, ViewGroup.LayoutParams layoutParams, View view) {
        this.renderable = renderable2;
        this.animationId = i;
        this.params = layoutParams;
        this.overlay = view;
    }

    @Override
    public final void run() {
        this.renderable.setState(1);
        this.renderable.show();
        View view = (View) this.renderable.getView();
        view.setAnimation(AnimationUtils.loadAnimation(LayoutUtils.activity, this.animationId));
        if (view != null) {
            if (this.params != null) {
                view.setLayoutParams(this.params);
            }
            AppContext.getViewActions().showViewWithOverlay(view, this.overlay);
        }
    }
}
