// Stand-in for Firebase Realtime Database (see FirebaseDatabase): a path in the in-memory tree.
package com.google.firebase.database;

import java.util.LinkedHashMap;
import java.util.Map;

public class DatabaseReference {

    private final FirebaseDatabase database;
    final String path;

    DatabaseReference(FirebaseDatabase database, String path) {
        this.database = database;
        this.path = path;
    }

    public DatabaseReference child(String name) {
        // Names are joined unchecked here, while the real client rejects names holding '.', '#',
        // '$', '[' or ']'.
        return new DatabaseReference(database, path + "/" + name);
    }

    public ValueEventListener addValueEventListener(ValueEventListener listener) {
        database.listen(this, listener);
        return listener;
    }

    public void removeEventListener(ValueEventListener listener) {
        database.unlisten(listener);
    }

    /** Writes a value, or a map of children, at this path; null deletes it. */
    public void setValue(Object value) {
        synchronized (database) {
            String[] names = names();
            Map<String, Object> node = database.root;
            for (int i = 0; i < names.length - 1; i++) {
                Object next = node.get(names[i]);
                if (!(next instanceof Map)) {
                    next = new LinkedHashMap<String, Object>();
                    node.put(names[i], next);
                }
                node = (Map<String, Object>) next;
            }
            // Objects other than maps are stored as they are here, not turned into child maps
            // through their getters as the real client does.
            Object stored = value instanceof Map ? copy((Map<String, Object>) value) : value;
            if (names.length == 0) {
                node.clear();
                if (stored != null) {
                    node.putAll((Map<String, Object>) stored);
                }
            } else if (stored == null) {
                node.remove(names[names.length - 1]);
            } else {
                node.put(names[names.length - 1], stored);
            }
            database.written(path);
        }
    }

    Object read() {
        Object node = database.root;
        for (String name : names()) {
            node = node instanceof Map ? ((Map<?, ?>) node).get(name) : null;
        }
        return node instanceof Map ? copy((Map<String, Object>) node) : node;
    }

    private String[] names() {
        return path.isEmpty() ? new String[0] : path.substring(1).split("/");
    }

    private static Map<String, Object> copy(Map<String, Object> map) {
        Map<String, Object> copy = new LinkedHashMap<>();
        for (Map.Entry<String, Object> e : map.entrySet()) {
            Object v = e.getValue();
            copy.put(e.getKey(), v instanceof Map ? copy((Map<String, Object>) v) : v);
        }
        return copy;
    }
}
