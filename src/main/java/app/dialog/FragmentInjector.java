/*
 * Declares the injection hook that BaseHiltDialogFragment calls on its component.
 */
package app.dialog;

public interface FragmentInjector {
    void injectInvoiceDetailFragment();
}
