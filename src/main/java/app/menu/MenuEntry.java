package app.menu;

import app.http.TextRenderer;
import midp.core.ui.BitmapFrame;
import midp.core.ui.Image;

import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.IOException;
import java.util.Vector;

/**
 * メニューの選択肢ひとつ分の情報を表すクラス
 * <p/>
 * 各選択肢の情報がストリームから読み込まれバッファリングされる。
 */
final class MenuEntry {
	String[] labels;
	Image icon;
	Image overlay;
	private int iconX;
	private int iconY;
	private int iconAnchor;
	int labelX;
	int labelY;
	int labelSpacing;

	/**
	 * ストリームから読み込まれる番号。
	 * -1 がデフォルト値。
	 */
	int index = -1;

	int kind;
	int style;
	int extra;
	String url;

	/**
	 * 選択肢に対応したアイコンを描画する
	 *
	 */
	protected final void drawIcon(TextRenderer renderer, BitmapFrame gc, int x, int y){
		if(icon!=null){
			renderer.drawImage(gc, icon, this.iconX +x, this.iconY +y, MenuFrame.toAnchor(this.iconAnchor));
		}
	}

	/**
	 * Reads in chunks of at most 4096 bytes. A length of 0 or less returns an empty array.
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
	 * Reads in this order: a skipped string, label count and labels, icon, overlay, index, kind,
	 * style. labelX, labelY and labelSpacing follow only a non-zero count. Icon positions follow
	 * only icon bytes. extra is read only for kind 3, url only for style 4. The stream must match
	 * this order.
	 */
	protected final void readFrom(DataInputStream input)
			throws IOException{
		int length;
		byte[] buffer;
		// 先頭の文字列は読み飛ばす
		input.readUTF();
		length = input.readInt();
		if(length > 0){
			Vector read = new Vector();
			for(int i = 0; i< length; ++i){
				read.addElement(input.readUTF());
			}
			// The array is sized to the strings read, so labels stays null when the count is 0 or
			// less.
			this.labels = new String[read.size()];
			read.copyInto(this.labels);
			this.labelX=input.readInt();
			this.labelY=input.readInt();
			this.labelSpacing=input.readInt();
		}
		length=input.readInt();
		if(length > 0){
			buffer=readBytes(input, length);
			this.icon=Image.createImage(buffer, 0, buffer.length);
			this.iconX=input.readInt();
			this.iconY=input.readInt();
			this.iconAnchor=input.readInt();
		}
		length=input.readInt();
		if(length > 0){
			buffer=readBytes(input, length);
			this.overlay=Image.createImage(buffer, 0, buffer.length);
		}
		this.index=input.readInt();
		this.kind=input.readInt();
		if(this.kind==3){
			this.extra=input.readInt();
		}
		this.style=input.readInt();
		if(this.style==4){
			this.url=input.readUTF();
		}
	}
}
