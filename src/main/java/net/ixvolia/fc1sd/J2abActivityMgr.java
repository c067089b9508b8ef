/*
 * Implements ViewActions against the current AndroidMIDlet instance by adding views to, or
 * removing them from, the shared content container. The change itself is posted to the UI thread.
 * The membership check runs first on the caller's thread, so adding a view already present, or
 * removing one that is absent, does nothing.
 */
package net.ixvolia.fc1sd;

import android.app.Activity;
import android.util.Log;
import android.view.View;

import j2ab.android.content.ContentHolder;
import j2ab.android.midlet.AndroidMIDlet;

import net.ixvolia.util.render.ViewActions;

public class J2abActivityMgr implements ViewActions {

    @Override
    public final Activity getActivity() {
        return AndroidMIDlet.getInstance();
    }

    @Override
    public final void showView(final View view) {
        // An overlay with no anchor, so the view is appended at the end of the container.
        showViewWithOverlay(view, null);
    }

    @Override
    public final void showViewWithOverlay(final View view, final View anchorView) {
        if (ContentHolder.getContainer().indexOfChild(view) == -1) {
            AndroidMIDlet.getInstance().runOnUiThread(new AddViewRunnable(this, anchorView, view));
        }
    }

    @Override
    public final void removeView(final View view) {
        if (ContentHolder.getContainer().indexOfChild(view) != -1) {
            Log.d("PRADA", "@@@@@@@@@@@@@@@@call remove : " + view);
            AndroidMIDlet.getInstance().runOnUiThread(new RemoveViewRunnable(this, view));
        }
    }

}
