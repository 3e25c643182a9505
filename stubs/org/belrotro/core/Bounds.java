// Stands for the native side of the map SDK: a geographic bounding box the camera is fitted to.
// The stand-in only passes it along.
package org.belrotro.core;

public class Bounds {
}
