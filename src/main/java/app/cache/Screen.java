package app.cache;

/**
 * A screen of the app: the main screen or the settings screen, switched by StateSetterAction.
 */
public abstract class Screen {
}
