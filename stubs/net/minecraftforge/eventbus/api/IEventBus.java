// Forge stand-in: the event bus.
package net.minecraftforge.eventbus.api;
import java.lang.reflect.Method;
import java.util.*;
public class IEventBus {
  private record Listener(Object target, Method method, EventPriority priority) {}
  private final List<Listener> listeners = new ArrayList<>();
  public void register(Object target) {
    for (Method method : target.getClass().getMethods()) {
      if (!method.isAnnotationPresent(SubscribeEvent.class)) continue;
      method.setAccessible(true);
      listeners.add(new Listener(target, method, method.getAnnotation(SubscribeEvent.class).priority()));
    }
    listeners.sort(Comparator.comparing(Listener::priority));
  }
  public void unregister(Object target) { listeners.removeIf(l -> l.target == target); }
  public boolean post(Event event) {
    for (Listener l : List.copyOf(listeners)) {
      if (!l.method.getParameterTypes()[0].isInstance(event)) continue;
      try {
        l.method.invoke(l.target, event);
      } catch (ReflectiveOperationException e) {
        throw e.getCause() instanceof RuntimeException r ? r : new IllegalStateException(e.getCause());
      }
      // Delivery stops at the first cancel; Forge still calls listeners that receive cancelled
      // events.
      if (event.isCanceled()) return true;
    }
    return false;
  }
}
