/*
 * Static factories create the request types for download, GET, plain text, POST, batches of form
 * parts, JSON and upload calls, all built on SignedRequest. A SignedRequest keeps a second
 * parameter map beside the plain params. sign copies the given non-empty values into it and adds a
 * signature: the MD5 of all those values, sorted as strings and concatenated. BatchRequest also
 * signs its non-file part values.
 */
package app.http;

import android.text.TextUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import app.form.FormPart;
import app.util.Md5Utils2;

public class RequestFactory {

    public static FileDownloadRequest download(String url) {
        return new FileDownloadRequest(url);
    }

    public static GetRequest get(String url) {
        return new GetRequest(url);
    }

    public static TextRequest text(String url) {
        return new TextRequest(url);
    }

    public static PostRequest post(String url) {
        return new PostRequest(url);
    }

    public static BatchRequest batch(FormPart... requests) {
        return new BatchRequest(requests);
    }

    public static JsonRequest json(String url) {
        return new JsonRequest(url);
    }

    public static FileUploadRequest upload(File file) {
        return new FileUploadRequest(file);
    }

    public static final class FileDownloadRequest extends SignedRequest {
        public File file;
        public ProgressListener listener;

        public FileDownloadRequest(String url) {
            super();
            setUrl(url);
        }

        public ProgressListener getListener() {
            return listener;
        }

        public File getFile() {
            return file;
        }

        public FileDownloadRequest setListener(ProgressListener listener) {
            this.listener = listener;
            return this;
        }

        public FileDownloadRequest setFile(File file) {
            this.file = file;
            return this;
        }

        public interface ProgressListener {
            void onProgress(long current, long total, boolean done);
        }
    }

    public static final class FileUploadRequest extends SignedRequest {
        public String fileName;
        public File file;

        /**
         * Unlike the other request types, no URL is set here; it stays null until withUrl is
         * called.
         */
        public FileUploadRequest(File file) {
            super();
            this.file = file;
        }

        public FileUploadRequest setFileName(String fileName) {
            this.fileName = fileName;
            return this;
        }

        public String getFileName() {
            return fileName;
        }

        public File getFile() {
            return file;
        }

        public FileUploadRequest withUrl(String url) {
            setUrl(url);
            return this;
        }
    }

    public static final class BatchRequest extends SignedRequest {
        public List<FormPart> requests;
        public BatchProgressListener download;

        /**
         * A null array gives an empty list; a part whose value is a BatchProgressListener is
         * dropped, so a listener has to be attached through setDownload.
         */
        public BatchRequest(FormPart... requests) {
            super();
            this.requests = new ArrayList<>();
            if (requests != null) {
                for (FormPart request : requests) {
                    // progress listener parts are not sent as request parts
                    if (!(request.value instanceof BatchProgressListener)) {
                        this.requests.add(request);
                    }
                }
            }
        }

        public BatchProgressListener getDownload() {
            return download;
        }

        public BatchRequest setDownload(
                BatchProgressListener download) {
            this.download = download;
            return this;
        }

        @Override
        public BatchRequest sign(Map<String, String> params) {
            //base sign
            List<String> sighParams =
                    new ArrayList<>();

            if (params != null && !params.isEmpty()) {
                final Set<Map.Entry<String,String>> entries = params.entrySet();
                for (Map.Entry<String,String> entry : entries) {
                    final String key=entry.getKey(),value=entry.getValue();
                    if (!TextUtils.isEmpty(value)) {
                        if (!key.equals("apiSign")) {
                            signedParams.put(key, value);
                        }
                        sighParams.add(value);
                    }
                }
            }


            // A part whose name contains "file" anywhere is left out of the signature; every other
            // part value is cast to String, so a non-String value there throws ClassCastException.
            for (FormPart request : requests) {
                if (request.getName().contains("file")) {
                    continue;
                }
                sighParams.add((String) request.getValue());
            }

            if (!sighParams.isEmpty()) {
                Collections.sort(sighParams);
            }
            StringBuffer sb = new StringBuffer();
            for (String param : sighParams) {
                sb.append(param);
            }

            String signature = Md5Utils2.md5(sb.toString());
            // Unlike the base sign, the signature is stored only when signedParams already holds
            // at least one entry, from this call or from earlier addSignedParam calls.
            if (!TextUtils.isEmpty(signature) && !signedParams.isEmpty()) {
                signedParams.put("signature", signature);
            }
            return this;
        }

