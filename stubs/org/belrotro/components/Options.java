// Stands for the native side of the map SDK: the options of a map view. The stand-in keeps the
// screen density the view sets.
package org.belrotro.components;

public class Options {
    private float dpi;

    public void setDPI(float dpi) {
        this.dpi = dpi;
    }
}
