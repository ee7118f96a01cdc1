/*
 * Sends license renewal for one caching task to the page as JS calls on the task's license object,
 * discarding the result.
 */
package cache.tasks;

import com.valsafen.android.api.cache.CachingTaskLicense;
import com.valsafen.android.api.source.drm.DRMConfiguration;

import privemex.AdParser;

import jsbridge2.JsBridge;

public final class TaskLicenseImpl implements CachingTaskLicense {

    private JsBridge javaScript;
    private String javaScriptObjectReference;
    public TaskLicenseImpl(JsBridge javaScript,String jsRef) {
        this.javaScript = javaScript;
        // For task id abc the target is valsafenCacheUtils.getCachingTaskForId('abc').license.
        this.javaScriptObjectReference = jsRef + ".license";
    }

    @Override
    public void renew() {
        this.javaScript.evaluateJsWithCallback(javaScriptObjectReference + ".renew()", JsBridge.NOOP_HANDLER);
    }

    @Override
    public void renew(DRMConfiguration configuration) {
        // The configuration goes into the call as text serialized by AdParser.
        this.javaScript.evaluateJsWithCallback(javaScriptObjectReference + ".renew(" +
                AdParser.serialize(configuration)
                +")", JsBridge.NOOP_HANDLER);
    }
}
