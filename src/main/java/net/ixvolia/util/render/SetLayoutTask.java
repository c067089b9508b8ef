/*
 * UI-thread task from setLayoutAsync that reapplies params and reshows a view by calling
 * animateViewAsync with -1, meaning no animation; on the UI thread, runOnUiThread runs that task
 * immediately.
 */
package net.ixvolia.util.render;

import android.view.View;
import android.view.ViewGroup;

final class SetLayoutTask implements Runnable {
    private ViewGroup.LayoutParams layoutParams;
    private View view;

    SetLayoutTask(View view2, ViewGroup.LayoutParams layoutParams2) {
        this.view = view2;
        this.layoutParams = layoutParams2;
    }

    @Override
    public final void run() {
        LayoutUtils.animateViewAsync(this.view, this.layoutParams, -1);
    }
}
