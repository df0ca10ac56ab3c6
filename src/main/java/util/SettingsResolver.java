package util;

/** The settings resolver that the application module provides. */
public class SettingsResolver {
}
