package app.listeners;

/**
 * Injection hook of one entry point, implemented by its component.
 */
public interface StatusSheetFragment {
    void injectChangeAddressActivity();
}
