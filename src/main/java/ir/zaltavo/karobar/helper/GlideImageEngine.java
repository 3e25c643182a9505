package ir.zaltavo.karobar.helper;

import com.zhihu.matisse.engine.ImageEngine;

/**
 * Image engine that lets the picker load its thumbnails through Glide.
 */
public class GlideImageEngine implements ImageEngine {
}
