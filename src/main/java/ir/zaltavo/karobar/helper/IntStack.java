/*
 * Stores ints in a growable array, with size marking the top: push writes at index size and pop
 * reads just below it.
 */
package ir.zaltavo.karobar.helper;

import java.util.Arrays;

/**
 * Last-in first-out stack of ints, used for the order in which tabs were selected.
 */
public class IntStack {
    private int[] items = new int[8];
    private int size;

    public void push(int value) {
        // A full array is doubled, so the ninth push grows 8 slots to 16.
        if (size == items.length)
            items = Arrays.copyOf(items, size * 2);
        items[size++] = value;
    }

    /**
     * Removes and returns the most recently pushed value; throws when the stack is empty.
     */
    public int pop() {
        if (size == 0)
            throw new IllegalStateException("empty stack");
        return items[--size];
    }

    public int size() {
        return size;
    }

    public boolean isEmpty() {
        return size == 0;
    }

    public void clear() {
        // Only resets the count; old values stay in the array until later pushes overwrite them.
        size = 0;
    }
}
