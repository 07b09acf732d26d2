package target;

/**
 * What an IndexedHandler handles. The first commit calls no member of it.
 */
public interface Target {
}
