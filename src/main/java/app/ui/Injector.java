/*
 * Declares one no-argument inject method with the same shape as ComponentInjector.
 */
package app.ui;

public interface Injector {
    
    void inject();
}
