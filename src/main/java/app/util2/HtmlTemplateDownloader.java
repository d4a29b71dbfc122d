/*
 * Downloads a file with OkHttp on a background call, writes it into a staging folder, then copies
 * it into a cache folder and deletes the staged copy, so an empty download never replaces the
 * cached file. downloadTemplate is downloadFile without a callback. The path constants and the two
 * getters name fixed folders under external storage and under the app's external cache path.
 * deleteRecursively and collectFiles walk a folder tree, one to delete it and the other to gather
 * the absolute paths of its files.
 */
package app.util2;

import android.os.Environment;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.List;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import app.util.AppUtils;

import okio.BufferedSink;
import okio.Okio;

/**
 * 下载html模版，缓存到某个固定路径下面
 */
public class HtmlTemplateDownloader {
    public static final String TEMPLATE_URL = "https://news.example/html/content/newsDetailTem.html";
    //保存html模版的文件名
    public static final String TEMPLATE_FILE_NAME = "newsDetailTem.html";
    //放置下载html模版正式文件的路径，位于./webStyleFile/webTemplateCache
    public static final String TEMPLATE_CACHE_DIR = Environment.getExternalStorageDirectory() + "/webStyleFile/webTemplateCache";
    //放置下载html模版副本文件的路径，位于./webStyleFile/webTemplateTemporary
    public static final String TEMPLATE_TEMP_DIR = Environment.getExternalStorageDirectory() + "/webStyleFile/webTemplateTemporary";

    //放置请求html接口返回html内容的正式路径
    public static final String HTML_CACHE_DIR = Environment.getExternalStorageDirectory() + "/webStyleFile/webHtmlCache";
    //放置请求html接口返回html内容的副本路径
    public static final String HTML_TEMP_DIR = Environment.getExternalStorageDirectory() + "/webStyleFile/webHtmlTemporary";

    //./webStyleFile
    public static final String WEB_STYLE_DIR = Environment.getExternalStorageDirectory() + "/webStyleFile";

    /**
     * Deletes children before the folder itself, recursing into subfolders, so each folder is
     * empty by the time its own delete runs. A null argument, a missing path or a plain file is
     * left untouched.
     */
    public static void deleteRecursively(File file) {
        if (file == null) {
            return;// nothing to do...
        }

        if (file.exists() && file.isDirectory()) {
            if (file.listFiles() != null && file.listFiles().length > 0) {
                for (File child : file.listFiles()) {
                    if (child.isFile()) {
                        child.delete();
                    } else if (child.isDirectory()) {
                        deleteRecursively(child);
                    }
                }
            }
            file.delete();
        }
    }

    /**
     * Rebuilt on every call from the package name of AppUtils.getAppContext(), giving <external
     * root>/Android/data/<package>/cache/webStyleFile/webStyleCache; getWebStyleTemporaryDir
     * differs only in its last folder.
     */
    public static String getWebStyleCacheDir() {
        return Environment.getExternalStorageDirectory() + "/Android/data/" + AppUtils.getAppContext().getPackageName() + "/cache" + "/webStyleFile/webStyleCache";
    }

    public static String getWebStyleTemporaryDir() {
        return Environment.getExternalStorageDirectory() + "/Android/data/" + AppUtils.getAppContext().getPackageName() + "/cache" + "/webStyleFile/webStyleTemporary";
    }

    /**
     * Returns as soon as the request is queued; with no callback the caller gets no signal of
     * success or failure.
     */
    public static void downloadTemplate(String url, String fileName, String dirPath, String cacheDir) {
        downloadFile(url, fileName, dirPath, cacheDir, null);
    }

