/*
 * Declares the entry point that OrderDetailBaseActivity casts its generated component to in order
 * to call injectOrderDetail.
 */
package app.listeners;

public interface OrderDetailEntryPoint {
    void injectOrderDetail();
}
