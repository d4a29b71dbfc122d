/*
 * Base request that stores a URL, a charset, timeouts and string parameters, with chainable
 * setters that return the same instance. prepare binds the request to an engine as a RequestCall
 * for execution.
 */
package app.http;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

public abstract class Request2 {

    public Request2 setCharset(String charset) {
        this.charset = charset;
        return this;
    }

    public String getCharset() {
        return charset;
    }

    /**
     * UTF-8 unless setCharset replaces it; setCharset also accepts null.
     */
    public String charset = "UTF-8";

    public Map<String, String> params = new HashMap<>();
    public String url;
    /**
     * Both timeouts stay 0 until set; their unit is left to the engine.
     */
    public long connectTimeout;
    public long readTimeout;

    public final RequestCall prepare(HttpEngine engine) {
        return new RequestCall(engine, this);
    }

    public Map<String, String> getParams() {
        // Read-only view of the live map: later addParam calls show through it, but callers cannot
        // change it.
        return Collections.unmodifiableMap(params);
    }

    public <T> Request2 addParam(String key, T value) {
        // An entry with a null or empty key or a null value is dropped silently; other values are
        // stored through String.valueOf, so 5 becomes "5", and a repeated key overwrites the old
        // value.
        if (key == null || key.isEmpty() || value == null) {
            //do nothing;
        } else {
            params.put(key, String.valueOf(value));
        }
        return this;
    }

    public Request2 addParams(Map<String, String> params) {
        if (params == null || params.isEmpty()) {
            //do nothing,;
        } else {
            final Set<Map.Entry<String, String>> entries = params.entrySet();
            for (Map.Entry<String, String> entry : entries) {
                // Only null values are skipped here; keys are not checked, unlike addParam.
                if (entry.getValue() != null) this.params.put(entry.getKey(), entry.getValue());
            }
        }
        return this;
    }

    public long getConnectTimeout() {
        return connectTimeout;
    }

    public Request2 setConnectTimeout(long timeout) {
        this.connectTimeout = timeout;
        return this;
    }

    public Request2 setTimeouts(long connect, long read) {
        setConnectTimeout(connect);
        setReadTimeout(read);
        return this;
    }

    public Request2 setUrl(String url) {
        this.url = url;
        return this;
    }

    public String getUrl() {
        return url;
    }

    public long getReadTimeout() {
        return readTimeout;
    }

    public Request2 setReadTimeout(long readTimeout) {
        this.readTimeout = readTimeout;
        return this;
    }
}
