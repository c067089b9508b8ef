/*
 * Host operations for adding, removing and overlaying views and for reaching the Activity.
 */
package net.ixvolia.util.render;

import android.app.Activity;
import android.view.View;

public interface ViewActions {
    void showViewWithOverlay(View toAdd, View anchor);
    void removeView(View view);
    Activity getActivity();
    void showView(View view);
}
