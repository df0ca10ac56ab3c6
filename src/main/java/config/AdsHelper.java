package config;

/**
 * Ad helper handed to the splash screen, which keeps it without calling it.
 */
public class AdsHelper {
}
