/*
 * Adds a view to the shared content container. It places the view just before an anchor view when
 * the anchor is in the container, and at the end otherwise.
 */
package net.ixvolia.fc1sd;

import android.view.View;

import j2ab.android.content.ContentHolder;

final class AddViewRunnable implements Runnable {
    private View anchor;
    private View view;

    AddViewRunnable(final J2abActivityMgr mgr, final View anchor, final View view) {
        super();
        this.anchor = anchor;
        this.view = view;
    }

    @Override
    public final void run() {
        if (anchor != null) {
            final int index = ContentHolder.getContainer().indexOfChild(anchor);
            // Adding at the anchor's index inserts the view before it; with the anchor at 2, the
            // view goes to 2 and the anchor moves to 3.
            if (index != -1) {
                ContentHolder.getContainer().addView(view, index);
                return;
            }
        }
        ContentHolder.getContainer().addView(view);
    }
}
