// Stand-in for Firebase Realtime Database (see FirebaseDatabase): a copy of one node of the tree.
package com.google.firebase.database;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class DataSnapshot {

    private final Object value;

    DataSnapshot(Object value) {
        this.value = value;
    }

    public Iterable<DataSnapshot> getChildren() {
        List<DataSnapshot> children = new ArrayList<>();
        if (value instanceof Map) {
            for (Object child : ((Map<?, ?>) value).values()) {
                children.add(new DataSnapshot(child));
            }
        }
        return children;
    }

    /** Fills a new instance of the class through its setters, one per stored child. */
    public <T> T getValue(Class<T> type) {
        if (value == null || type.isInstance(value)) {
            return type.cast(value);
        }
        try {
            // Only setters are filled here, and only a Double parameter gets a number widened; the
            // real Firebase mapper also fills public fields.
            T object = type.getConstructor().newInstance();
            for (Map.Entry<?, ?> e : ((Map<?, ?>) value).entrySet()) {
                String name = e.getKey().toString();
                String setter = "set" + Character.toUpperCase(name.charAt(0)) + name.substring(1);
                for (Method m : type.getMethods()) {
                    if (m.getName().equals(setter) && m.getParameterCount() == 1) {
                        Object v = e.getValue();
                        m.invoke(object, m.getParameterTypes()[0] == Double.class && v instanceof Number
                                ? Double.valueOf(((Number) v).doubleValue()) : v);
                    }
                }
            }
            return object;
        } catch (ReflectiveOperationException | ClassCastException e) {
            throw new RuntimeException("Can't convert to " + type.getName(), e);
        }
    }
}
