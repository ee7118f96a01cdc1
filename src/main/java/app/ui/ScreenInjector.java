package app.ui;

/**
 * Injection hook of one entry point, implemented by its component.
 */
public interface ScreenInjector {
    void injectScreen();
}
