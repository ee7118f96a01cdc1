package app.components;

import generated.GeneratedComponent;
import lifecycle.ViewModelComponentBuilder;

/**
 * Bodyless; it only adds the view-model builder entry point.
 */
public abstract class ServiceComponent implements ViewModelComponentBuilder.ViewModelBuilderEntryPoint, GeneratedComponent
{

}
