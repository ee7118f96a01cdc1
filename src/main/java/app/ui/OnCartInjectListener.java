package app.ui;

/**
 * Injection callback that CartFragmentBase calls once on its generated component.
 */
public interface OnCartInjectListener {
    void onInjectCart();
}
