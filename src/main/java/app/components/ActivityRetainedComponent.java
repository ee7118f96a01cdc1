package app.components;

import generated.GeneratedComponent;
import retained.ActivityRetainedLifecycle;

/**
 * Bodyless; it only joins the listed interfaces into one type.
 */
public abstract class ActivityRetainedComponent implements ActivityRetainedLifecycle, dagger.hilt.android.internal.managers.a_2.a_3, dagger.hilt.android.internal.managers.c_2.c_3, GeneratedComponent
{

}
