package logging;

/** The logging helper that the application module provides. */
public class LoggingHelper {
}
