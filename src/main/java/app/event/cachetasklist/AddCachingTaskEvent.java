/*
 * Turns an add-task message from JavaScript into an AddTaskEvent for a caching task list. FACTORY
 * reads the message's task object, looks for a matching task already in the list and reuses it.
 * Only when none is found does it build a new CachingTaskImpl from the object's source and
 * parameters, wired to the list's event dispatcher and the JsBridge.
 */
package app.event.cachetasklist;

import com.valsafen.android.api.cache.CachingParameters;
import com.valsafen.android.api.event.EventType;
import com.valsafen.android.api.event.cache.tasklist.AddTaskEvent;
import com.valsafen.android.api.source.SourceDescription;
import com.valsafen.android.internal.event.EventFactory;

import java.util.Date;

import cache.tasks.CachingTaskImpl;
import cache.tasks.CachingTaskListImpl;
import cache.tasks.CachingTaskState;

import event.AbstractEventBridge;

import org.json.JSONObject;

import jsbridge2.DateUtil;

import json.JsonObjectWrapper;

import privemex.AdParser;

import globals.AppGlobals;

public final class AddCachingTaskEvent extends CachingTaskEventBase<AddTaskEvent> implements AddTaskEvent {

    public static final EventFactory<AddTaskEvent, CachingTaskListImpl> FACTORY =
            (javaScript, type, json, dispatcher) -> {
                // The dispatcher must be a CachingTaskListImpl; any other dispatcher fails this
                // cast with ClassCastException.
                CachingTaskListImpl cachingTaskList = (CachingTaskListImpl)dispatcher;
                // A temporary task built only from the parsed state serves as the lookup key for
                // findTask.
                CachingTaskImpl task = cachingTaskList.findTask(new CachingTaskImpl(AppGlobals.parseCachingTaskState(new JsonObjectWrapper(json).getNestedObject("task"))));
                if (task == null){
                    JSONObject taskJSON = new JsonObjectWrapper(json).getNestedObject("task");
                    AbstractEventBridge playerEventDispatcher = cachingTaskList.getPlayerEventDispatcher();
                    CachingTaskState state = AppGlobals.parseCachingTaskState(taskJSON);

                    JsonObjectWrapper taskJSONWrapper = new JsonObjectWrapper(taskJSON);
                    JSONObject source = taskJSONWrapper.getNestedObject("source");
                    SourceDescription sourceDescription = AdParser.deserialize(SourceDescription.class, source.toString());

                    JSONObject parameters = taskJSONWrapper.getNestedObject("parameters");
                    JsonObjectWrapper parametersJSONWrapper = new JsonObjectWrapper(parameters);
                    // Bandwidth comes from a dedicated getter, while amount and expirationDate are
                    // read as strings; DateUtil then parses the expiration string.
                    Long bandwidth = parametersJSONWrapper.getBandwidth();
                    CachingParameters cachingParameters =
                            new CachingParameters.Builder()
                                    .amount(parametersJSONWrapper.getString("amount"))
                                    .bandwidth(bandwidth)
                                    .expirationDate(DateUtil.parseDate(parametersJSONWrapper.getString("expirationDate")))
                                    .build();

                    // The new task shares the list's event dispatcher and the JsBridge, and keeps
                    // the list itself and the parsed state.
                    task = new CachingTaskImpl(
                            playerEventDispatcher,
                            javaScript,
                            sourceDescription,
                            cachingParameters,
                            cachingTaskList,
                            state
                            );
                }
                // The event timestamp comes from the message itself, not from the task.
                return new AddCachingTaskEvent(type, DateUtil.parseDateFromJson(json), task);
            };

    @SuppressWarnings("unused")
    public AddCachingTaskEvent() {
        // throw null raises a NullPointerException, so this constructor never completes.
        super(null, null, null);
        // Always fails; instances are created through the three-argument constructor
        throw null;
    }

    public AddCachingTaskEvent(EventType type, Date timestamp, CachingTaskImpl task) {
        super(type, timestamp, task);
    }

}
