/*
 * Panel around the price layout whose only behaviour is setPrice, which writes the amount behind a
 * dollar sign.
 */
package net.ixvolia.util.render.comp;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import net.ixvolia.R;

public final class PricePanel
	extends BasePanel {

	private View view;

	public PricePanel(Context context) {
		view = LayoutInflater.from(context).inflate(R.layout
			.price_panel, null);
	}

	@Override
	public final void show() {
	}

	/**
	 * For example, 250 shows "$250"; no grouping or decimals are added.
	 */
	public final void setPrice(int price) {
		((TextView)view.findViewById(R.id.price_text)).setText(
			"$" + price);
	}

	@Override
	public final void hide() {
	}

	@Override
	public final Object getView() {
		return view;
	}
}
