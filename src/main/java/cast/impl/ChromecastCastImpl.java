/*
 * Implements Cast by building one ChromecastImpl from the bridge, event bridge, context and cast
 * strategy, then forwarding each call to it. connect and disconnect start and stop its client
 * bridge, release releases it, and getChromecast and isCasting expose that same instance and its
 * casting state.
 */
package cast.impl;

import android.content.Context;

import com.valsafen.android.api.cast.Cast;
import com.valsafen.android.api.cast.CastStrategy;
import com.valsafen.android.api.cast.chromecast.Chromecast;

import app.cast.chromecast.ChromecastImpl;
import event.AbstractEventBridge;
import jsbridge2.JsBridge;

public final class ChromecastCastImpl
  implements Cast {

  public ChromecastCastImpl(final JsBridge jsBridge, final AbstractEventBridge eventBridge, final Context context, final CastStrategy myCastStrategy) {
    this.chromecast = new ChromecastImpl(jsBridge, eventBridge, context, myCastStrategy);
  }

  @Override
  public Chromecast getChromecast() {
    return this.chromecast;
  }

  public void connect() {
    this.chromecast.startClientBridge();
  }

  public void disconnect() {
    this.chromecast.stopClientBridge();
  }

  public void release() {
    this.chromecast.release();
  }

  @Override
  public boolean isCasting() {
    return this.chromecast.isCasting();
  }

  /**
   * This is created once in the constructor and is the instance that every method uses.
   */
  private final ChromecastImpl chromecast;

}
