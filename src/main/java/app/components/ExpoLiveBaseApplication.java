/*
 * Base Application that builds the app-wide Hilt component from a supplier and injects the
 * application before normal startup. ApplicationComponentManager runs the supplier on the first
 * generatedComponent() call and returns that same component afterwards.
 */
package app.components;

import android.app.Application;

import com.mm.expolive.ExpoLiveApp;

import dagger.hilt.android.internal.managers.ApplicationComponentManager;
import dagger.hilt.android.internal.managers.ComponentSupplier;
import dagger.hilt.android.internal.modules.ApplicationContextModule;

import dagger.hilt.internal.GeneratedComponentManager;

public abstract class ExpoLiveBaseApplication extends Application
  implements GeneratedComponentManager<Object>
{
  public final ApplicationComponentManager componentManager = new ApplicationComponentManager(new ComponentSupplier()
  {
    @Override
    public Object get()
    {
      return ApplicationComponent.builder()
        .applicationContextModule(new ApplicationContextModule(ExpoLiveBaseApplication.this))
        .build();
    }
  });

  @Override
  public final Object generatedComponent()
  {
    return this.componentManager.generatedComponent();
  }

  @Override
  public void onCreate()
  {
    // Throws ClassCastException unless the component implements ExpoLiveApp_GeneratedInjector.
    ExpoLiveApp_GeneratedInjector localExpoLiveApp_GeneratedInjector = (ExpoLiveApp_GeneratedInjector)generatedComponent();
    ExpoLiveApp app = (ExpoLiveApp)this;
    localExpoLiveApp_GeneratedInjector.injectApplication();
    // Injection runs before super.onCreate(), so injected members are set before the rest of
    // startup.
    super.onCreate();
  }
}
