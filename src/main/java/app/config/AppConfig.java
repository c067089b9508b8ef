package app.config;

import mobile.core.app.MidletApp;

/**
 * アプリケーション固有の設定を提供する。
 * <p/>
 * JADの属性から画面サイズやスケーリング倍率を読み取る。
 */
public final class AppConfig{
  /**
   * シングルトンパターン
   */
  private static AppConfig INSTANCE=new AppConfig();

  /**
   * 設定値の取得に使うバックエンド
   */
  private static MidletApp platform;

  /**
   * デフォルトのアプリケーション画面サイズ (横幅)
   */
  static private int defaultWidth=240;

  /**
   * デフォルトのアプリケーション画面サイズ (縦幅)
   */
  static private int defaultHeight=260;

  /**
   * 画面サイズを指定するJAD属性のキー
   */
  static private String screenSizeKey="MIDxlet-ScreenSize";

  /**
   * 画面スケーリング倍率を指定するJAD属性のキー
   */
  static private String scaleKey="MIDxlet-Scale";

  /**
   * インスタンスを内部生成する
   */
  private AppConfig(){

  }

  /**
   * AppConfigを取得する。
   * <p/>
   * シングルトンパターンの取得。
   *
   * @return AppConfigのインスタンス
   */
  static public final AppConfig getInstance(){
    return INSTANCE;
  }

  /**
   * 要求された設定値を取得する。
   * バックエンドが未設定のとき、または値が存在しないときは初期値を返す。
   *
   * @param key        設定値に対するキー
   * @param defaultVal 設定値が存在しないときの初期値
   * @return 設定値
   */
  private static String getSetting(String key, String defaultVal){
    String set=defaultVal;
    // Falls back to defaultVal when no backend is set or the attribute is absent.
    if(platform!=null && MidletApp.getAppProperty(key)!=null){
      set=MidletApp.getAppProperty(key);
    }
    return set;
  }

  /**
   * バックエンドを設定する
   * <p/>
   * AppConfig内で設定値の取得を行うためのメソッド。
   * 読み取った倍率と画面サイズは現状では使われない。
   *
   * @param platform バックエンド
   */
  static public void setBackend(MidletApp platform){
    AppConfig.platform=platform;

    //スケーラブル情報の取得
    float scaleFactor=1;
    String str=getSetting(scaleKey, "1").trim();
    // A non-numeric scale value makes Float.valueOf throw NumberFormatException. platform is
    // already assigned by then.
    scaleFactor=Float.valueOf(str).floatValue();

    int w, h;
    w=defaultWidth;
    h=defaultHeight;

    //画面サイズの取得 ("横幅,縦幅" の形式)
    str=getSetting(screenSizeKey, "");
    // Splits on the last comma, so "240,260" gives w=240 and h=260. Without a comma the defaults
    // stay.
    int index=str.lastIndexOf(',');
    if(index!=-1){
      w=Integer.valueOf(str.substring(0, index).trim()).intValue();
      ++index;
      h=Integer.valueOf(str.substring(index).trim()).intValue();
    }
  }

  /**
   * 現在のキー状態のビットマスクを返す
   *
   * @return キービットマップ
   */
  static public int getKeyState(){
    return KeyStateMask.keyMask;
  }

  /**
   * スケーリングを許可するかどうかを返す
   *
   * @return 常にfalse
   */
  static public boolean isScalable(){
    return false;
  }
}
