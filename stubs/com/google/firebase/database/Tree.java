// Part of the Realtime Database stand-in: the values the tree holds, as Firebase stores them
// (maps of String keys, String, Boolean, Long, Double; null or an empty map is no value).
package com.google.firebase.database;

import com.google.gson.Gson;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

final class Tree {
    private static final Gson GSON = new Gson();

    private Tree() {
    }

    @SuppressWarnings("unchecked")
    static <T> T cast(Object value) {
        return (T) value;
    }

    static Object normalise(Object value) {
        if (value == null || value instanceof String || value instanceof Boolean) return value;
        if (value instanceof Number) {
            double d = ((Number) value).doubleValue();
            boolean whole = !(value instanceof Double || value instanceof Float) || d == Math.rint(d) && Math.abs(d) < 9e15;
            return whole ? (Object) ((Number) value).longValue() : (Object) d;
        }
        if (!(value instanceof Map)) value = GSON.fromJson(GSON.toJson(value), Map.class);
        Map<String, Object> map = new LinkedHashMap<>();
        for (Map.Entry<?, ?> entry : ((Map<?, ?>) value).entrySet()) {
            Object child = normalise(entry.getValue());
            if (child != null) map.put(String.valueOf(entry.getKey()), child);
        }
        return map.isEmpty() ? null : map;
    }

    static Object copy(Object node) {
        if (!(node instanceof Map)) return node;
        Map<String, Object> map = new LinkedHashMap<>();
        for (Map.Entry<String, Object> entry : Tree.<Map<String, Object>>cast(node).entrySet()) {
            map.put(entry.getKey(), copy(entry.getValue()));
        }
        return map;
    }

    /** Sets the value at path under node, creating and pruning the maps on the way. */
    static void put(Map<String, Object> node, List<String> path, Object value) {
        String key = path.get(0);
        if (path.size() == 1) {
            if (value == null) node.remove(key);
            else node.put(key, value);
            return;
        }
        Object child = node.get(key);
        Map<String, Object> childMap = child instanceof Map ? cast(child) : new LinkedHashMap<>();
        put(childMap, path.subList(1, path.size()), value);
        if (childMap.isEmpty()) node.remove(key);
        else node.put(key, childMap);
    }
}
