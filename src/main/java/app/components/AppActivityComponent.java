/*
 * Combines Hilt's ActivityComponent with many app listener and entry-point interfaces into one
 * abstract type, so a single activity-level component object can be handed out as any of them. The
 * class body is empty and adds no state or behaviour. A concrete subclass must supply every
 * interface method that lacks a default.
 */
package app.components;

import app.listeners.ActionCallback;
import app.listeners.ActionCallback2;
import app.listeners.ActionCallback3;
import app.listeners.ActionListener;
import app.listeners.ActivityReadyCallback;
import app.listeners.Callback;
import app.listeners.Callback2;
import app.listeners.Callback22;
import app.listeners.CallbackDataChanged;
import app.listeners.CompletionCallback;
import app.listeners.CreateProductEntryPoint;
import app.listeners.Dismissible;
import app.listeners.Initializable;
import app.listeners.Injectable;
import app.listeners.OrderDetailEntryPoint;
import app.listeners.Openable;
import app.listeners.Pausable;
import app.listeners.ReadyCallback;
import app.listeners.Refreshable;
import app.listeners.Refreshable2;
import app.listeners.Refreshable3;
import app.listeners.Refreshable4;
import app.listeners.Refreshable5;
import app.listeners.RefreshCallback;
import app.listeners.ResetCallback;
import app.listeners.SellerProfileEntryPoint;
import app.listeners.StatusSheetFragment;
import app.listeners.Updatable;
import app.listeners.VoidCallback;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponent;

/**
 * The entry points DefaultViewModelFactories.ActivityEntryPoint and
 * FragmentComponentManager.FragmentComponentBuilderEntryPoint let Hilt's runtime get view-model
 * factories and fragment component builders from this component. Adding or dropping an interface
 * changes which casts on the component object succeed.
 */
public abstract class AppActivityComponent implements ActivityComponent, ActivityReadyCallback, Pausable, ResetCallback, StatusSheetFragment, RefreshCallback, ActionCallback2, CreateProductEntryPoint, Dismissible, Initializable, CallbackDataChanged, Callback, Openable, CompletionCallback, Refreshable5, ActionCallback, ActionListener, Callback2, Refreshable3, Injectable, OrderDetailEntryPoint, ReadyCallback, VoidCallback, Callback22, Refreshable4, Updatable, ActionCallback3, Refreshable, Refreshable2, SellerProfileEntryPoint, DefaultViewModelFactories.ActivityEntryPoint, FragmentComponentManager.FragmentComponentBuilderEntryPoint, GeneratedComponent
{

}
