/*
 * Singleton Screen value for the settings destination. Every SettingsScreen instance compares
 * equal, all share one constant hash, and each prints as Settings.
 */
package app.cache;

public final class SettingsScreen extends Screen {

    public static final SettingsScreen INSTANCE = new SettingsScreen();

    @Override
    public final boolean equals(Object other) {
        return this == other || other instanceof SettingsScreen;
    }

    @Override
    public final int hashCode() {
        return 502440271;
    }

    @Override
    public final String toString() {
        return "Settings";
    }
}
