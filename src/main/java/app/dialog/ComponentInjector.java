/*
 * Declares the injection hook that BaseHiltFragment calls on its component.
 */
package app.dialog;

public interface ComponentInjector {
    void injectAddReviewDialog();
}
