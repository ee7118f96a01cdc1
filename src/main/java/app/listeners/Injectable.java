/*
 * Contract with one inject method; OtpBaseActivity casts its component to it.
 */
package app.listeners;

public interface Injectable {
    void inject();
}
