/*
 * Mirrors the page's caching task list as an id-keyed registry that the page's add and remove
 * events fill and empty. Index access and iteration follow insertion order. Tasks removed through
 * removeTask leave the registry at once but are kept in a separate staged list, so findTask can
 * still resolve them. That staged list is guarded by its own lock.
 */
package cache.tasks;

import android.content.Context;

import com.valsafen.android.api.cache.CachingTask;
import com.valsafen.android.api.cache.CachingTaskList;
import com.valsafen.android.api.event.EventListener;
import com.valsafen.android.api.event.EventType;
import com.valsafen.android.api.event.cache.tasklist.AddTaskEvent;
import com.valsafen.android.api.event.cache.tasklist.CachingTaskListEvent;
import com.valsafen.android.api.event.cache.tasklist.CachingTaskListEventTypes;
import com.valsafen.android.api.event.cache.tasklist.RemoveTaskEvent;
import com.valsafen.android.api.util.CollectionUtils;
import com.valsafen.android.internal.event.InternalEventDispatcher;

import event.AbstractEventBridge;

import jsbridge2.JsBridge;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public final class CachingTaskListImpl implements CachingTaskList, InternalEventDispatcher<CachingTaskListEvent> {

    private AbstractEventBridge playerEventDispatcher;
    private JsBridge javaScript;
    /**
     * Insertion-ordered, so getItem(0) is the first task added. A repeated id replaces the value
     * but keeps its original position.
     */
    private Map<String, CachingTaskImpl> tasks;
    private String jsRef;


    private List<CachingTaskImpl> tasksStagedForRemove;

    /**
     * The list at the page's jsRef. Its registry fills from the page's add events and empties on
     * its remove events; CacheService runs its tasks' commands.
     */
    public CachingTaskListImpl(AbstractEventBridge playerEventDispatcher, JsBridge javaScript, String jsRef, Context appContext) {
        this.playerEventDispatcher = playerEventDispatcher;
        this.javaScript = javaScript;
        this.jsRef = jsRef;
        this.appContext = appContext.getApplicationContext();
        this.tasks = new LinkedHashMap<>();
        this.tasksStagedForRemove = new ArrayList<>();
        // Adds the event's task under its id; the cast requires the event to carry a
        // CachingTaskImpl.
        playerEventDispatcher.addProcessor(this, CachingTaskListEventTypes.ADD_TASK, (event, json) -> {
            CachingTaskImpl task = (CachingTaskImpl) ((AddTaskEvent) event).getTask();
            tasks.put(task.getId(), task);
        });
        playerEventDispatcher.addProcessor(this, CachingTaskListEventTypes.REMOVE_TASK, (event, json) -> {
            // A remove event with no task is ignored, and an id that is already gone is a no-op.
            CachingTaskImpl task = (CachingTaskImpl) ((RemoveTaskEvent) event).getTask();
            if (task != null) {
                tasks.remove(task.getId());
            }
        });
    }

    @Override
    public <T extends CachingTaskListEvent> void addEventListener(EventType<T> type, EventListener<? super T> listener) {
        playerEventDispatcher.addHandler(this, type, listener, playerEventDispatcher.eventListenersMap);
    }

    @Override
    public CachingTask getItem(int index) {
        return (CachingTask) CollectionUtils.getFromCollectionByIndex(tasks.values(), index);
    }

    @Override
    public String getJsRef() {
        return jsRef;
    }

    @Override
    public AbstractEventBridge getPlayerEventDispatcher() {
        return playerEventDispatcher;
    }

    @Override
    public CachingTask getTaskById(String id) {
        return tasks.get(id);
    }

    @Override
    public Iterator<CachingTask> iterator() {
        // Iterates a copy, so adding or removing tasks while iterating does not disturb the loop.
        return new ArrayList<CachingTask>(tasks.values()).iterator();
    }

    @Override
    public int length() {
        return tasks.size();
    }

    @Override
    public <T extends CachingTaskListEvent> void removeEventListener(EventType<T> type, EventListener<? super T> listener) {
        playerEventDispatcher.removeDispatcherListener(this, type, listener);
    }

    /**
     * Looks up by id among live tasks first, then by equals, which compares ids, among staged
     * tasks. Returns null when neither holds the task.
     */
    public CachingTaskImpl findTask(CachingTaskImpl task) {
        CachingTaskImpl knownTask;
        CachingTaskImpl stagedTask = null;

        // not among the current tasks: look among those staged for removal
        if ((knownTask = tasks.get(task.getId())) == null) {
            synchronized (tasksStagedForRemove) {
                int index = tasksStagedForRemove.indexOf(task);
                if (index >= 0) {
                    stagedTask = tasksStagedForRemove.get(index);
                }
            }
        }

        return knownTask != null ? knownTask : stagedTask;
    }

    /**
     * The JS result is ignored and the map drops the task without waiting. A later REMOVE_TASK
     * event for it then finds nothing to remove, while the task stays reachable through findTask.
     */
    public void removeTask(CachingTaskImpl task) {
        this.javaScript.evaluateJsWithCallback(task.getJsRef() + ".remove()", JsBridge.NOOP_HANDLER);

        tasks.remove(task.getId());

        synchronized (tasksStagedForRemove) {
            tasksStagedForRemove.add(task);
        }
    }

    /**
     * Application context taken from the constructor, used by tasks to send commands to
     * CacheService.
     */
    public Context appContext;

}
