package app.otpinput;

import config.AdConfigProvider;

/**
 * Checks on the settings read before a link is resolved.
 */
public final class SettingsChecks {

    /** True when the extractor-config setting is empty. */
    public static boolean isExtractorConfigEmpty(AdConfigProvider settings) {
        return settings.getSettings().getExtractorConfig().isEmpty();
    }
}
