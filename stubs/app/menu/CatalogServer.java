/*
 * Stand-in for the catalog server that app.menu.CatalogScreen posts to (its URL is the jad key Fc1-Catalog-Url).
 * It reads the request body in the order CatalogScreen.writeBody writes it and answers, in the format
 * CatalogScreen.parseResponse and MenuFrame.load read, with a board of one page of entries from a data file
 * (catalog.txt beside this class: page, index, kind, extra, style, colour, labels split by '/', link).
 * Mode 1 asks for the top page 0; another mode asks for the page named by the chosen entry's value. A page
 * without entries is answered with the abort record (id 0x7ffffffe); a body that is not a catalog request
 * gets status 400. Icons are solid PNGs of the entry's colour.
 */
package app.menu;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

import java.awt.image.BufferedImage;
import java.io.BufferedReader;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.util.ArrayList;
import java.util.List;
import javax.imageio.ImageIO;

public final class CatalogServer implements HttpHandler {
	public final HttpServer server;
	private final List<String[]> rows = new ArrayList<String[]>();
	/** "mode value" of each request read, in order. */
	public final List<String> requests = new java.util.Vector<String>();

	/** Port 0 takes a free loopback port (see port()). */
	public CatalogServer(int port, InputStream data) throws IOException {
		BufferedReader in = new BufferedReader(new InputStreamReader(data, "UTF-8"));
		for (String line; (line = in.readLine()) != null;) {
			if (!line.startsWith("#") && line.trim().length() > 0) {
				rows.add(line.split("\t"));
			}
		}
		in.close();
		server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
		server.createContext("/", this);
		server.start();
	}

	public int port() {
		return server.getAddress().getPort();
	}

	/** Arguments: [port (8091)] [data file (the catalog.txt beside this class)]. */
	public static void main(String[] args) throws IOException {
		CatalogServer s = new CatalogServer(args.length > 0 ? Integer.parseInt(args[0]) : 8091,
				args.length > 1 ? new FileInputStream(args[1]) : CatalogServer.class.getResourceAsStream("catalog.txt"));
		System.out.println("catalog on http://127.0.0.1:" + s.port() + "/catalog");
	}

	static byte[] png(int w, int h, int rgb) throws IOException {
		BufferedImage image = new BufferedImage(w, h, BufferedImage.TYPE_INT_RGB);
		for (int y = 0; y < h; y++) {
			for (int x = 0; x < w; x++) {
				image.setRGB(x, y, rgb);
			}
		}
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		ImageIO.write(image, "png", out);
		return out.toByteArray();
	}

	/** The board of a page in the format MenuFrame.load reads: tag-3 entries as MenuEntry.readFrom reads them. */
	byte[] board(int page) throws IOException {
		ByteArrayOutputStream bytes = new ByteArrayOutputStream();
		DataOutputStream d = new DataOutputStream(bytes);
		List<String[]> list = new ArrayList<String[]>();
		for (String[] r : rows) {
			if (Integer.parseInt(r[0]) == page) {
				list.add(r);
			}
		}
		if (list.isEmpty()) {
			return null;
		}
		d.writeInt(list.size());
		for (String[] r : list) {
			int kind = Integer.parseInt(r[2]), style = Integer.parseInt(r[4]), rgb = Integer.parseInt(r[5], 16);
			d.writeInt(3);
			d.writeUTF(r[1]);
			String[] labels = r[6].split("/");
			d.writeInt(labels.length);
			for (String label : labels) {
				d.writeUTF(label);
			}
			// labels centred at (120,128); icon 160x100 with its top centre at (120,10) (anchor code 1)
			d.writeInt(120);
			d.writeInt(128);
			d.writeInt(0);
			byte[] icon = png(160, 100, rgb);
			d.writeInt(icon.length);
			d.write(icon);
			d.writeInt(120);
			d.writeInt(10);
			d.writeInt(1);
			byte[] thumb = png(48, 48, rgb);
			d.writeInt(thumb.length);
			d.write(thumb);
			d.writeInt(Integer.parseInt(r[1]));
			d.writeInt(kind);
			if (kind == 3) {
				d.writeInt(Integer.parseInt(r[3]));
			}
			d.writeInt(style);
			if (style == 4) {
				d.writeUTF(r[7]);
			}
		}
		return bytes.toByteArray();
	}

	@Override
	public void handle(HttpExchange ex) throws IOException {
		ByteArrayOutputStream bytes = new ByteArrayOutputStream();
		DataOutputStream d = new DataOutputStream(bytes);
		int code = 200;
		try {
			DataInputStream in = new DataInputStream(ex.getRequestBody());
			if (in.readInt() != 1 || in.readInt() != 0x12345678) {
				throw new IOException("not a catalog request");
			}
			in.readInt();
			for (int i = 0; i < 5; i++) {
				in.readUTF(); // session, nickname, token, host, path
			}
			in.readInt();
			in.readInt();
			in.readInt();
			in.readInt(); // level
			int v = in.readInt(), m = in.readInt();
			if (m == 1) {
				in.readLong();
			}
			requests.add(m + " " + v);
			byte[] board = board(m == 1 ? 0 : v);
			d.writeInt(1);
			d.writeInt(board == null ? 4 : 4 + board.length);
			d.writeInt(board == null ? 0x7ffffffe : 1);
			if (board != null) {
				d.write(board);
			}
			d.writeInt(Integer.MAX_VALUE);
		} catch (IOException e) {
			code = 400;
			bytes.reset();
		}
		ex.sendResponseHeaders(code, bytes.size() == 0 ? -1 : bytes.size());
		bytes.writeTo(ex.getResponseBody());
		ex.close();
	}
}
