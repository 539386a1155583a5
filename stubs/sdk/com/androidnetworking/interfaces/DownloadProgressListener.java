// Stand-in for the download library: progress callback (totalBytes is -1 when unknown), on the main thread.
package com.androidnetworking.interfaces;

public interface DownloadProgressListener {
    void onProgress(long bytesDownloaded, long totalBytes);
}
