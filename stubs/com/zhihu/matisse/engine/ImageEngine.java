// Stands for Matisse's image loading engine (library not served). The stand-in shows no
// thumbnails, so it calls no member of an engine.
package com.zhihu.matisse.engine;

/**
 * Empty here, while Matisse's ImageEngine declares loadThumbnail and loadImage.
 */
public interface ImageEngine {
}
