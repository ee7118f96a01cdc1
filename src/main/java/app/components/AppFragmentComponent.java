/*
 * Combines Hilt's FragmentComponent with the app's fragment injector and listener interfaces into
 * one abstract type with an empty body, so one fragment-level component object can be used as any
 * of them.
 */
package app.components;

import app.dialog.ComponentInjector;
import app.dialog.FragmentInjector;
import app.ui.FragmentListener;
import app.ui.HomeInjector;
import app.ui.Injectable;
import app.ui.Injector;
import app.ui.OnCartInjectListener;
import app.ui.OnInjectListener;
import app.ui.Refreshable;
import app.ui.Reloadable;
import app.ui.Resettable2;
import app.ui.ScreenInjector;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.GeneratedComponent;

/**
 * FragmentComponent and ComponentInjector each exist in two packages, so the app.ui versions are
 * written fully qualified to keep them apart from the imported ones.
 */
public abstract class AppFragmentComponent implements FragmentComponent, app.ui.FragmentComponent, ComponentInjector, app.ui.ComponentInjector, FragmentInjector, OnInjectListener, FragmentListener, OnCartInjectListener, Injector, Injectable, HomeInjector, Refreshable, Reloadable, ScreenInjector, Resettable2, DefaultViewModelFactories.FragmentEntryPoint, GeneratedComponent
{

}
