/*
 * Implements the JavaScript side of the event bridge. It exposes itself to the page and builds
 * script calls to valsafenSdkUtils, each run through JsBridge with a no-op result handler.
 */
package event;

import com.valsafen.android.api.event.Event;
import com.valsafen.android.api.event.EventListener;
import com.valsafen.android.api.event.EventType;
import com.valsafen.android.internal.event.EventProcessor;

import java.util.HashMap;
import java.util.Map;

import text.Strings;

import jsbridge2.JsBridge;

import widget.JsCalls;

public final class JsEventBridge extends AbstractEventBridge {
   private static final String INJECTED_JS_TO_JAVA_EVENT_DISPATCHER = "valsafenJsToJavaEventDispatcher";
   private final JsBridge javaScript;

   public JsEventBridge(JsBridge javaScript) {
      super(javaScript);
      this.javaScript = javaScript;
      // This name must match the object named in the handler script built by addJsListener, or
      // events never reach handleEvent.
      javaScript.addInterface(this, "valsafenJsToJavaEventDispatcher");
   }

   @Override
   public final void removeAllJsListeners(String jsRef) {
      // Each script passes the reference twice: once as written, as a JavaScript expression, and
      // once converted by toJsIdentifier.
      String identifier = JsBridge.toJsIdentifier(jsRef);
      JsBridge bridge = this.javaScript;
      StringBuilder builder = new StringBuilder();
      builder.append("valsafenSdkUtils.removeAllSdkEventListeners(");
      builder.append(jsRef);
      builder.append(",");
      builder.append(identifier);
      builder.append(");");
      bridge.evaluateJsWithCallback(builder.toString(), JsBridge.NOOP_HANDLER);
   }

   @Override
   public final void removeJsListener(String jsRef, EventType type) {
      String identifier = JsBridge.toJsIdentifier(jsRef);
      String quotedName = new StringBuilder("'").append(type.getName()).append("'").toString();
      JsBridge bridge = this.javaScript;
      StringBuilder builder = new StringBuilder();
      builder.append("valsafenSdkUtils.removeSdkEventListener(");
      builder.append(quotedName);
      builder.append(",");
      builder.append(jsRef);
      builder.append(",");
      bridge.evaluateJsWithCallback(JsCalls.concat(builder, identifier, ");"), JsBridge.NOOP_HANDLER);
   }

   @Override
   public final void addJsListener(String jsRef, EventTypeImpl type) {
      String quotedType = "'" + type + "'";
      String dispatcherArg = Strings.join("'", jsRef, "'");
      // The generated function passes the dispatcher reference, the quoted type name and the event
      // serialized by AndroidSdkSerializer.jsonToString back to handleEvent.
      String handlerFunc = JsCalls.concat(new StringBuilder().append("function(event) {valsafenJsToJavaEventDispatcher.handleEvent(").append(dispatcherArg).append(", ").append(quotedType).append(", "), "AndroidSdkSerializer.jsonToString(event)", ");}");
      // The type's JavaScript processor function and that handler are passed together, with the
      // reference, to valsafenEventProcessors.combineEventFuncs.
      String combinedFunc = JsCalls.concat(new StringBuilder("valsafenEventProcessors.combineEventFuncs( ").append(type.getJsEventProcessorFunc()).append(", ").append(handlerFunc).append(", "), jsRef, ")");
      String identifier = JsBridge.toJsIdentifier(jsRef);
      String quotedName = "'" + type + "'";
      this.javaScript.evaluateJsWithCallback("valsafenSdkUtils.addSdkEventListener(" + quotedName + "," + jsRef + "," + identifier + "," + combinedFunc + ",false)", JsBridge.NOOP_HANDLER);
   }
}
