package app.cache;

/**
 * A destination of the app's navigation: the main screen or the settings screen.
 */
public abstract class Screen {
}
