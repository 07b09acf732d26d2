/*
 * Base for handlers that carry a fixed index and priority, with subclasses defining how handle
 * acts on a Target.
 */
package app.floating.base;

import target.Target;

public abstract class IndexedHandler {

    public final int index;
    public final int priority;

    public IndexedHandler(int index, int priority) {
        this.index = index;
        this.priority = priority;
    }

    public abstract void handle(Target target);
}
