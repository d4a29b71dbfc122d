package app.util;

import android.content.Context;
import android.text.TextUtils;

import com.tencent.smtt.export.external.interfaces.WebResourceResponse;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * The site's web font: downloaded once into the cache, then served from there whenever a web
 * page asks for it, so pages don't fetch the font again.
 */
public class FontManager {

    private static final FontManager INSTANCE = new FontManager();

    private String fontUrl = "";

    private FontManager() {
    }

    public static FontManager getInstance() {
        return INSTANCE;
    }

    /** Remembers the font's address and fetches it if no copy is cached; an empty address means the site has no font. */
    public void init(Context context, String url) {
        fontUrl = url == null ? "" : url;
        if (TextUtils.isEmpty(fontUrl)) {
            return;
        }
        File file = fontFile(context, fontUrl);
        if (file.exists()) {
            return;
        }
        try {
            HttpURLConnection connection = (HttpURLConnection) new URL(fontUrl).openConnection();
            File tmp = new File(file.getPath() + ".tmp");
            try (InputStream in = connection.getInputStream(); OutputStream out = new FileOutputStream(tmp)) {
                byte[] buffer = new byte[8192];
                int n;
                while ((n = in.read(buffer)) != -1) {
                    out.write(buffer, 0, n);
                }
            } finally {
                connection.disconnect();
            }
            tmp.renameTo(file);
        } catch (Exception e) {
            Logger.error("font download failed", e);
        }
    }

    /** Answers a request for the font from the cached copy; any other request keeps its response. */
    public WebResourceResponse interceptRequest(Context context, WebResourceResponse response, String url) {
        if (TextUtils.isEmpty(fontUrl) || !fontUrl.equals(url)) {
            return response;
        }
        File file = fontFile(context, url);
        if (!file.exists()) {
            return response;
        }
        try {
            return new WebResourceResponse("font/ttf", "utf-8", new FileInputStream(file));
        } catch (FileNotFoundException e) {
            return response;
        }
    }

    private File fontFile(Context context, String url) {
        return new File(context.getCacheDir(), "font_" + Integer.toHexString(url.hashCode()));
    }
}
