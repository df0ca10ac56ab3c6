package checks;

import config.AdConfigProvider;

/**
 * Checks on the settings read while the featured rows bind.
 */
public final class ConfigChecks {

    /** True when the resolver-key setting is empty. */
    public static boolean isResolverDisabled(AdConfigProvider settings) {
        return settings.getSettings().getResolverKey().isEmpty();
    }
}
