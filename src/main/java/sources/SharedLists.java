package sources;

import java.util.ArrayList;
import java.util.List;

/**
 * Lists shared by the providers; reading {@code items} initializes this class.
 */
public final class SharedLists {
    public static final List<Object> items = new ArrayList<>();

    private SharedLists() {
    }
}
