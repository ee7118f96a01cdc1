/*
 * Application-wide Hilt component: it injects the application and builds the activity-retained
 * component.
 */
package app.components;

import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint;
import dagger.hilt.internal.GeneratedComponent;

/**
 * Has no members of its own.
 */
public abstract class AppSingletonComponent implements ExpoLiveApp_GeneratedInjector, HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint, GeneratedComponent
{

}
