package app.ui;

/**
 * Injection callback that AccountFragmentBase calls once on its generated component.
 */
public interface OnInjectListener {
    void onInjectAccount();
}
