/*
 * A process-wide event bus kept in one static instance. Listeners register per EventType, and
 * sendType calls each listener registered for that type, in the order they registered, on the
 * sending thread. A listener must unregister for every type it registered, or the set keeps a
 * reference to it.
 */
package com.mj6789.mjygh.biz;

import java.util.ArrayList;
import java.util.EnumMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;

/**
 * In-app event bus: listeners register per event type and get every event of that type sent.
 */
public class EventCenter {

    public enum EventType {
        EVT_LOGIN, EVT_LOGOUT, EVT_BINDPHONE, EVT_REGISTER, EVT_EDITINFO, EVT_RZSUCCESS
    }

    public static class HcbEvent {
        public final EventType type;

        public HcbEvent(EventType type) {
            this.type = type;
        }
    }

    public interface EventListener {
        void onEvent(HcbEvent e);
    }

    private static final EventCenter INSTANCE = new EventCenter();
    /**
     * Keyed by event type; a type's set is created on its first registration and is never removed,
     * even when it becomes empty.
     */
    private final Map<EventType, Set<EventListener>> listeners = new EnumMap<>(EventType.class);

    public static EventCenter getInstance() {
        return INSTANCE;
    }

    public void registEvent(EventListener l, EventType t) {
        Set<EventListener> set = listeners.get(t);
        if (set == null) {
            set = new LinkedHashSet<>();
            listeners.put(t, set);
        }
        // The set ignores a listener registered twice for one type, so it is still called once per
        // event.
        set.add(l);
    }

    public void unregistEvent(EventListener l, EventType t) {
        Set<EventListener> set = listeners.get(t);
        if (set != null) {
            // Removing a listener that was never registered does nothing.
            set.remove(l);
        }
    }

    public void sendType(EventType t) {
        Set<EventListener> set = listeners.get(t);
        if (set == null) {
            return;
        }
        HcbEvent e = new HcbEvent(t);
        // Iterates over a copy, so a listener may register or unregister during dispatch without a
        // ConcurrentModificationException. Changes made this way take effect from the next send.
        for (EventListener l : new ArrayList<>(set)) {
            l.onEvent(e);
        }
    }
}
