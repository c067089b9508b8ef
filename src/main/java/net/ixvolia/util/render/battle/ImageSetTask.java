/*
 * Runnable for the UI thread that sets an ImageView's picture from a state code. States 0, 1 and 2
 * each select their own fixed resource id, and any other code falls to -1.
 */
package net.ixvolia.util.render.battle;

import android.widget.ImageView;

final class ImageSetTask implements Runnable {
		private ImageView image;
		private int state;
		
		ImageSetTask(final ItemListPanel panel, final ImageView button, 
				final int selected) {
			super();
			this.image = button;
			this.state = selected;
		}

		@Override
		public final void run() {
			final int idResource;
			switch(this.state) {
			case 1: {
				 idResource = 2130837574;
				 break;
			}
			
			case 0: {
				 idResource = 2130837572;
				 break;
			}
			
			case 2: {
				 idResource = 2130837576;
				 break;
			}
			
			default: {
				idResource = -1;
			}
			}
			this.image.setImageResource(idResource);
		}
	};
