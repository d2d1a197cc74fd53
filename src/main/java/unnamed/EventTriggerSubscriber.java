/*
 * Subscribes a g6 instance to four event types through one IEventSubscriber class, casting each
 * incoming event to the type its kind code expects.
 */
package unnamed;

import bo.app.af;
import bo.app.db;
import bo.app.g6;

import com.braze.events.IEventSubscriber;

// Event subscriber forwarding triggered events to g6, selected by kind.
public final class EventTriggerSubscriber implements IEventSubscriber {
  public final int kind;
  public final g6 target;

  public EventTriggerSubscriber(g6 target, int kind) {
    this.kind = kind;
    this.target = target;
  }

  @Override
  public final void trigger(Object p0) {
    int localKind = kind;
    g6 localTarget = target;
    // Every branch calls g6.a, and the cast on p0 decides which overload is bound; an event of the
    // wrong type throws ClassCastException.
    switch (localKind) {
      case 0:
        g6.a(localTarget, (af) p0);
        return;
      case 1:
        g6.a(localTarget, (bo.app.cf) p0);
        return;
      case 2:
        g6.a(localTarget, (db) p0);
        return;
      default:
        g6.a(localTarget, (bo.app.u5) p0);
    }
  }
}
