// Stand-in for the data binding runtime (androidx.databinding:databinding-runtime), which no registry
// here serves: only the member that the project calls.
package androidx.databinding;

import androidx.annotation.Nullable;

public class DataBindingUtil {
    private DataBindingUtil() {
    }

    /** The app sets no default component, so bindings are made without one. */
    @Nullable
    public static DataBindingComponent getDefaultComponent() {
        // Always null; the library's returns whatever setDefaultComponent stored, which is null
        // until then.
        return null;
    }
}
