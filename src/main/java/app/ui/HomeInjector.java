/*
 * Declares the single hook that HomeFragmentBase calls once, on first attach, on its generated
 * component.
 */
package app.ui;

public interface HomeInjector {

    void injectHomeFragment();
}
