/*
 * Vertical panel that shows one inflated row per chapter. showItems posts a ChatRefreshTask to the
 * UI thread, which clears the panel and refills it through addItems. Each row's icon gets a
 * ChatClickListener that reads the interactive and selectable flags back from this list. hide
 * clears the panel asynchronously.
 */
package net.ixvolia.util.render.chat;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import java.util.Vector;

import game.engine.app.core.AppContext;
import net.ixvolia.util.model.data.Chapter;
import net.ixvolia.util.render.menu.panel.PanelBase;
import unnamed.DataReader;

public final class ChatListView extends PanelBase {
	
	/**
	 * Every chapter passed to addItems is appended here; nothing in this class removes entries.
	 */
	private Vector 	items = new Vector();
	/**
	 * Both flags must be true for a click to select a row; interactive starts false, so rows can't
	 * be selected until setInteractive(true) is called.
	 */
	boolean 		interactive = false;
	boolean 		selectable = true;
	Chapter 		emptyItem;
	
	public ChatListView(Context context) {
		super(context);
		
		// Placeholder chapter with id -1, every numeric field -1 and enabled false;
		// ChatRefreshTask uses it to pad the list.
		this.emptyItem = new Chapter(-1, null, null, null, null, -1, 
		                                -1, -1, -1, -1, -1, -1, 
		                                -1, -1, -1, -1, -1, -1, false);
		
		LinearLayout mainLayout = new LinearLayout(context);
		mainLayout.setOrientation(LinearLayout.VERTICAL);

		setViews(mainLayout, mainLayout);
	}
	
	@Override
	public void hide() {
		this.clearAsync();
	}
	
	/**
	 * 리스트에 아이템을 채운다
	 */
	public void addItems(Vector items) {
		
		for(int i = 0 ; i < items.size() ; i++) {
			
			if(items==null) continue;
			
			Chapter item = (Chapter)items.get(i);
		
			this.items.add(item);
			
			View itemLayout = LayoutInflater.from(context).inflate(2130903049, null);
			ChatClickListener onClick = new ChatClickListener(this, item, itemLayout);
			
			
			if(item.enabled){ //if unlock
			
				int total_point=item.reward;
				int current_point=item.difficulty;
			
				// Example: difficulty 30 and reward 120 give 30*100/120 = 25 percent, and the text
				// reads "30/120".
				int percent = (current_point*100)/total_point;
			
				ProgressBar pb;
				pb=(ProgressBar) itemLayout.findViewById(2131296303);
				pb.setProgress(percent);
			
			
				TextView text =(TextView) itemLayout.findViewById(2131296304);
				String s=current_point + "/" + total_point ; 
				text.setText(s);
			
				// The second bar uses length over stars, and is 0 when stars is 0; the first row
				// (i == 0) always gets progress 1 instead.
				total_point=item.stars;
				current_point=item.length;
				percent =0;
				if(total_point==0) 	percent=0;
				else 	percent = (current_point*100)/total_point;
			
				
				if(i==0) {
					pb=(ProgressBar) itemLayout.findViewById(2131296302);
					pb.setProgress(1);
				}else{
					pb=(ProgressBar) itemLayout.findViewById(2131296302);
					pb.setProgress(percent);
				}
			
			
			}
				
				
				
			ImageView iv = (ImageView)itemLayout.findViewById(2131296301);
			iv.setOnClickListener(onClick);
			// Disabled chapters still get a listener, but their icon is not clickable.
			iv.setClickable(item.enabled);
			iv.setImageResource(DataReader.iconForCode(item.id));
			
			this.addItem(itemLayout);
		}
	}

	@Override
	public void show() {
	}

	public void setInteractive(boolean interactive) {
		this.interactive = interactive;
	}

	public void setSelectable(boolean selectable) {
		this.selectable = selectable;
	}

	public void showItems() {
		AppContext.getApp().getActivity().runOnUiThread(new ChatRefreshTask(this)) ;
	}
	
}
