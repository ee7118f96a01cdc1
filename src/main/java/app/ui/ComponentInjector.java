/*
 * Declares the single no-argument hook that ComponentFragmentBase2 calls once on its generated
 * component.
 */
package app.ui;

public interface ComponentInjector {

    void inject();
}
