/*
 * Tests one caching task's life, driven from both sides. The page side is played by posting events
 * on the cache's playerEventDispatcher. The app side calls start, pause and remove on the task.
 * Start and pause go through CacheService intents, which the test turns into service instances by
 * hand. The service only sends the start once the page reports the cache initialised, and then
 * shows a foreground notification. State and progress events from the page update the task, its
 * listeners and its notifications. Removing the task drops it from the list at once, and a later
 * removetask event still fires the list's REMOVE_TASK listener.
 */
package cache.tasks

import android.app.Activity
import android.app.Application
import android.app.NotificationManager
import android.os.Looper
import android.webkit.WebView
import cache.CacheImpl
import com.valsafen.android.api.cache.CachingTask
import com.valsafen.android.api.cache.CachingTaskStatus
import com.valsafen.android.api.event.EventListener
import com.valsafen.android.api.event.cache.task.CachingTaskEventTypes
import com.valsafen.android.api.event.cache.tasklist.CachingTaskListEventTypes
import com.valsafen.android.internal.cache.CacheService
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class CachingTaskTest {
    @Test
    fun aCachingTaskIsCreatedStartedWithItsNotificationsReportsItsProgressAndIsPausedAndRemoved() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val tasks = CacheImpl.getInstance(activity).tasks
        // The test posts the page's events on this dispatcher and reads the scripts sent back on
        // its WebView.
        val page = tasks.playerEventDispatcher
        val webView = shadowOf(page.javaScript.webView.asView as WebView)
        val added = mutableListOf<CachingTask>()
        val removed = mutableListOf<CachingTask>()
        tasks.addEventListener(CachingTaskListEventTypes.ADD_TASK, EventListener { added.add(it.task) })
        tasks.addEventListener(CachingTaskListEventTypes.REMOVE_TASK, EventListener { removed.add(it.task) })

        // These are the fields every task payload shares, spliced into each event with $state.
        val state = """"id":"t-1","duration":600,"bytes":-1,"bytesCached":0,"secondsCached":0"""
        page.handleEvent("valsafen.cache.tasks", "addtask", """{"task":{$state,"status":"idle","percentageCached":0,"cached":[],
            "source":{"sources":[{"src":"https://cdn.example/vod/master.m3u8"}]},"parameters":{"amount":"50%","bandwidth":2000000,"expirationDate":"2027-01-01T00:00:00Z"}},"date":1000}""")
        shadowOf(Looper.getMainLooper()).idle()
        // The cast gives access to the task's notification ids.
        val task = tasks.getTaskById("t-1") as CachingTaskImpl
        assertSame(task, added.single())
        assertEquals("https://cdn.example/vod/master.m3u8", task.source.sources.single().src)
        // The bandwidth parameter is read as a Long.
        assertEquals(2000000L, task.parameters.bandwidth)

        val seen = mutableListOf<String>()
        task.addEventListener(CachingTaskEventTypes.CACHING_TASK_STATE_CHANGE, EventListener { seen.add("state:" + task.status) })
        // Each progress event records the cached percentage and the end of the first cached range.
        task.addEventListener(CachingTaskEventTypes.CACHING_TASK_PROGRESS, EventListener { seen.add("progress:" + task.percentageCached + ":" + task.cached.getEnd(0)) })
        // This expression addresses the task on the page. It is also the emitter path of the
        // task's own events.
        val taskRef = "valsafenCacheUtils.getCachingTaskForId('t-1')"
        task.start()
        // start() only sends an intent. The service is built from the next started intent and its
        // start command is run by hand.
        val service = Robolectric.buildService(CacheService::class.java, shadowOf(activity.application).nextStartedService).create().startCommand(0, 1).get()
        // The service runs the command once the page reports the cache initialised.
        assertNull(shadowOf(service).lastForegroundNotification)
        page.handleEvent("valsafen.cache", "statechange", """{"status":"initialised","date":1000}""")
        shadowOf(Looper.getMainLooper()).idle()
        // Once initialised, the service sends the start script for the task.
        assertEquals("$taskRef.start()", webView.lastEvaluatedJavascript)
        assertEquals("Downloading video", shadowOf(shadowOf(service).lastForegroundNotification).contentTitle)
        page.handleEvent(taskRef, "statechange", """{"liteData":{"task":{$state,"status":"loading","percentageCached":0,"cached":[]}},"date":1001}""")
        // A fraction of 0.25 with one cached range ending at 150 gives the recorded entry
        // progress:0.25:150.0.
        page.handleEvent(taskRef, "progress", """{"liteData":{"task":{$state,"status":"loading","percentageCached":0.25,"cached":[[0,150]]}},"date":1002}""")
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(listOf("state:LOADING", "progress:0.25:150.0"), seen)
        val notifications = shadowOf(activity.getSystemService(NotificationManager::class.java))
        // The progress notification shows the fraction as a whole percentage: 0.25 becomes 25%.
        assertEquals("25%", shadowOf(notifications.getNotification(task.progressNotificationId)).contentText)

        task.pause()
        val pause = shadowOf(activity.application).nextStartedService
        // The pause intent carries its command as the cacheCommand extra.
        assertEquals("pause", pause.getStringExtra("cacheCommand"))
        // A new service instance runs the pause intent, which sends the pause script.
        Robolectric.buildService(CacheService::class.java, pause).create().startCommand(0, 1)
        assertEquals("$taskRef.pause()", webView.lastEvaluatedJavascript)
        page.handleEvent(taskRef, "statechange", """{"liteData":{"task":{$state,"status":"idle","percentageCached":0.25}},"date":1003}""")
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(CachingTaskStatus.IDLE, task.status)
        assertEquals("Download paused", shadowOf(notifications.getNotification(task.statusNotificationId)).contentTitle)
        // Once paused, the progress notification is gone and only the status notification remains.
        assertNull(notifications.getNotification(task.progressNotificationId))
        // The service that ran the start stops itself.
        assertTrue(shadowOf(service).isStoppedBySelf)

        task.remove()
        assertEquals("$taskRef.remove()", webView.lastEvaluatedJavascript)
        // remove() sends the script and takes the task out of the list before any page event
        // arrives.
        assertNull(tasks.getTaskById("t-1"))
        page.handleEvent("valsafen.cache.tasks", "removetask", """{"task":{$state,"status":"idle"},"date":1004}""")
        shadowOf(Looper.getMainLooper()).idle()
        // The later removetask event still reaches the REMOVE_TASK listener with the same task
        // object.
        assertSame(task, removed.single())
        assertEquals(0, tasks.length())
    }
}
