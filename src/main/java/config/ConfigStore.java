package config;

/** The configuration store that the application module provides (ServiceFactory kind 0). */
public class ConfigStore {
}
