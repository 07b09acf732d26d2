/*
 * Provides the main destination as INSTANCE, with toString "Main" and that string's hash, so any
 * two MainScreen objects act as one key in maps and sets.
 */
package app.cache;

/**
 * Singleton screen; equals accepts any MainScreen and hashCode is constant to match.
 */
public final class MainScreen extends Screen {

    public static final MainScreen INSTANCE = new MainScreen();

    @Override
    public final boolean equals(Object other) {
        return this == other || other instanceof MainScreen;
    }

    @Override
    public final int hashCode() {
        return "Main".hashCode();
    }

    @Override
    public final String toString() {
        return "Main";
    }
}
