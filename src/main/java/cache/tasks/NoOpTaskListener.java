/*
 * A single shared SegmentStorage whose segment append and removal callbacks do nothing;
 * getInstance always returns that one instance.
 */
package cache.tasks;

import app.streaming.SegmentStorage;
import jsbridge2.SegmentUri;

public final class NoOpTaskListener extends SegmentStorage {
	private static SegmentStorage singleTon = new NoOpTaskListener();

	public static SegmentStorage getInstance() {
		return singleTon;
	}

	@Override
	public void onSegmentAppended(SegmentUri relativeUrl) {
	}

	@Override
	public void onSegmentRemoved(SegmentUri relativeUrl) {
	}
}
