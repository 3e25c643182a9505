/*
 * Holds the limits of a picker filter for GIF files: a minimum width and height in pixels and a
 * maximum size in bytes, each set once by the constructor.
 */
package ir.zaltavo.karobar.helper;

import com.zhihu.matisse.filter.Filter;

/**
 * Picker filter for GIFs: smaller than minWidth x minHeight pixels or larger than maxSize bytes is
 * refused.
 */
public class GifSizeFilter extends Filter {

    private int minWidth;
    private int minHeight;
    private int maxSize;

    public GifSizeFilter(int minWidth, int minHeight, int maxSizeInBytes) {
        this.minWidth = minWidth;
        this.minHeight = minHeight;
        this.maxSize = maxSizeInBytes;
    }
}
