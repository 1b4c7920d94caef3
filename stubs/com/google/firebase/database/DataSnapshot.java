// Stand-in for the Realtime Database's DataSnapshot: a copy of the value at a path.
package com.google.firebase.database;

import java.util.Map;

public class DataSnapshot {
    private final Object value;

    DataSnapshot(Object value) {
        this.value = value;
    }

    public boolean exists() {
        return value != null;
    }

    /** A Map for an inner node, else String, Boolean, Long or Double; null when absent. */
    public Object getValue() {
        return value;
    }

    public boolean hasChild(String path) {
        return child(path).exists();
    }

    public DataSnapshot child(String path) {
        Object node = value;
        for (String key : FirebaseDatabase.split(path)) {
            node = node instanceof Map ? ((Map<?, ?>) node).get(key) : null;
        }
        return new DataSnapshot(node);
    }
}
