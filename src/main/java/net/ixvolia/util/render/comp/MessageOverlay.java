/*
 * Shows text messages by inflating a fresh overlay view per call and passing it to the UI thread
 * to be filled and placed. Timed messages get a background thread that removes them after the
 * timeout. Untimed ones, with timeout -1, are stored under an id so hide() can remove them. An
 * optional StateNotifier receives the numeric state codes that the show and hide tasks report, in
 * the order 0, 2, then 3, 1 for timed messages.
 */
package net.ixvolia.util.render.comp;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;

import game.engine.app.core.AppContext;
import j2ab.android.surface.SurfaceUtil;
import net.ixvolia.R;
import net.ixvolia.util.render.LayoutUtils;
import net.ixvolia.util.render.menu.callback.StateNotifier;

import java.util.Hashtable;

public final class MessageOverlay
	implements MessageApi {

	/**
	 * Static, so ids are unique across all overlays in the process; only untimed messages consume
	 * one.
	 */
	private static long nextId = 0;
	private Hashtable<Long, View> views;
	private Context context;
	private StateNotifier menuCallback;

	public MessageOverlay(Context context) {
		views = new Hashtable<Long, View>();
		this.context = context;
	}

	private synchronized long showMessage(String msg,
	RelativeLayout.LayoutParams params,
	long timeout) {

		// Timed messages return -100. Ids start at 0 and only increase, so hide(-100) finds no
		// entry and returns false.
		long showId = -100;
		View view = LayoutInflater.from(context).inflate(
			R.layout.message_overlay,
			null);
		AppContext.getGame().getActivity().runOnUiThread(
			new MessageShowTask(this, view, msg, params));
		// a timeout of -1 keeps the message until hide() is called with the returned id
		if (-1 != timeout)
			new Thread(new MessageHideTask(this, timeout, view)).start();
		else {
			showId = nextId++;
			views.put(showId, view);
		}

		return showId;
	}

	@Override
	public final long showAt(String msg, int x, int y, long timeout) {
		// Code 20 is passed to LayoutUtils; x and y are scaled by the surface factors, so x=100
		// with scaleX=1.5 gives leftMargin 150.
		RelativeLayout.LayoutParams params = LayoutUtils.createLayoutParams(20);
		params.leftMargin = (int)(x * SurfaceUtil
			.scaleX);
		params.topMargin = (int)(y * SurfaceUtil
			.scaleY);
		return showMessage(msg, params, timeout);
	}

	@Override
	public final long showInSlot(String msg, int gravity, long timeout) {
		return showMessage(msg, LayoutUtils.createLayoutParams(gravity),
			timeout);
	}

	@Override
	public final long show(String msg, long timeout) {
		return showMessage(msg, LayoutUtils.createLayoutParams(3), timeout);
	}

	protected final void notifyCallback(int msg) {
		if (null != menuCallback)
			menuCallback.onStateChanged(msg);
	}

	@Override
	public final void setCallback(StateNotifier callback) {
		menuCallback = callback;
	}

	@Override
	public final synchronized boolean hide(long showId) {
		// A successful hide removes the entry, so a second hide of the same id returns false.
		if (views.containsKey(showId)) {
			View view = views.remove(showId);
			if (null != view) {
				LayoutUtils.removeViewAsync(view);
				return true;
			} else
				views.remove(showId);
		}
		return false;
	}
}
