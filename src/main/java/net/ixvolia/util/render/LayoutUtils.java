/*
 * Static helpers that build RelativeLayout parameters from gravity bit flags or preset codes, and
 * queue view show, hide, remove and animate tasks on the activity's UI thread. Each async helper
 * wraps its arguments in one task object and hands it to runOnUiThread, which runs it at once when
 * already on the UI thread and otherwise posts it. Show tasks set state 1 and call show before the
 * view is added; hide tasks set state 2 and call hide before removal.
 */
package net.ixvolia.util.render;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.RelativeLayout;

import game.engine.app.core.AppContext;

public final class LayoutUtils {
    /**
     * Read once when the class initializes, so AppContext's view actions must already return the
     * activity by the first use of this class.
     */
    static Activity activity = AppContext.getViewActions().getActivity();

    /**
     * Both dimensions wrap content (-2); an invalid gravity yields null.
     */
    public static RelativeLayout.LayoutParams createLayoutParams(int param) {
        return buildLayoutParams(param, -2, -2);
    }

    /*
     * Gravity bits: 1 = center horizontally, 4 = left, 8 = right;
     * 16 = top, 2 = center vertically, 32 = bottom.
     * A non-zero value needs exactly one horizontal and one vertical bit, otherwise null is returned.
     */
    private static RelativeLayout.LayoutParams buildLayoutParams(int gravity, int width, int height) {
        boolean valid;
        if (gravity != 0) {
            // Mask 13 keeps the horizontal bits 1, 4 and 8, and exactly one of them must be set,
            // so 36 gives 4 and passes while 5 gives 5 and fails.
            int horizontal = gravity & 13;
            if (horizontal == 0 || horizontal != 4 && horizontal != 1 && horizontal != 8) {
                valid = false;
            } else {
                // Mask 50 keeps the vertical bits 2, 16 and 32; 36 gives 32 and passes. Bits
                // outside both masks are ignored.
                int vertical = gravity & 50;
                valid = vertical != 0 && (vertical == 16 || vertical == 32 || vertical == 2);
            }
        } else {
            // Zero skips validation and gets params with no rules, so the view sits at the
            // parent's top-left.
            valid = true;
        }
        RelativeLayout.LayoutParams layoutParams;
        if (!valid) {
            layoutParams = null;
        } else {
            layoutParams = new RelativeLayout.LayoutParams(width, height);
            // Validation leaves exactly one horizontal and one vertical bit, so exactly one branch
            // matches. Rules 10, 12 and 15 align top, bottom or vertical center; 9, 11 and 14
            // align left, right or horizontal center; 13 centers both ways; and -1 means true.
            if ((gravity & 1) != 0 && (gravity & 16) != 0) {
                layoutParams.addRule(10, -1);
                layoutParams.addRule(14, -1);
            } else if ((gravity & 1) != 0 && (gravity & 2) != 0) {
                layoutParams.addRule(13, -1);
            } else if ((gravity & 1) != 0 && (gravity & 32) != 0) {
                layoutParams.addRule(12, -1);
                layoutParams.addRule(14, -1);
            } else if ((gravity & 4) != 0 && (gravity & 16) != 0) {
                layoutParams.addRule(10, -1);
                layoutParams.addRule(9, -1);
            } else if ((gravity & 4) != 0 && (gravity & 2) != 0) {
                layoutParams.addRule(15, -1);
                layoutParams.addRule(9, -1);
            } else if ((gravity & 4) != 0 && (gravity & 32) != 0) {
                layoutParams.addRule(12, -1);
                layoutParams.addRule(9, -1);
            } else if ((gravity & 8) != 0 && (gravity & 16) != 0) {
                layoutParams.addRule(10, -1);
                layoutParams.addRule(11, -1);
            } else if ((gravity & 8) != 0 && (gravity & 2) != 0) {
                layoutParams.addRule(15, -1);
                layoutParams.addRule(11, -1);
            } else if ((gravity & 8) != 0 && (gravity & 32) != 0) {
                layoutParams.addRule(12, -1);
                layoutParams.addRule(11, -1);
            }
        }
        return layoutParams;
    }

    public static void removeViewAsync(View view) {
        activity.runOnUiThread(new RemoveViewTask(view));
    }

