/*
 * Runs on the UI thread to rebuild a ChatListView. It clears the list and gathers the game's
 * non-null chapters, then pads with the list's empty item up to five before adding them all.
 */
package net.ixvolia.util.render.chat;

import java.util.Vector;

import game.engine.app.core.AppContext;
import net.ixvolia.util.model.data.Chapter;

final class ChatRefreshTask implements Runnable {

	private ChatListView list ;

	ChatRefreshTask(ChatListView list2) {
		this.list = list2 ;
	}

	@Override
	public void run() {
		list.clearAsync();
		
		Vector v = new Vector() ;
		
		for (Chapter chapter : AppContext.getGame().getData().getMembers()) {
			if(chapter != null) {
				v.add(chapter) ;
			}
		}
		
		int count = v.size();
		// With 2 chapters, 3 empty items are added; with 5 or more, none are.
		for(int i=count; i<5; i++) {
			v.add(list.emptyItem) ;
		}
		list.addItems( v );
	}
}
