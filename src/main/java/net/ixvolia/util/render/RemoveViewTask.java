/*
 * UI-thread task queued by LayoutUtils.removeViewAsync that asks the host to remove one view, with
 * no renderable state change.
 */
package net.ixvolia.util.render;

import android.view.View;

import game.engine.app.core.AppContext;

final class RemoveViewTask implements Runnable {
    private View view;

    RemoveViewTask(View view2) {
        this.view = view2;
    }

    @Override
    public final void run() {
        AppContext.getViewActions().removeView(this.view);
    }
}
