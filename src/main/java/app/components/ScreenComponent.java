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
import generated.GeneratedComponent;
import lifecycle.ViewModelFactoryUtil;

/**
 * Has no body; it joins the screen-level injector interfaces into one type, so the component can
 * be cast to each.
 */
public abstract class ScreenComponent implements ComponentInjector, FragmentInjector, OnInjectListener, FragmentListener, OnCartInjectListener, Injector, Injectable, HomeInjector, Refreshable, Reloadable, ScreenInjector, Resettable2, ViewModelFactoryUtil.ViewModelEntryPoint, GeneratedComponent
{

}
