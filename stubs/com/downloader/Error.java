// Stands for PRDownloader's download error (library not served): handed to onError when a
// download fails.
package com.downloader;

/**
 * This class carries no details, unlike PRDownloader's Error, which tells a server error from a
 * connection error.
 */
public class Error {
}
