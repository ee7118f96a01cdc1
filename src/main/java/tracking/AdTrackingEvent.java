package tracking;

/**
 * An ad tracking event passed on to an ad measurement SDK, by its type name.
 */
public interface AdTrackingEvent {
    String getType();
}
