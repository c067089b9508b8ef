/*
 * UI-thread task queued by LayoutUtils.hideAsync that sets state 2, calls hide, then removes the
 * renderable's view from the host; getView must return an android View.
 */
package net.ixvolia.util.render;

import android.view.View;

import game.engine.app.core.AppContext;

final class HideViewTask implements Runnable {
    private Renderable renderable;

    HideViewTask(Renderable renderable2) {
        this.renderable = renderable2;
    }

    @Override
    public final void run() {
        this.renderable.setState(2);
        this.renderable.hide();
        AppContext.getViewActions().removeView((View) this.renderable.getView());
    }
}
