/*
 * Keeps a static bitmask of held keys for a base screen: keyPressed sets a key's bit and
 * keyReleased clears it, so the mask shows what is still held down. Digits '0' to '9' use bits 0
 * to 9, '*' 10, '#' 11 and game actions 12 to 16, the same numbering as CatalogScreen.mapKey.
 * keyMask is shared by all instances and is returned by AppConfig.getKeyState.
 */
package app.config;

import midp.core.ui.BaseScreen;
import midp.core.ui.BitmapFrame;

/**
 * キー状態を求める
 * <p/>
 * 押されているキーをビットマスクとして保持する画面の基底クラス。
 */
abstract public class KeyStateMask extends BaseScreen{
  /**
   * 現在のキー状態のビットマスク
   */
  public static int keyMask=0;

  /**
   * Nothing is drawn; this class only tracks keys.
   */
  @Override
  public void paint(BitmapFrame gc){
  }

  /**
   * キーを記録する
   * <p/>
   * 押されたキーに対応するビットを立てる。
   * ゲームアクションはビット12から16、数字キーはビット0から9、
   * '*' はビット10、'#' はビット11に対応する。
   *
   * @param key キーコード
   */
  @Override
  public synchronized void keyPressed(int key){
    // Game actions 1, 2, 5, 6 and 8 set bits 12 to 16 in that order, and other actions leave the
    // mask unchanged. Both switches run, so a code that is a digit and also maps to an action sets
    // two bits.
    switch (BaseScreen.toGameAction(key)) {
      case 1: keyMask|=1<<12; break;
      case 2: keyMask|=1<<13; break;
      case 5: keyMask|=1<<14; break;
      case 6: keyMask|=1<<15; break;
      case 8: keyMask|=1<<16; break;
    }
    switch(key){
      case 48:keyMask|=1; break; // '0'
      case 49:keyMask|=1<<1; break;
      case 50:keyMask|=1<<2; break;
      case 51:keyMask|=1<<3; break;
      case 52:keyMask|=1<<4; break;
      case 53:keyMask|=1<<5; break;
      case 54:keyMask|=1<<6; break;
      case 55:keyMask|=1<<7; break;
      case 56:keyMask|=1<<8; break;
      case 57:keyMask|=1<<9; break; // '9'
      case 42:keyMask|=1<<10; break; // '*'
      case 35:keyMask|=1<<11; break; // '#'
      default:
        break;
    }
  }

  /**
   * キーを復元する
   * <p/>
   * 離されたキーに対応するビットを下ろす。
   * ビットの割り当てはkeyPressedと同じ。
   *
   * @param key キーコード
   */
  @Override
  public synchronized void keyReleased(int key){
    // Release clears the same bit that press set, so a release without its press changes nothing.
    switch (BaseScreen.toGameAction(key)) {
      case 1: keyMask&=~(1<<12); break;
      case 2: keyMask&=~(1<<13); break;
      case 5: keyMask&=~(1<<14); break;
      case 6: keyMask&=~(1<<15); break;
      case 8: keyMask&=~(1<<16); break;
    }
    switch(key){
      case 48:keyMask&=~1; break; // '0'
      case 49:keyMask&=~(1<<1); break;
      case 50:keyMask&=~(1<<2); break;
      case 51:keyMask&=~(1<<3); break;
      case 52:keyMask&=~(1<<4); break;
      case 53:keyMask&=~(1<<5); break;
      case 54:keyMask&=~(1<<6); break;
      case 55:keyMask&=~(1<<7); break;
      case 56:keyMask&=~(1<<8); break;
      case 57:keyMask&=~(1<<9); break; // '9'
      case 42:keyMask&=~(1<<10); break; // '*'
      case 35:keyMask&=~(1<<11); break; // '#'
      default:
        break;
    }
  }
}
