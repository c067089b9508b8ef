package app.config;

/**
 * AppConfigのアクセス用クラス
 * <p/>
 * AppConfigの値を取得するための窓口となる。
 */
public final class ConfigAccess{
  /**
   * Declared before INSTANCE, so it is set before getInstance can be called.
   */
  static private AppConfig config=AppConfig.getInstance();
  /**
   * シングルトンパターン
   */
  private static ConfigAccess INSTANCE=new ConfigAccess();

  /**
   * このモジュール以外からインスタンスを生成してはいけない
   */
  private ConfigAccess(){

  }

  /**
   * ConfigAccessを取得する
   * <p/>
   * シングルトンの取得。
   *
   * @return ConfigAccessのインスタンス
   */
  static public final ConfigAccess getInstance(){
    return INSTANCE;
  }

  /**
   * キーの状態を取得する。
   * 引数は無視され、値はAppConfigを参照する。
   *
   * @param key キーを表す
   * @return 有効な値
   */
  static public int getKeyState(int key){
    // Returns the shared mask whatever key is passed.
    return config.getKeyState();
  }

  /**
   * スケーリング設定の有効・無効を調べる。
   * 引数は無視される。
   *
   * @param what 種類
   * @param isZoom スケーリングの可否
   * @return AppConfig#isScalableの結果 (常にfalse)
   */
  static public boolean isEnabled(int what, boolean isZoom){
    return config.isScalable();
  }
}
