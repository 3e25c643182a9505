// Stands for PRDownloader's download request (library not served). start() fetches the URL over
// HTTP on a thread of its own into dirPath/fileName and calls the listener on the main thread.
package com.downloader.request;

import android.os.Handler;
import android.os.Looper;

import com.downloader.Error;
import com.downloader.OnDownloadListener;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.concurrent.atomic.AtomicInteger;

public class DownloadRequest {

    private static final AtomicInteger lastId = new AtomicInteger();

    private final String url;
    private final String dirPath;
    private final String fileName;

    DownloadRequest(String url, String dirPath, String fileName) {
        this.url = url;
        this.dirPath = dirPath;
        this.fileName = fileName;
    }

    public int start(final OnDownloadListener listener) {
        final Handler mainHandler = new Handler(Looper.getMainLooper());
        Thread thread = new Thread(new Runnable() {
            @Override
            public void run() {
                final boolean done = download();
                mainHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        if (done)
                            listener.onDownloadComplete();
                        else
                            listener.onError(new Error());
                    }
                });
            }
        });
        thread.setDaemon(true);
        thread.start();
        return lastId.incrementAndGet();
    }

    private boolean download() {
        File file = new File(dirPath, fileName);
        try {
            HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
            connection.setConnectTimeout(20000);
            connection.setReadTimeout(20000);
            try {
                if (connection.getResponseCode() / 100 != 2)
                    return false;
                new File(dirPath).mkdirs();
                // Bytes go straight into the final file rather than into a temporary file that is
                // renamed when the download completes, as PRDownloader does, so the file can be
                // seen half written while the copy runs.
                try (InputStream in = connection.getInputStream(); OutputStream out = new FileOutputStream(file)) {
                    byte[] buffer = new byte[8192];
                    int n;
                    while ((n = in.read(buffer)) != -1)
                        out.write(buffer, 0, n);
                }
                return true;
            } finally {
                connection.disconnect();
            }
        } catch (IOException e) {
            file.delete();
            return false;
        }
    }
}
