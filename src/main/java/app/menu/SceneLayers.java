/*
 * Holds one screen's background layers, read from a stream by readFrom and drawn by drawLayers
 * into a 240 by 240 area at (x, y). A separate frame image is drawn by drawFrame. Each image is
 * present only if its length prefix was above 0, and every draw skips null images.
 */
package app.menu;

import app.http.TextRenderer;
import midp.core.ui.BitmapFrame;
import midp.core.ui.Image;

import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.IOException;

/**
 * 画面を構成する背景とその上に重ねる画像の情報
 */
final class SceneLayers{
	
	Image frame;
	Image upperBand;
	Image middleBand;
	Image lowerBand;
	
	int labelColor;
	Image topImage;
	private int topX;
	private int topY;
	private int topAnchor;
	Image bottomImage;
	private int bottomX;
	private int bottomY;
	private int bottomAnchor;
	private int backgroundColor;
	
	/**
	 * Fills the area with backgroundColor, tiles the band images across it at y, y+152 and y+224,
	 * then places the top and bottom images at their offsets. Their anchors are converted by
	 * MenuFrame.toAnchor.
	 */
	protected final void drawLayers(TextRenderer renderer, BitmapFrame gc, int x, int y, int drawX, int drawY){
		TextRenderer.setColor(gc, backgroundColor);
		renderer.fillRect(gc, x, y, 240, 240);
		int left, right1, right3;
		if(upperBand!=null){
			right3=upperBand.getWidth();
			right1=x;
			// 240/width+1 tiles always reach at least 240 px. A 50 px band draws 5 tiles covering
			// 250 px, and the excess is left to clipping.
			for(int tile=0; tile< 240/right3 +1; ++tile){
				renderer.drawImage(gc, upperBand, right1, y, 20);
				right1+=right3;
			}
		}
		if(lowerBand!=null){
			right3=y+152;
			right1=lowerBand.getWidth();
			left=x;
			for(int tile=0; tile< 240/right1 +1; ++tile){
				renderer.drawImage(gc, lowerBand, left, right3, 20);
				left+=right1;
			}
		}
		if(middleBand!=null) {
			right3 = y + 224;
			right1 = middleBand.getWidth();
			left = x;
			for (int tile = 0; tile < 240 / right1 + 1; ++tile) {
				renderer.drawImage(gc, middleBand, left, right3, 20);
				left += right1;
			}
		}
		if(topImage !=null){
			renderer.drawImage(gc, topImage, x+topX, y+topY, MenuFrame.toAnchor(topAnchor));
		}
		if(bottomImage !=null){
			renderer.drawImage(gc, bottomImage, x+bottomX, y+bottomY, MenuFrame.toAnchor(bottomAnchor));
		}
	}
	
	/**
	 * Draws the whole frame image, mirrored when asked, positioned by TextRenderer.alignX/alignY
	 * for the anchor. Both size pairs come from the same image, so the minimums never shrink the
	 * region. The do-while(false) only allows the break on an empty image.
	 */
	protected final void drawFrame(TextRenderer renderer, BitmapFrame gc, int x, int y, int anchor, boolean mirrored){
		if(frame!=null){
			Image image=frame;
			int transform=mirrored?2:0;
			int w1=image.getWidth();
			int h1=image.getHeight();
			int w2=image.getWidth();
			int h2=image.getHeight();
			do{
				if(w1<=0 || h1<=0){
					break;
				}
				if (w2 <= 0 || h2 <= 0) {
					break;
				}
				int minWidth=Math.min(w1, w2);
				int minHeight=Math.min(h1, h2);
				if(minWidth< w2){
					w2=minWidth;
				}
				if(minHeight< h2){
					h2=minHeight;
				}
				gc.drawRegion(image, 0, 0, w2, h2, transform, TextRenderer.alignX(x, w2, anchor), TextRenderer.alignY(y, h2, anchor), 20);
			} while(false);
		}
	}
	
	/**
	 * Reads exactly length bytes in chunks of at most 4096. A length of 10000 reads 4096, 4096 and
	 * 1808 bytes, and a length of 0 or less returns an empty array.
	 */
	private static byte[] readBytes(DataInputStream input, int length)
			throws IOException{
		ByteArrayOutputStream out=new ByteArrayOutputStream(Math.min(length, 4096));
		int remaining=length;
		while(remaining>0){
			byte[] chunk=new byte[Math.min(remaining, 4096)];
			MenuFrame.readFully(input, chunk);
			out.write(chunk, 0, chunk.length);
			remaining-=chunk.length;
		}
		return out.toByteArray();
	}
	
	/**
	 * Reads both colours, then top, bottom, upper, middle, lower and frame images, each with a length
	 * prefix. Position ints follow only a top or bottom image whose length is above 0. An absent
	 * image keeps its earlier value.
	 */
	protected final void readFrom(DataInputStream input)
			throws IOException{
		int length;
		byte[] buffer;
		this.labelColor=input.readInt();
		backgroundColor=input.readInt();
		int topLength=input.readInt();
		if(topLength>0){
			buffer=readBytes(input, topLength);
			this.topImage=Image.createImage(buffer, 0, buffer.length);
			this.topX=input.readInt();
			this.topY=input.readInt();
			this.topAnchor=input.readInt();
		}
		length=input.readInt();
		if(length > 0){
			buffer=readBytes(input, length);
			this.bottomImage=Image.createImage(buffer, 0, buffer.length);
			this.bottomX=input.readInt();
			this.bottomY=input.readInt();
			this.bottomAnchor=input.readInt();
		}
		length=input.readInt();
		if(length > 0){
			buffer=readBytes(input, length);
			this.upperBand=Image.createImage(buffer, 0, buffer.length);
		}
		length=input.readInt();
		if(length > 0){
			buffer=readBytes(input, length);
			this.middleBand=Image.createImage(buffer, 0, buffer.length);
		}
		length=input.readInt();
		if(length > 0){
			buffer=readBytes(input, length);
			this.lowerBand=Image.createImage(buffer, 0, buffer.length);
		}
		length=input.readInt();
		if(length > 0){
			buffer=readBytes(input, length);
			this.frame=Image.createImage(buffer, 0, buffer.length);
		}
	}
}
