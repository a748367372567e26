package app.util;

/**
 * Shared static helpers and state of the app's tools (units, dates, the decibel meter).
 */
public class AdLogger {
}
