/*
 * Gathers static helpers that turn small integer codes into battle-mode and dashboard state
 * objects, drawable ids and locale codes. They also open connections or resource streams by URL
 * scheme and reflectively build the Fc1Getter and Fc1Setter model objects. An instance works as a
 * cursor over a byte array: setSource installs the array and resets pos, then readByte, readShort,
 * readInt, readString and skip consume it in big-endian order. Reads never check pos against size,
 * so reading past the end throws ArrayIndexOutOfBoundsException. localeCodeOf accepts the indexes
 * that currentLocaleIndex returns.
 */
package unnamed;

import android.app.Activity;
import android.util.Log;

import compat.micro.io.DataConnection;
import compat.micro.io.FileConnection;
import compat.micro.io.HttpConnection;
import compat.micro.io.ResourceStreamConnection;
import compat.micro.io.SocketConnection;
import compat.micro.io.UnknownConnection;

import java.io.IOException;
import java.io.InputStream;
import java.util.Locale;

import net.ixvolia.R;
import net.ixvolia.util.model.GameData;
import net.ixvolia.util.model.GameModel;
import net.ixvolia.util.render.battle.BattleView;
import net.ixvolia.util.render.battle.DashboardManager;
import net.ixvolia.util.render.battle.mode.BattleState;
import net.ixvolia.util.render.battle.mode.CardSelectState;
import net.ixvolia.util.render.battle.mode.DefeatState;
import net.ixvolia.util.render.battle.mode.GroupAtkMagicState;
import net.ixvolia.util.render.battle.mode.IdleState;
import net.ixvolia.util.render.battle.mode.ItemPickState;
import net.ixvolia.util.render.battle.mode.ItemUseState;
import net.ixvolia.util.render.battle.mode.MenuState;
import net.ixvolia.util.render.battle.mode.MonsterAttackState;
import net.ixvolia.util.render.battle.mode.ResultState;
import net.ixvolia.util.render.battle.mode.ReturnState;
import net.ixvolia.util.render.battle.mode.SkillState;
import net.ixvolia.util.render.battle.mode.VictoryState;
import net.ixvolia.util.render.battle.state.AttackState;
import net.ixvolia.util.render.battle.state.ChargeState;
import net.ixvolia.util.render.battle.state.DefendState;
import net.ixvolia.util.render.battle.state.GuardState;
import net.ixvolia.util.render.battle.state.ReadyState;
import net.ixvolia.util.render.battle.state.DashboardState;
import net.ixvolia.util.render.comp.MessageApi;
import net.ixvolia.util.render.comp.MessageOverlay;
import net.ixvolia.util.render.mode.ModeScreen;
import net.ixvolia.util.render.mode.ModeScreenView;
import net.ixvolia.util.render.panel.StaffPanel;
import net.ixvolia.util.render.panel.StaffView;
import game.engine.app.core.AppContext;
import support.io.stream.ResourceInputStream;

public class DataReader {
	
	/**
	 * Index of the next byte to read; every read advances it, and skip can move it in either
	 * direction.
	 */
	public int pos;
	/**
	 * Length of the current source array, set by setSource; the read methods never consult it.
	 */
	public int size;
	int marker;
	boolean flag;
	byte[] buffer;
	int[] scratch = new int[10];
	

	/**
	 * Chooses the connection class by checking prefixes in this order. The match is
	 * case-sensitive, so "HTTP:" falls through to UnknownConnection. "https:" does not start with
	 * "http:" because of the colon, hence its separate branch. Unlike openUrlConnection, this
	 * method also handles "resource:".
	 */
	public static DataConnection openConnection(String url) throws IOException {
		return 
			url.startsWith("file:") ?
					new FileConnection(url) : 
			url.startsWith("http:")  ?
					new HttpConnection(url) : 
			url.startsWith("https:") ? 
					new HttpConnection(url) :
			url.startsWith("socket:") ?
					new SocketConnection(url) :
			url.startsWith("resource:") ?
					new ResourceStreamConnection(url) :
					new UnknownConnection(url);
	}

