/*
 * UI-thread task behind every LayoutUtils show helper except showOverlayAsync: it sets state 1 and
 * calls show, then hands the view, params and animation id to animateViewAsync.
 */
package net.ixvolia.util.render;

import android.view.View;
import android.view.ViewGroup;

final class ShowViewTask implements Runnable {
    private ViewGroup.LayoutParams params;
    private Renderable renderable;
    private int animationId;

    ShowViewTask(Renderable renderable2, ViewGroup.LayoutParams layoutParams, int i) {
        this.renderable = renderable2;
        this.params = layoutParams;
        this.animationId = i;
    }

    @Override
    public final void run() {
        this.renderable.setState(1);
        this.renderable.show();
        // This already runs on the UI thread, so runOnUiThread inside animateViewAsync runs
        // AnimateViewTask at once, before this method returns.
        LayoutUtils.animateViewAsync((View) this.renderable.getView(), this.params, this.animationId);
    }
}
