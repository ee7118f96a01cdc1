/*
 * Mirrors player ABR settings between Java and the JavaScript player. Each setter stores the value
 * in a field and then assigns it on the `player.abr` object through the bridge. The getters return
 * the stored fields and never read back from JavaScript, so they show what was last set from this
 * side.
 */
package abr;

import com.valsafen.android.api.abr.Abr;
import com.valsafen.android.api.abr.AbrStrategyConfiguration;

import privemex.AdParser;

import jsbridge2.JsBridge;

public final class JsAbrController implements Abr {

  private static final String PLAYER_ABR_JS = "player.abr";
  private final JsBridge javascript;
  /**
   * Stays 0 until setTargetBuffer is first called.
   */
  private int targetBuffer;
  private AbrStrategyConfiguration strategyConfiguration;

  public JsAbrController(JsBridge javascript) {
    this.javascript = javascript;
    this.strategyConfiguration = new AbrStrategyConfiguration.Builder().build();
  }


  @Override
  public AbrStrategyConfiguration getAbrStrategy() {
    return this.strategyConfiguration;
  }

  @Override
  public int getTargetBuffer() {
    return this.targetBuffer;
  }

  @Override
  public void setAbrStrategy(AbrStrategyConfiguration abrStrategyConfiguration) {
    this.strategyConfiguration = abrStrategyConfiguration;

    // The configuration is serialized into a string that becomes the right-hand side of a
    // JavaScript assignment.
    String serialize = AdParser.serialize(abrStrategyConfiguration);

    // The result of the evaluation is ignored, so a failure in the script does not undo the field
    // already updated above.
    javascript.evaluateJsWithCallback(PLAYER_ABR_JS + ".strategy = " + serialize,
        JsBridge.NOOP_HANDLER);
  }

  @Override
  public void setTargetBuffer(int targetBuffer) {
    this.targetBuffer = targetBuffer;

    // For example, setTargetBuffer(30) evaluates "player.abr.targetBuffer = 30".
    javascript.evaluateJsWithCallback(PLAYER_ABR_JS + ".targetBuffer = " + targetBuffer,
        JsBridge.NOOP_HANDLER);
  }
}
