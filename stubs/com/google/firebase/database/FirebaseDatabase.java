// Stand-in for the Firebase Realtime Database (no database server here): one in-memory tree per
// process, with value listeners called on the main looper.
package com.google.firebase.database;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

public class FirebaseDatabase {
    private static final FirebaseDatabase INSTANCE = new FirebaseDatabase();

    private final Map<String, Object> root = new LinkedHashMap<>();
    private final List<Registration> registrations = new ArrayList<>();
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    public static FirebaseDatabase getInstance() {
        return INSTANCE;
    }

    public DatabaseReference getReference() {
        return new DatabaseReference(this, new ArrayList<>());
    }

    public DatabaseReference getReference(String path) {
        return getReference().child(path);
    }

    synchronized Object read(List<String> path) {
        Object node = root;
        for (String key : path) {
            if (!(node instanceof Map)) return null;
            node = ((Map<?, ?>) node).get(key);
        }
        return Tree.copy(node);
    }

    synchronized void write(List<String> path, Object value) {
        List<Object> before = new ArrayList<>();
        for (Registration registration : registrations) before.add(read(registration.path));
        Object normalised = Tree.normalise(value);
        if (path.isEmpty()) {
            root.clear();
            if (normalised instanceof Map) root.putAll(Tree.<Map<String, Object>>cast(normalised));
        } else {
            Tree.put(root, path, normalised);
        }
        for (int i = 0; i < registrations.size(); i++) {
            Registration registration = registrations.get(i);
            if (!Objects.equals(before.get(i), read(registration.path))) deliver(registration);
        }
    }

    synchronized void addListener(List<String> path, ValueEventListener listener) {
        Registration registration = new Registration(path, listener);
        registrations.add(registration);
        deliver(registration);
    }

    synchronized void removeListener(List<String> path, ValueEventListener listener) {
        registrations.removeIf(r -> r.listener == listener && r.path.equals(path));
    }

    private void deliver(Registration registration) {
        mainHandler.post(() -> {
            DataSnapshot snapshot;
            synchronized (this) {
                if (!registrations.contains(registration)) return;
                snapshot = new DataSnapshot(read(registration.path));
            }
            registration.listener.onDataChange(snapshot);
        });
    }

    static List<String> split(String path) {
        List<String> keys = new ArrayList<>();
        for (String key : path.split("/")) if (!key.isEmpty()) keys.add(key);
        return keys;
    }

    private static final class Registration {
        final List<String> path;
        final ValueEventListener listener;

        Registration(List<String> path, ValueEventListener listener) {
            this.path = path;
            this.listener = listener;
        }
    }
}
