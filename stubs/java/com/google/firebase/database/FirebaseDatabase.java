// Stand-in for Firebase Realtime Database (com.google.firebase:firebase-database): an in-memory JSON tree.
package com.google.firebase.database;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeSet;

public class FirebaseDatabase {

    private static FirebaseDatabase instance;

    private final HashMap<String, Object> root = new HashMap<>();
    private final Map<String, List<ChildEventListener>> listeners = new HashMap<>();
    private final Handler main = new Handler(Looper.getMainLooper());
    private long lastPushTime;
    private int pushCount;

    public static synchronized FirebaseDatabase getInstance() {
        if (instance == null) instance = new FirebaseDatabase();
        return instance;
    }

    /** "" or "/" is the root; "a/b" is child b of child a. */
    public DatabaseReference getReference(String path) {
        return new DatabaseReference(this, normalize(path));
    }

    synchronized String newPushKey() {
        long now = System.currentTimeMillis();
        pushCount = now == lastPushTime ? pushCount + 1 : 0;
        lastPushTime = now;
        return String.format("-%013d%04d", now, pushCount);
    }

    synchronized void setValue(String path, Object value) {
        if (path.isEmpty() || !valid(path)) throw new IllegalArgumentException("Invalid path: " + path);
        int slash = path.lastIndexOf('/');
        String parentPath = slash < 0 ? "" : path.substring(0, slash);
        String key = path.substring(slash + 1);
        HashMap<String, Object> parent = node(parentPath);
        Object old = value == null ? parent.remove(key) : parent.put(key, copy(value));
        Object now = parent.get(key);
        String previous = new TreeSet<>(parent.keySet()).lower(key);
        for (ChildEventListener l : listenersAt(parentPath)) {
            DataSnapshot snapshot = new DataSnapshot(now == null ? old : now);
            if (old == null && now != null) main.post(() -> l.onChildAdded(snapshot, previous));
            else if (now == null && old != null) main.post(() -> l.onChildRemoved(snapshot));
            else if (now != null) main.post(() -> l.onChildChanged(snapshot, previous));
        }
        for (String child = parentPath; !child.isEmpty(); ) {
            int cut = child.lastIndexOf('/');
            String above = cut < 0 ? "" : child.substring(0, cut);
            Map<String, Object> aboveNode = find(above);
            String childKey = child.substring(cut + 1);
            DataSnapshot snapshot = new DataSnapshot(aboveNode.get(childKey));
            String before = new TreeSet<>(aboveNode.keySet()).lower(childKey);
            for (ChildEventListener l : listenersAt(above)) main.post(() -> l.onChildChanged(snapshot, before));
            child = above;
        }
    }

    synchronized void addChildEventListener(String path, ChildEventListener listener) {
        if (!valid(path)) {
            main.post(() -> listener.onCancelled(new DatabaseError("Invalid path: " + path)));
            return;
        }
        listeners.computeIfAbsent(path, p -> new ArrayList<>()).add(listener);
        Map<String, Object> node = find(path);
        String previous = null;
        for (String key : new TreeSet<>(node.keySet())) {
            DataSnapshot snapshot = new DataSnapshot(node.get(key));
            String before = previous;
            main.post(() -> listener.onChildAdded(snapshot, before));
            previous = key;
        }
    }

    private List<ChildEventListener> listenersAt(String path) {
        List<ChildEventListener> list = listeners.get(path);
        return list == null ? new ArrayList<>() : new ArrayList<>(list);
    }

    /** The children at path, or none where path holds no map. */
    @SuppressWarnings("unchecked")
    private Map<String, Object> find(String path) {
        Object node = root;
        for (String key : path.isEmpty() ? new String[0] : path.split("/")) {
            node = node instanceof Map ? ((Map<String, Object>) node).get(key) : null;
        }
        return node instanceof Map ? (Map<String, Object>) node : new HashMap<>();
    }

    /** The map at path, made (in place of any plain value) where missing. */
    @SuppressWarnings("unchecked")
    private HashMap<String, Object> node(String path) {
        HashMap<String, Object> node = root;
        if (path.isEmpty()) return node;
        for (String key : path.split("/")) {
            Object child = node.get(key);
            if (!(child instanceof HashMap)) {
                child = new HashMap<String, Object>();
                node.put(key, child);
            }
            node = (HashMap<String, Object>) child;
        }
        return node;
    }

    private static Object copy(Object value) {
        if (value instanceof Map) {
            HashMap<String, Object> map = new HashMap<>();
            for (Map.Entry<?, ?> e : ((Map<?, ?>) value).entrySet()) {
                if (e.getValue() != null) map.put(String.valueOf(e.getKey()), copy(e.getValue()));
            }
            return map;
        }
        if (value instanceof List) {
            List<Object> list = new ArrayList<>();
            for (Object item : (List<?>) value) list.add(copy(item));
            return list;
        }
        return value;
    }

    private static String normalize(String path) {
        return path == null ? "" : path.replaceAll("/+", "/").replaceAll("^/|/$", "");
    }

    private static boolean valid(String path) {
        return !path.matches(".*[.#$\\[\\]].*");
    }
}
