package sources;

/**
 * Supplies a value on request; AttributeProvider is one.
 */
public interface AttributeSource {
    Object get();
}
