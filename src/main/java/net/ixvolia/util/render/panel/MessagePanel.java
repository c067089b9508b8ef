/*
 * Message box panel. showMessage posts an AddMessageTask for each non-empty message, and that task
 * adds a row to the inner list. The top and bottom values are written straight to their text
 * views. A click on the designated child posts a key event, removes the view asynchronously and
 * clears both values and all rows, so the next use starts empty.
 */
package net.ixvolia.util.render.panel;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.TextView;

import game.engine.app.core.AppContext;
import j2ab.android.queue.EventQueue;
import j2ab.android.queue.KeyInputEvent;
import net.ixvolia.util.render.LayoutUtils;

public final class MessagePanel extends MessageView implements View.OnClickListener {
	
	View 			messageView;
	private ImageView messageIcon;
	private Animation shakeAnimation;
	Context context;
	
	public MessagePanel(Context context) {
		messageView = LayoutInflater.from(context).inflate(2130903044, null);
		messageView.findViewById(2131296283).setOnClickListener(this);
		messageIcon = (ImageView)messageView.findViewById(2131296285);
		shakeAnimation = AnimationUtils.loadAnimation(context, 2130968582);
		this.context = context;
	}	
	
	@Override
	public void showMessage(final int type, final String msg, final int exp) {
		// Null and empty messages are dropped without adding a row.
		if(msg!=null && !msg.equals("")) {
			
			AppContext.getApp().getActivity().runOnUiThread(
					new AddMessageTask(this, type, msg, exp));
			
		}
	}

	@Override
	public void show() {
		// show only replays the shake animation on the icon; it doesn't attach or reveal
		// messageView.
		messageIcon.startAnimation(shakeAnimation);
	}

	@Override
	public void setTopValue(final int value) {
		// Unlike showMessage, these setters change the text view on the calling thread.
		TextView topValueText = (TextView)messageView.findViewById(2131296287);
		topValueText.setText(""+value);
	}

	@Override
	public void setBottomValue(final int value) {
		TextView bottomValueText = (TextView)messageView.findViewById(2131296288);
		bottomValueText.setText(""+value);
	}

	@Override
	public void hide() {
	}

	@Override
	public Object getView() {
		return messageView;
	}
	
	@Override
	public void onClick(View v){
		EventQueue.post(new KeyInputEvent(0, 105));
		// Removal is asynchronous, while the clearing below runs right away on this thread.
		LayoutUtils.removeViewAsync(messageView);
		TextView topValueText = (TextView)messageView.findViewById(2131296287);
		topValueText.setText("");
		TextView bottomValueText = (TextView)messageView.findViewById(2131296288);
		bottomValueText.setText("");
		ViewGroup messageLayout = (ViewGroup)messageView.findViewById(2131296289);
		messageLayout.removeAllViews();
	}
	
}
