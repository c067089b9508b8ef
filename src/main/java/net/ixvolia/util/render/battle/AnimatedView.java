/*
 * A panel that plays a pair of slide animations over two icons and then hides itself. show starts
 * both animations and hooks an AnimationEndListener to the left one; when that animation ends,
 * AnimationEndTask posts an event and hides this view. rootView is package-visible so the listener
 * can post to it.
 */
package net.ixvolia.util.render.battle;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;

import net.ixvolia.R;
import net.ixvolia.util.render.comp.BasePanel;

public final class AnimatedView extends BasePanel {
    View rootView;
    private Animation leftAnimation;
    private Animation rightAnimation;
    private ImageView leftIcon;
    private ImageView rightIcon;

    public AnimatedView(Context context) {
        rootView = LayoutInflater.from(context).inflate(R.layout.animation_effect_layout, null);

        leftIcon = (ImageView) rootView.findViewById(R.id.anim_img_left);
        rightIcon = (ImageView) rootView.findViewById(R.id.anim_img_right);

        leftAnimation = AnimationUtils.loadAnimation(context, R.anim.push_left_in);
        rightAnimation = AnimationUtils.loadAnimation(context, R.anim.push_left_out);
    }

    @Override
    public final void show() {
        rightIcon.startAnimation(rightAnimation);
        leftIcon.startAnimation(leftAnimation);
        // Only the end of the left animation triggers teardown; the right one has no listener.
        leftAnimation.setAnimationListener(new AnimationEndListener(this));
    }

    /**
     * hide is empty; removal happens through LayoutUtils.hideAsync in AnimationEndTask.
     */
    @Override
    public final void hide() {
    }

    @Override
    public final Object getView() {
        return rootView;
    }

}
