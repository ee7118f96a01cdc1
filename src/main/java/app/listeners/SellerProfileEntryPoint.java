/*
 * A single no-argument call made once on the seller profile's generated component.
 */
package app.listeners;

public interface SellerProfileEntryPoint {
    void load();
}
