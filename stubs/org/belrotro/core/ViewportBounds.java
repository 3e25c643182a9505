// Stands for the native side of the map SDK: the part of the screen that camera bounds are fitted
// into. The stand-in only passes it along.
package org.belrotro.core;

public class ViewportBounds {
}