    public static void setLayoutAsync(View view, ViewGroup.LayoutParams layoutParams) {
        activity.runOnUiThread(new SetLayoutTask(view, layoutParams));
    }

    public static void animateViewAsync(View view, ViewGroup.LayoutParams layoutParams, int i) {
        activity.runOnUiThread(new AnimateViewTask(view, layoutParams, i));
    }

    public static void hideAsync(Renderable view) {
        activity.runOnUiThread(new HideViewTask(view));
    }

    public static void showWithParamsAsync(Renderable view, ViewGroup.LayoutParams layoutParams) {
        showWithParamsAndAnim(view, layoutParams, -1);
    }

    public static void showWithParamsAndAnim(Renderable view, ViewGroup.LayoutParams layoutParams, int i) {
        activity.runOnUiThread(new ShowViewTask(view, layoutParams, i));
    }

    public static void showOverlayAsync(Renderable view, ViewGroup.LayoutParams layoutParams, int i, View view2) {
        // Plays the fixed overlay animation resource and uses view2 as the overlay anchor.
        activity.runOnUiThread(new ShowOverlayTask(view, 2130968583, layoutParams, view2));
    }

    public static void showAnimatedAsync(Renderable view, int i) {
        showWithParamsAndAnim(view, presetLayoutParams(i), -1);
    }

    public static void showWithAnimation(Renderable view, int i, int i2) {
        // Uses the fixed animation resource with the preset placement for code i.
        showWithParamsAndAnim(view, presetLayoutParams(i), 2130968578);
    }

    public static void showAboveAsync(Renderable view, int i, Renderable view2) {
        // Bottom-right (32|8); a bottom margin equal to the other view's height lifts this view
        // above it, and a view not yet laid out reports height 0.
        RelativeLayout.LayoutParams createLayoutParams = createLayoutParams(40);
        createLayoutParams.setMargins(0, 0, 0, ((View) view2.getView()).getHeight());
        showWithParamsAndAnim(view, createLayoutParams, -1);
    }

    public static RelativeLayout.LayoutParams presetLayoutParams(int i) {
        RelativeLayout.LayoutParams layoutParams = null;
        // Codes not listed, such as 1 or 12, return null, which leaves a shown view's existing
        // layout in place. Gravity values: 36 bottom-left, 40 bottom-right, 24 top-right, 33
        // bottom-center, 17 top-center, 6 left at vertical center, 20 top-left, 3 centered.
        switch (i) {
            case 2:
                // Bottom-center like gravity 33, plus a 35-pixel bottom margin.
                layoutParams = new RelativeLayout.LayoutParams(-2, -2);
                layoutParams.addRule(12, -1);
                layoutParams.addRule(14, -1);
                layoutParams.bottomMargin = 35;
                break;
            case 4:
                layoutParams = createLayoutParams(36);
                break;
            case 7:
                layoutParams = createLayoutParams(40);
                break;
            case 8:
                // Bottom-left, but as wide as the parent (-1) with wrapped height.
                layoutParams = buildLayoutParams(36, -1, -2);
                break;
            case 9:
                layoutParams = createLayoutParams(24);
                break;
            case 10:
                layoutParams = createLayoutParams(33);
                break;
            case 11:
                layoutParams = createLayoutParams(36);
                break;
            case 13:
                layoutParams = createLayoutParams(17);
                break;
            case 14:
            case 16:
                layoutParams = createLayoutParams(6);
                break;
            case 15:
            case 17:
            case 19:
            case 20:
                layoutParams = createLayoutParams(20);
                break;
            case 18:
                // Centered and matching the parent in both dimensions.
                layoutParams = buildLayoutParams(3, -1, -1);
                break;
        }
        return layoutParams;
    }

    /**
     * Runs directly on the calling thread, unlike the async helpers, so call it from the UI
     * thread. When the animation ends, AnimationEndListener posts AnimationEndPoster, which queues
     * HideAfterAnimationTask, so the renderable ends at state 2, hidden, with its view removed.
     */
    public static void animateIn(Renderable view, int i) {
        Animation loadAnimation = AnimationUtils.loadAnimation(activity, i);
        View view2 = (View) view.getView();
        loadAnimation.setAnimationListener(new AnimationEndListener(view2, view));
        view2.startAnimation(loadAnimation);
    }
}
