/*
 * Click handler for one chapter row in a ChatListView. A disabled chapter ignores the click.
 * Otherwise the row is selected when the list allows it, and then observers are notified and the
 * selection is dispatched.
 */
package net.ixvolia.util.render.chat;

import android.view.View;

import net.ixvolia.util.model.data.Chapter;

final class ChatClickListener implements View.OnClickListener {
	
	private View 		itemView;
	private ChatListView list ;
	private Chapter 	chapter;
	
	public ChatClickListener(ChatListView list, Chapter chapter, View view) {
		
		this.list = list ;
		this.chapter = chapter ;
		
		// A null row view fails here at construction rather than later when the row is clicked.
		if(view==null) {
			throw new NullPointerException("the mChtOnClickListener should not contain the null View:l");
		}
		this.itemView = view;
	}
	
	@Override
	public void onClick(View view) {
		if(!this.chapter.enabled) return ;
		// All four conditions must hold for the row to be selected, but observers are notified
		// even when they don't.
		if (list.selectable && itemView != null && list.interactive
				&& list.containsView(itemView)) {
			list.selectView(itemView);
		}
		
		list.setChanged();
		list.notifyObservers(this.chapter);

		// 모션 처리 끝났으므로 Event 전달
		list.dispatchSelection(this.chapter);
	}
}
