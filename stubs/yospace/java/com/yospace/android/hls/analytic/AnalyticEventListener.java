// Stand-in for the Yospace SDK (not served): told of a session's ad analytics.
package com.yospace.android.hls.analytic;

public interface AnalyticEventListener {
}
