/*
 * Button list backed by a vertical LinearLayout. setButtons and clearButtons post AddButtonsTask
 * and ClearButtonsTask to the UI thread instead of changing the layout here. A click reports the
 * button's position in the layout to the item listener and then posts a key input event.
 */
package net.ixvolia.util.render.panel;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;

import game.engine.app.core.AppContext;
import j2ab.android.queue.EventQueue;
import j2ab.android.queue.KeyInputEvent;

public final class ButtonListPanel extends ButtonListView implements View.OnClickListener {
	
	Context context;
	LinearLayout buttonLayout;
	private ItemSelectListener itemListener;
	
	public ButtonListPanel(Context context){
		buttonLayout = new LinearLayout(context);
		buttonLayout.setOrientation(LinearLayout.VERTICAL);
		this.context = context;
	}

	@Override
	public void show() {
	}

	@Override
	public void setItemListener(ItemSelectListener listener) {
		this.itemListener = listener;
	}

	@Override
	public void setButtons(final String[] buttonList) {
		AppContext.getApp().getActivity().runOnUiThread(
				new AddButtonsTask(this, buttonList));
	}

	@Override
	public void hide() {
	}

	@Override
	public void clearButtons() {
		AppContext.getApp().getActivity().runOnUiThread(
				new ClearButtonsTask(this));
	}

	@Override
	public Object getView() {
		return buttonLayout;
	}
	
	@Override
	public void onClick(View view) {
		// indexOfChild returns -1 for a view that is not in the layout, which skips the listener.
		int index = buttonLayout.indexOfChild(view);
		if(index!=-1 && itemListener!=null) {
			itemListener.onItemSelected(index);
		}
		// The key event is posted on every click, even with no listener or an unknown view.
		EventQueue.post(new KeyInputEvent(0, 105));
	}

}
