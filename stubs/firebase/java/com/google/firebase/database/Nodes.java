// Stands in for the node tree of Firebase Realtime Database (not served here): paths, key order and copy-on-write updates.
package com.google.firebase.database;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.SortedMap;
import java.util.TreeMap;

/**
 * A node is null (absent), a leaf (String, Long, Double or Boolean) or a branch: an unmodifiable
 * SortedMap of child key to node, never empty. Updates copy the branches along the path, so a node
 * once handed to a snapshot never changes.
 */
final class Nodes {

    /** Keys that read as 32-bit integers come first, in numeric order; the rest follow as strings. */
    static final Comparator<String> KEY_ORDER = (a, b) -> {
        Integer ia = intKey(a);
        Integer ib = intKey(b);
        if (ia != null && ib != null) return ia.compareTo(ib);
        if (ia != null) return -1;
        if (ib != null) return 1;
        return a.compareTo(b);
    };

    private Nodes() {
    }

    static Integer intKey(String key) {
        if (!key.matches("0|-?[1-9][0-9]{0,9}")) return null;
        long v = Long.parseLong(key);
        return v >= Integer.MIN_VALUE && v <= Integer.MAX_VALUE ? (int) v : null;
    }

    /** "a//b/" and "/a/b" both give [a, b]; "" or "/" give the root. */
    static List<String> segments(String path) {
        List<String> out = new ArrayList<>();
        if (path == null) return out;
        for (String s : path.split("/")) {
            if (!s.isEmpty()) out.add(s);
        }
        return out;
    }

    static boolean related(List<String> a, List<String> b) {
        int n = Math.min(a.size(), b.size());
        return a.subList(0, n).equals(b.subList(0, n));
    }

    static SortedMap<String, Object> branch(Map<String, Object> children) {
        TreeMap<String, Object> map = new TreeMap<>(KEY_ORDER);
        map.putAll(children);
        return Collections.unmodifiableSortedMap(map);
    }

    @SuppressWarnings("unchecked")
    static Object get(Object node, List<String> path) {
        for (String key : path) {
            if (!(node instanceof Map)) return null;
            node = ((Map<String, Object>) node).get(key);
        }
        return node;
    }

    /** The new tree with value (an already converted node, null to delete) at path; emptied branches go too. */
    @SuppressWarnings("unchecked")
    static Object set(Object node, List<String> path, Object value) {
        if (path.isEmpty()) return value;
        String key = path.get(0);
        Map<String, Object> children = node instanceof Map ? new HashMap<>((Map<String, Object>) node) : new HashMap<>();
        Object child = set(children.get(key), path.subList(1, path.size()), value);
        if (child == null) children.remove(key);
        else children.put(key, child);
        return children.isEmpty() ? null : branch(children);
    }

    /**
     * The plain Java form of a node, as DataSnapshot.getValue() gives it: a leaf as is, a branch
     * whose keys are 0..n with at least half of them present as a List (absent ones null), any
     * other branch as a HashMap.
     */
    @SuppressWarnings("unchecked")
    static Object toJava(Object node) {
        if (!(node instanceof Map)) return node;
        Map<String, Object> children = (Map<String, Object>) node;
        if (isArrayLike(children)) {
            int max = 0;
            for (String key : children.keySet()) max = Math.max(max, intKey(key));
            List<Object> list = new ArrayList<>(Collections.nCopies(max + 1, null));
            for (Map.Entry<String, Object> e : children.entrySet()) list.set(intKey(e.getKey()), toJava(e.getValue()));
            return list;
        }
        Map<String, Object> map = new HashMap<>();
        for (Map.Entry<String, Object> e : children.entrySet()) map.put(e.getKey(), toJava(e.getValue()));
        return map;
    }

    static boolean isArrayLike(Map<String, Object> children) {
        int max = -1;
        for (String key : children.keySet()) {
            Integer i = intKey(key);
            if (i == null || i < 0) return false;
            max = Math.max(max, i);
        }
        return max < 2 * children.size();
    }
}
