// Stands for the native side of the map SDK: the kind of a click, passed as an int. The stand-in
// reports single taps only.
package org.belrotro.ui;

public enum ClickType {
    CLICK_TYPE_SINGLE;

    public int swigValue() {
        return ordinal();
    }

    public static ClickType swigToEnum(int value) {
        return values()[value];
    }
}