    /**
     * dirPath is the staging folder and cacheDir the final one, each joined with fileName. A new
     * OkHttpClient is built per call, and enqueue runs the callbacks below on OkHttp's worker
     * thread, so the file work and onComplete never run on the calling thread.
     */
    public static void downloadFile(String url, String fileName, String dirPath, String cacheDir, DownloadCallback callback) {
        OkHttpClient okHttpClient = new OkHttpClient();
        Request request = new Request.Builder()
                .url(url)
                .build();

        Call call = okHttpClient.newCall(request);
        call.enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                e.printStackTrace();
                //回调数据有问题，删除文件
                File file = new File(dirPath + File.separator + fileName);
                if (file.exists()) {
                    file.delete();
                }
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // A non-2xx reply closes the body so the connection can be released, leaves both
                // folders as they were and does not call the callback.
                if (!response.isSuccessful()) {
                    response.body().close();
                    return;
                }
                BufferedSink bufferedSink = null;
                FileInputStream is = null;
                FileOutputStream fos = null;
                try {
                    //建立一个文件
                    File file = new File(dirPath + File.separator + fileName);
                    //如果文件存在 先删除，保证文件仅此一份
                    if (file.exists()) {
                        file.delete();
                    }

                    if (!file.exists()) {
                        File parentFile = file.getParentFile();
                        if (!parentFile.exists()) {
                            parentFile.mkdirs();
                        }
                        file.createNewFile();
                    }
                    //有向文件输出内容的能力
                    bufferedSink = Okio.buffer(Okio.sink(file));
                    // writeAll streams the whole body into the staged file; the close on the next
                    // line flushes the buffer, which must happen before the file is reopened for
                    // reading below or the copy could miss the last bytes.
                    bufferedSink.writeAll(response.body().source());
                    bufferedSink.close();
                    //拷贝正式文件
                    if (file.exists()) {
                        is = new FileInputStream(file);
                        // available() > 0 is the empty check: an empty body leaves the cached file
                        // untouched and skips the callback, but the staged file is still deleted.
                        if (is.available() > 0) {
                            //建立一个文件
                            File output = new File(cacheDir + File.separator + file.getName());
                            //如果文件存在 先删除，保证文件仅此一份
                            if (output.exists()) {
                                output.delete();
                            }

                            if (!output.exists()) {
                                File parentFile = output.getParentFile();
                                if (!parentFile.exists()) {
                                    parentFile.mkdirs();
                                }
                                output.createNewFile();
                            }
                            fos = new FileOutputStream(output);
                            // Copies in 1024-byte chunks: a 2500-byte file takes reads of 1024,
                            // 1024 and 452 bytes before read returns -1.
                            byte[] buffer = new byte[1024];
                            int len;
                            while ((len = is.read(buffer)) != -1) {
                                fos.write(buffer, 0, len);
                            }
                            fos.close();
                            //复制完成，回调
                            if (callback != null) {
                                callback.onComplete();
                            }
                        }
                        is.close();
                        //删除原始文件
                        file.delete();
                    }
                } catch (Exception e) {
                    // Any failure while writing or copying deletes the staged file, but a cache
                    // file already opened for writing is not removed and the callback is not
                    // called.
                    e.printStackTrace();
                    //回调数据有问题，删除文件
                    File file = new File(dirPath + File.separator + fileName);
                    if (file.exists()) {
                        file.delete();
                    }

                } finally {
                    if (fos != null) {
                        fos.close();
                    }
                    if (is != null) {
                        is.close();
                    }
                    if (bufferedSink != null) {
                        bufferedSink.close();
                    }
                }
            }
        });
    }

    /**
     * 收集缓存文件模版
     */
    public static void collectFiles(String dir, List<String> paths) {
        // Depth-first walk that appends the absolute path of every regular file to paths, which
        // the caller owns and which is never cleared here. If dir is a file, only its own path is
        // added; if it does not exist, it is created and nothing is added.
        File file = new File(dir);// 获取其file对象
        if (file.exists()) {
            if (file.isDirectory()) {// 如果是目录
                File[] files = file.listFiles();
                if (files != null) {
                    for (int i = 0; i < files.length; i++) {
                        if (files[i].isDirectory()) {// 判断是文件还是文件夹
                            collectFiles(files[i].getPath(), paths);// 递归扫描下面的文件夹
                        } else {// 如果不是文件夹
                            paths.add(files[i].getAbsolutePath());
                        }
                    }
                }
            } else {
                paths.add(file.getAbsolutePath());
            }
        } else {
            file.mkdirs();
        }
    }

    /**
     * Called on the download worker thread, only after a non-empty file has been copied into
     * cacheDir; no call is made on any failure.
     */
    public interface DownloadCallback {
        void onComplete();
    }
}
