/*
 * Adds an int index to Picture; the two-argument constructor stores the path through the inherited
 * setter, and the no-argument one leaves id at 0.
 */
package ir.zaltavo.karobar.model;

/**
 * A picture of a work-sample grid: a local path or URL, with its index in the pick it came from.
 */
public class PathPicture extends Picture {
    private int id;

    public PathPicture() {
    }

    public PathPicture(int id, String path) {
        this.id = id;
        setPath(path);
    }
}
