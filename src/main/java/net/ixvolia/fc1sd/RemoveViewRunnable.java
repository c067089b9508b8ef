/*
 * Removes one view from the shared content container; it is meant to run on the UI thread, where
 * J2abActivityMgr posts it.
 */
package net.ixvolia.fc1sd;

import android.view.View;

import j2ab.android.content.ContentHolder;

final class RemoveViewRunnable implements Runnable {
    private View view;

    RemoveViewRunnable(final J2abActivityMgr mgr, final View view) {
        super();
        this.view = view;
    }

    @Override
    public final void run() {
        ContentHolder.getContainer().removeView(view);
    }
}
