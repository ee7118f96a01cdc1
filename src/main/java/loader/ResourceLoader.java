/*
 * Contract for loading a LoadRequest, either directly or on an Executor the caller chooses, with a
 * settable listener.
 */
package loader;

import java.util.concurrent.Executor;

import component.ActivityComponent2;

public interface ResourceLoader {

  void setListener(ActivityComponent2 activityComponent2);

  void load(LoadRequest request2);

  void loadOn(Executor executor, LoadRequest request2);

}
