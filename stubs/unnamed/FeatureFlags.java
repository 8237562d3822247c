/*
 * Stand-in for the feature flags of Google's Mobile Ads SDK, which can't be had here. No flag is ever set remotely, so each
 * reads false.
 */
package unnamed;

import android.content.Context;

import java.util.HashMap;
import java.util.Map;

public final class FeatureFlags {
    public static final String INIT_DISABLED = "gads:init:disabled";
    public static final String INIT_ENABLED = "gads:init:enabled";
    private final Map<String, Boolean> values = new HashMap<>();

    public static void initialize(Context context) {
    }

    public boolean get(String flag) {
        return Boolean.TRUE.equals(values.get(flag));
    }
}