	public static InputStream openResourceStream(Class resourceClass,
			String resourcePath) {
		InputStream is = null;
		try {
			// Testing for null first keeps equals from being called on a missing property.
			if(System.getProperty("java.vm.name") != null && System.getProperty("java.vm.name").equals("Dalvik")) {
				DataConnection con = openConnection(new StringBuffer("resource://").append(resourcePath).toString());
				is = con.openInputStream();
			}else {
				is = new ResourceInputStream(resourceClass, resourcePath);
			}
		} catch (IOException e1) {
			e1.printStackTrace();
		}
		return is;
	}

	/**
	 * Returns null for modes 3 and 10 and for any code not listed, so callers must handle a
	 * missing state; for example, mode 7 gives a MonsterAttackState bound to battleView.
	 */
	public static BattleState createRenderer(int mode,
			BattleView battleView) {
		BattleState rs = null;
		switch (mode) {
		case 0:
			rs = new IdleState(battleView);
			break;
		case 1:
			rs = new MenuState(battleView);
			break;
		case 2:
			rs = new ItemUseState(battleView);
			break;
		case 4:
			rs = new ReturnState(battleView);
			break;
		case 5:
			rs = new CardSelectState(battleView);
			break;
		case 6:
			rs = new VictoryState(battleView);
			break;
		case 7:
			rs = new MonsterAttackState(battleView);
			break;
		case 8:
			rs = new GroupAtkMagicState(battleView);
			break;
		case 9:
			rs = new ResultState(battleView);
			break;
		case 11:
			rs = new ItemPickState(battleView);
			break;
		case 12:
			rs = new SkillState(battleView);
			break;
		case 13:
			rs = new DefeatState(battleView);
			break;
		}
		return rs;

	}

	/**
	 * Codes 0 and 5 both yield a ReadyState; anything outside 0 to 5 yields null.
	 */
	public static DashboardState createDrawer(int state,
			DashboardManager dashboard) {
		DashboardState rs = null;
		switch (state) {
		case 0:
			rs = new ReadyState(dashboard);
			break;
		case 1:
			rs = new ChargeState(dashboard);
			break;
		case 2:
			rs = new DefendState(dashboard);
			break;
		case 3:
			rs = new GuardState(dashboard);
			break;
		case 4:
			rs = new AttackState(dashboard);
			break;
		case 5:
			rs = new ReadyState(dashboard);
			break;
		}
		return rs;
	}

	/**
	 * Uses the same scheme dispatch as openConnection but without the "resource:" branch, so a
	 * resource URL here becomes an UnknownConnection.
	 */
	public static DataConnection openUrlConnection(String url) throws IOException {
		return 
			url.startsWith("file:") ? 
					new FileConnection(url) :
			url.startsWith("http:")  ? 
					new HttpConnection(url) :
			url.startsWith("https:") ?
					new HttpConnection(url) :	
			url.startsWith("socket:") ?
					new SocketConnection(url) :
			new UnknownConnection(url);
	}

	 /**
	  * Inverse of currentLocaleIndex: 0 gives "zh-tw", 1 gives "zh-cn", and every other value,
	  * including 2 and -1, gives "en".
	  */
	 public static String localeCodeOf(int l) {
	        String lang;

	        switch (l) {
	        case 0:
	            lang = "zh-tw";
	            break;
	        case 1:
	            lang = "zh-cn";
	            break;
	        default:
	            lang = "en";
	            break;
	        }
	        return lang;
	    }

	    /**
	     * True only for type codes 3, 7, 8 and 9.
	     */
	    public static boolean isSpecialType(int type) {
	        boolean result;

	        switch (type) {
	        case 3:
	        case 7:
	        case 8:
	        case 9:
	            result = true;
	            break;
	        default:
	            result = false;
	            break;
	        }
	        return result;
	    }   
	    

