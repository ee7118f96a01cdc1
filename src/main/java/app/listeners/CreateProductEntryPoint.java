/*
 * Declares the entry point that CreateProductBaseActivity casts its generated component to before
 * calling injectCreateProduct.
 */
package app.listeners;

public interface CreateProductEntryPoint {
    void injectCreateProduct();
}
