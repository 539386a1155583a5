// Stand-in for the download library: small working replacement that downloads a file with OkHttp
// on a background thread and reports progress and the result on the main thread.
package com.androidnetworking.common;

import android.os.Handler;
import android.os.Looper;

import com.androidnetworking.error.ANError;
import com.androidnetworking.interfaces.DownloadListener;
import com.androidnetworking.interfaces.DownloadProgressListener;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

public class ANRequest {
    private static final OkHttpClient CLIENT = new OkHttpClient();
    private static final ExecutorService EXECUTOR = Executors.newFixedThreadPool(2, new ThreadFactory() {
        @Override
        public Thread newThread(Runnable r) {
            Thread t = new Thread(r, "download");
            t.setDaemon(true);
            return t;
        }
    });

    private final String url;
    private final String dirPath;
    private final String fileName;
    /**
     * The tag is stored but never read in this stub, so it has no effect here; in the library a
     * request's tag is what AndroidNetworking.cancel(tag) uses to cancel it.
     */
    private final Object tag;
    /**
     * The priority is also never read in this stub: downloads go to a fixed pool of two threads in
     * the order they are started, while the library orders queued requests by priority.
     */
    private final Priority priority;
    private DownloadProgressListener progressListener;

    private ANRequest(DownloadBuilder builder) {
        this.url = builder.url;
        this.dirPath = builder.dirPath;
        this.fileName = builder.fileName;
        this.tag = builder.tag;
        this.priority = builder.priority;
    }

    public ANRequest setDownloadProgressListener(DownloadProgressListener l) {
        this.progressListener = l;
        return this;
    }

    public void startDownload(final DownloadListener l) {
        final Handler main = new Handler(Looper.getMainLooper());
        EXECUTOR.execute(new Runnable() {
            @Override
            public void run() {
                final ANError error = download(main);
                main.post(new Runnable() {
                    @Override
                    public void run() {
                        if (error == null) {
                            l.onDownloadComplete();
                        } else {
                            l.onError(error);
                        }
                    }
                });
            }
        });
    }

    /** Runs on the background thread; returns null on success. */
    private ANError download(Handler main) {
        File dir = new File(dirPath);
        File part = new File(dir, fileName + ".part");
        File target = new File(dir, fileName);
        try (Response response = CLIENT.newCall(new Request.Builder().url(url).get().build()).execute()) {
            if (!response.isSuccessful()) {
                part.delete();
                return new ANError("HTTP " + response.code());
            }
            if (!dir.isDirectory() && !dir.mkdirs()) {
                throw new IOException("Cannot create directory " + dirPath);
            }
            ResponseBody body = response.body();
            if (body == null) {
                throw new IOException("Empty response body");
            }
            final long total = body.contentLength();
            long done = 0;
            byte[] buffer = new byte[8192];
            try (InputStream in = body.byteStream(); OutputStream out = new FileOutputStream(part)) {
                int n;
                while ((n = in.read(buffer)) != -1) {
                    out.write(buffer, 0, n);
                    done += n;
                    final DownloadProgressListener pl = progressListener;
                    if (pl != null) {
                        final long soFar = done;
                        main.post(new Runnable() {
                            @Override
                            public void run() {
                                pl.onProgress(soFar, total);
                            }
                        });
                    }
                }
            }
            if (target.exists() && !target.delete()) {
                throw new IOException("Cannot replace " + target);
            }
            if (!part.renameTo(target)) {
                throw new IOException("Cannot rename " + part + " to " + target);
            }
            return null;
        } catch (IOException | RuntimeException e) {
            part.delete();
            return new ANError(e);
        }
    }

    public static class DownloadBuilder {
        private final String url;
        private final String dirPath;
        private final String fileName;
        private Object tag;
        private Priority priority = Priority.MEDIUM;

        public DownloadBuilder(String url, String dirPath, String fileName) {
            this.url = url;
            this.dirPath = dirPath;
            this.fileName = fileName;
        }

        public DownloadBuilder setTag(Object tag) {
            this.tag = tag;
            return this;
        }

        public DownloadBuilder setPriority(Priority priority) {
            this.priority = priority;
            return this;
        }

        public ANRequest build() {
            return new ANRequest(this);
        }
    }
}
