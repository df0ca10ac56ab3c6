package util;

/** Generates the errors that AppService hands out; built fresh for each AppService. */
public class ErrorGenerator {
}
