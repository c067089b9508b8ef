/*
 * Decodes ten drawable resources into one static array shared by every instance. Constructing a
 * bank with a Context fills the array, and getBitmaps hands that same array out.
 */
package net.ixvolia.util.model;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import net.ixvolia.fc1sd.R;

public final class BitmapBank {

	/**
	 * The slots stay null until a BitmapBank is constructed. Each later construction decodes all
	 * ten again and replaces them.
	 */
	private static Bitmap[] bitmaps = new Bitmap[10];

	public BitmapBank(Context context) {
		bitmaps[0] = BitmapFactory.decodeResource(context.getResources(), R.drawable.meteor_00);
		bitmaps[1] = BitmapFactory.decodeResource(context.getResources(), R.drawable.meteor_01);
		bitmaps[2] = BitmapFactory.decodeResource(context.getResources(), R.drawable.meteor_02);
		bitmaps[3] = BitmapFactory.decodeResource(context.getResources(), R.drawable.comet_00);
		bitmaps[4] = BitmapFactory.decodeResource(context.getResources(), R.drawable.comet_01);
		bitmaps[5] = BitmapFactory.decodeResource(context.getResources(), R.drawable.pulsar_00);
		bitmaps[6] = BitmapFactory.decodeResource(context.getResources(), R.drawable.pulsar_01);
		bitmaps[7] = BitmapFactory.decodeResource(context.getResources(), R.drawable.quasar_00);
		bitmaps[8] = BitmapFactory.decodeResource(context.getResources(), R.drawable.quasar_01);
		bitmaps[9] = BitmapFactory.decodeResource(context.getResources(), R.drawable.quasar_02);
	}

	/**
	 * The index is ignored and the whole array is returned, not a copy, so a caller that changes
	 * it changes it for every user.
	 */
	public static Bitmap[] getBitmaps(int index) {
		return BitmapBank.bitmaps;
	}
}
