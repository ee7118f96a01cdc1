package app.components;

import generated.GeneratedComponent;

/**
 * Provides ExpoLiveApp_GeneratedInjector, the type the application casts its component to.
 */
public abstract class ViewModelComponent implements ExpoLiveApp_GeneratedInjector, dagger.hilt.android.internal.managers.c_2.a_2, GeneratedComponent
{

}
