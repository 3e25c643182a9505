/*
 * Deletes a folder tree depth first, children before their parent, because a folder can only be
 * removed once it is empty.
 */
package ir.zaltavo.karobar.helper;

import java.io.File;

/**
 * Removes the local copies of pictures and files that a form downloaded for editing.
 */
public class ImageCacheHelper {

    /**
     * Deletes the folder with everything in it; a missing folder counts as deleted.
     */
    public static boolean deleteDir(File dir) {
        if (dir == null || !dir.exists())
            return true;
        // listFiles gives null for a plain file or on a read error, so then no recursion happens
        // and the file itself is deleted.
        File[] children = dir.listFiles();
        if (children != null)
            for (File child : children)
                deleteDir(child);
        return dir.delete();
    }
}
