// Stands for the native side of the map SDK: the layer stack of a map view. The stand-in draws no
// layers.
package org.belrotro.components;

public class Layers {
}
