package target;

/**
 * What an IndexedHandler handles. Nothing calls a member of it.
 */
public interface Target {
}
