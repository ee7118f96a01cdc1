/*
 * Lazily creates a single GlobalCastImpl on the first getInstance call and reuses it afterwards.
 * Its getChromeCast returns the GlobalChromecastImpl singleton.
 */
package cast.impl;

import com.valsafen.android.api.cast.GlobalCast;
import com.valsafen.android.api.cast.chromecast.GlobalChromecast;

import app.cast.chromecast.GlobalChromecastImpl;

public final class GlobalCastImpl
  implements GlobalCast {


  @Override
  public GlobalChromecast getChromeCast() {
    return GlobalChromecastImpl.getInstance();
  }

  public static GlobalCastImpl getInstance() {
    if (singleton == null) {
      singleton = new GlobalCastImpl();
    }
    return singleton;
  }

  private static GlobalCastImpl singleton;
}
