/*
 * Declares the single injection call that InjectableFragmentBase makes on its component.
 */
package app.ui;

public interface Injectable {
    void onInjectCreate();
}