	    /**
	     * Code -1 selects the balance icon; any code not listed, such as 5, falls back to the
	     * energy icon.
	     */
	    public static int iconForCode( int typeCode) {
	        int resource;

	        switch (typeCode) {
	        case 0:
	            resource = R.drawable.heart_icon;
	            break;
	        case 1:
	            resource = R.drawable.cloud_icon;
	            break;
	        case 2:
	            resource = R.drawable.fire_icon;
	            break;
	        case 3:
	            resource = R.drawable.earth_icon;
	            break;
	        case 4:
	            resource = R.drawable.bolt_icon;
	            break;
	        case -1:
	            resource = R.drawable.balance_icon;
	            break;
	        default:
	            resource = R.drawable.energy_icon;
	            break;
	        }
	        return resource;
	    }    	    
	    
	    

	    /**
	     * Reads the locale of the activity held by AppContext, so that activity must already be
	     * set. The log lines only print locale details and do not affect the result.
	     */
	    public static int currentLocaleIndex() {
	        Activity activity = AppContext.getInstance().getActivity();
	        Log.d("PRADA"," @@@@@@@@@@@@@ getDisplayName : " + activity.getResources().getConfiguration().locale.getDisplayName());
	        Log.d("PRADA"," @@@@@@@@@@@@@ getLanguage : " + activity.getResources().getConfiguration().locale.getLanguage());
	        Log.d("PRADA"," @@@@@@@@@@@@@ getLanguage : " + activity.getResources().getConfiguration().locale.getCountry());
	        Log.d("PRADA"," @@@@@@@@@@@@@ getISO3Country : " + activity.getResources().getConfiguration().locale.getISO3Country());
	        Log.d("PRADA"," @@@@@@@@@@@@@ getISO3Language : " + activity.getResources().getConfiguration().locale.getISO3Language());
	        Log.d("PRADA"," @@@@@@@@@@@@@ getDisplayLanguage : " + activity.getResources().getConfiguration().locale.getDisplayLanguage());	        	
	        Locale currentLocale = activity.getResources().getConfiguration().locale;	        
	        // "en" gives 2. "zh" gives 0 for country TW and 1 for CN. Any other language or
	        // Chinese country, such as zh_HK, gives -1, which localeCodeOf maps to "en".
	        return currentLocale.getLanguage().equals("en") ? 2
	                : (currentLocale.getLanguage().equals("zh")) ? (currentLocale
	                        .getCountry().equals("TW")) ? 0 : (currentLocale
	                        .getCountry().equals("CN")) ? 1 : -1 : -1;
	    }	

		/**
		 * True only for item code 15; every call also writes a debug log line.
		 */
		public static boolean isGroupItem(int itemCode) {
			Log.d("PRADA", "!@@isGroupUseItem " + itemCode);
			boolean result;
			switch (itemCode) {
			case 15:
				result = true;
				break;
			default:
				result = false;
				break;
			}
			return result;
		}
		
	    /**
	     * Unlike iconForCode, balance is code 5 rather than -1. Code 3 has no case of its own and
	     * lands on the earth egg through the default, together with every other unlisted code.
	     */
	    public static int iconForSlot(int typeCode) {
	        int resource;
	        switch (typeCode) {
	        case 0:
	            resource = R.drawable.heart_egg;
	            break;
	        case 1:
	            resource = R.drawable.cloud_egg;
	            break;
	        case 2:
	            resource = R.drawable.fire_egg;
	            break;
	        case 4:
	            resource = R.drawable.bolt_egg;
	            break;
	        case 5:
	            resource = R.drawable.balance_egg;
	            break;
	        default:
	            resource = R.drawable.earth_egg;
	            break;
	        }
	        return resource;
	    }	
	
