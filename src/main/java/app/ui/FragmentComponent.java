package app.ui;

/**
 * The generated component implements this; HiltFragmentBase casts to it and injects once on attach.
 */
public interface FragmentComponent {
    void inject();
}
