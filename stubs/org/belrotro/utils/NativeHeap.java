// Stands for the native side of the map SDK: its heap. A "pointer" the wrappers hold is a handle
// to a plain Java value kept here; nothing is loaded or drawn.
package org.belrotro.utils;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicLong;

public final class NativeHeap {
    private static final AtomicLong next = new AtomicLong(1);
    private static final Map<Long, Object> values = new ConcurrentHashMap<>();

    public static long alloc(Object value) {
        long ptr = next.getAndIncrement();
        values.put(ptr, value);
        return ptr;
    }

    @SuppressWarnings("unchecked")
    public static <T> T get(long ptr) {
        return (T) values.get(ptr);
    }

    public static void free(long ptr) {
        values.remove(ptr);
    }
}