        public List<FormPart> getRequests() {
            return requests;
        }

        public BatchRequest withUrl(String url) {
            setUrl(url);
            return this;
        }

        public interface BatchProgressListener {
            void onProgress(long current, long total, boolean done);
        }
    }

    public static final class JsonRequest extends SignedRequest {
        public String body;

        public JsonRequest(String url) {
            super();
            this.body = "";
            setUrl(url);
        }

        /**
         * A null body is ignored and the previous body, empty by default, is kept.
         */
        public JsonRequest setBody(String json) {
            if (json != null) {
                this.body = json;
            }
            return this;
        }

        public String getBody() {
            return this.body;
        }
    }

    public static final class PostRequest extends SignedRequest {
        public PostRequest(String url) {
            super();
            setUrl(url);
        }
    }

    public static final class TextRequest extends SignedRequest {
        public String text;

        public TextRequest(String url) {
            super();
            this.text = "";
            setUrl(url);
        }

        /**
         * Unlike JsonRequest.setBody, this stores null as given.
         */
        public TextRequest setText(String text) {
            this.text = text;
            return this;
        }

        public String getText() {
            return this.text;
        }
    }

    public static final class GetRequest extends SignedRequest {
        public GetRequest(String url) {
            super();
            setUrl(url);
        }
    }

    public static abstract class SignedRequest extends Request2 {

        /**
         * Parameters sent with the signature; addSignedParam and sign fill it and nothing clears
         * it, so repeated sign calls add up.
         */
        public final Map<String, String> signedParams;

        public SignedRequest() {
            this.signedParams = new HashMap<>();
        }

        /**
         * Same rules as Request2.addParam: null or empty keys and null values are ignored.
         */
        public <T> SignedRequest addSignedParam(String key, T value) {
            if (key != null && !key.isEmpty() && value != null) {
                signedParams.put(key, String.valueOf(value));
            }
            return this;
        }

        /**
         * Worked example: params {a="10", b="2", apiSign="x"} puts a and b into signedParams and
         * leaves apiSign out of it but still signs its value; the values sort by string order to
         * "10", "2", "x", and "102x" is hashed. Entries already added through addSignedParam are
         * not part of the hash.
         */
        public SignedRequest sign(Map<String, String> params) {
            //base sign
            List<String> sighParams =
                    new ArrayList<>();
            if (params != null && !params.isEmpty()) {
                final Set<Map.Entry<String,String>> entries = params.entrySet();
                for (Map.Entry<String,String> entry : entries) {
                    final String key=entry.getKey(),value=entry.getValue();
                    // A null or empty value goes neither into signedParams nor into the signature.
                    if (!TextUtils.isEmpty(value)) {
                        if (!key.equals("apiSign")) {
                            signedParams.put(key, value);
                        }
                        sighParams.add(value);
                    }
                }
            }

            // Sorting is by value, not key, so the signature does not depend on the map's
            // iteration order.
            if (!sighParams.isEmpty()) {
                Collections.sort(sighParams);
            }
            StringBuffer sb = new StringBuffer();
            for (String param : sighParams) {
                sb.append(param);
            }

            String signature = Md5Utils2.md5(sb.toString());
            // The signature key is written last and overwrites any earlier signature entry.
            if (!TextUtils.isEmpty(signature)) {
                signedParams.put("signature", signature);
            }
            return this;
        }

        /**
         * Adds the entry only when then is true, with the same key and value checks as
         * addSignedParam.
         */
        public <T> SignedRequest addSignedParamIf(String key, T value, boolean then) {
            if (then && key != null && !key.isEmpty() && value != null) {
                signedParams.put(key, String.valueOf(value));
            }
            return this;
        }

        public Map<String, String> getSignedParams() {
            // Read-only live view of signedParams.
            return Collections.unmodifiableMap(signedParams);
        }
    }
}