	/**
	 * Loads the class by name at run time and calls its no-argument constructor. The listed
	 * exceptions are printed and leave null as the result, while a ClassCastException from the
	 * cast is not caught.
	 */
	public static GameData createGetter() {
		GameData rs = null;
		try {
			rs = (GameData)Class.forName("unnamed.Fc1Getter").newInstance();
		} catch (InstantiationException e) {
			e.printStackTrace();
		} catch (IllegalAccessException e) {
			e.printStackTrace();
		} catch (ClassNotFoundException e) {
			e.printStackTrace();
		} catch (SecurityException e) {
			e.printStackTrace();
		} catch (IllegalArgumentException e) {
			e.printStackTrace();
		}
		return rs;
	}

	/**
	 * Fc1Setter extends GameModel and declares no constructor, so the cast and the implicit
	 * no-argument constructor both apply; on a listed exception, null is returned.
	 */
	public static GameModel createSetter() {
		GameModel rs = null;
		try {
			rs = (GameModel)Class.forName("unnamed.Fc1Setter").newInstance();
		} catch (InstantiationException e) {
			e.printStackTrace();
		} catch (IllegalAccessException e) {
			e.printStackTrace();
		} catch (ClassNotFoundException e) {
			e.printStackTrace();
		} catch (SecurityException e) {
			e.printStackTrace();
		} catch (IllegalArgumentException e) {
			e.printStackTrace();
		}
		return rs;
	}

	/**
	 * Builds a new overlay on the current activity at every call; nothing is cached.
	 */
	public static MessageApi createMessageOverlay(
			) {
		return new MessageOverlay(AppContext.getInstance().getActivity());
	}

	public static StaffView createStaffPanel(
			) {
		return new StaffPanel(AppContext.getInstance().getActivity());
	}


	/**
	 * Lazily creates one ModeScreenView in its static instance field. Later calls return that same
	 * object, even if the activity has changed since.
	 */
	public static ModeScreen sharedModeScreen() {
		Activity activity = AppContext.getInstance().getActivity();
		if(ModeScreenView.instance==null){
			ModeScreenView.instance = new ModeScreenView(activity);
		}
		return ModeScreenView.instance;
	}

	/**
	 * Returns the signed byte; callers that need the range 0 to 255 mask it with 0xFF.
	 */
	public final byte readByte() {
		return buffer[pos++];
	}

	public final void skip(int n) {
		pos += n;
	}

	/**
	 * Must run before any read. The array itself is kept, not copied, so later changes to it are
	 * seen by the reader.
	 */
	public final void setSource(byte[] buffer) {
		this.buffer = buffer;
		size = buffer.length;
		pos = 0;
	}

	/**
	 * Fills the whole array, consuming two bytes per element.
	 */
	public final void readShorts(short[] shorts) {
		for (int i = 0; i < shorts.length; i++)
			shorts[i] = readShort();
		;
	}

	/**
	 * Java evaluates operands left to right, so the first byte is the high one: bytes 0x01, 0xFF
	 * give 511, and bytes 0xFF, 0xFE give -2 after the cast to short.
	 */
	public final short readShort() {
		return (short) (((buffer[pos++] & 0xFF) << 8) | (buffer[pos++] & 0xFF));
	}

	public final void readBytes(byte[] bytes) {
		for (int i = 0; i < bytes.length; i++)
			bytes[i] = readByte();
	}

	/**
	 * Reads four bytes, high byte first: 00 00 01 00 gives 256.
	 */
	public final int readInt() {
		return ((readByte() & 0xFF) << 24) | ((readByte() & 0xFF) << 16) | ((readByte() & 0xFF) << 8) | (readByte() & 0xFF);
	}

	/**
	 * Expects a two-byte length prefix followed by that many bytes, decoded with the platform
	 * default charset; for example, 00 02 'h' 'i' gives "hi" and advances pos by 4. A prefix with
	 * its high bit set is negative and makes the array allocation throw.
	 */
	public final String readString() {
		byte[] temp = new byte[readShort()];
		readBytes(temp);
		String data = new String(temp);
		return data;
	}
}
