/*
 * Builds OkHttp requests of four kinds from the collected params, headers and files, runs the
 * optional assembly hook on each one just before it is sent, and either decodes the body through a
 * Parser or streams it into a file.
 */
package rxhttp.wrapper.param;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.vellaro.tms.lib_common.internet.Api;
import com.vellaro.tms.lib_common.internet.PagerListBean;
import com.vellaro.tms.lib_common.internet.ResponseListParser;
import com.vellaro.tms.lib_common.internet.ResponsePageListParser;
import com.vellaro.tms.lib_common.internet.ResponseParser;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URLConnection;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import io.reactivex.Observable;
import io.reactivex.Scheduler;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;
import okhttp3.Call;
import okhttp3.FormBody;
import okhttp3.Headers;
import okhttp3.HttpUrl;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;
import rxhttp.wrapper.entity.Progress;
import rxhttp.wrapper.exception.HttpStatusCodeException;
import rxhttp.wrapper.parse.AbstractParser;
import rxhttp.wrapper.parse.Parser;

/**
 * Stand-in for the RxHttp class that rxhttp-compiler generates (RxHttp 2.x on RxJava 2, not served
 * here): only the members this app calls. Requests run on OkHttp on Schedulers.io(); relative URLs
 * are joined to {@link Api#baseUrl} when the request is sent. A non-2xx status fails with
 * HttpStatusCodeException.
 */
public class RxHttp {

    private static final OkHttpClient CLIENT = new OkHttpClient();
    private static final Gson GSON = new Gson();
    private static final MediaType JSON = MediaType.get("application/json; charset=utf-8");

    private static Function<RxHttp, RxHttp> onParamAssembly;

    private enum Kind { GET, JSON, JSON_ARRAY, FORM }

    private final Kind kind;
    private final String url;
    /** Values are plain objects from add/addAll(Map) or JsonElements from addAll(String)/addJsonElement. */
    private final Map<String, Object> params = new LinkedHashMap<>();
    private final JsonArray jsonArray = new JsonArray();
    private final Map<String, File> files = new LinkedHashMap<>();
    private final Headers.Builder headers = new Headers.Builder();
    private long rangeStart;
    private boolean connectLastProgress;

    private RxHttp(Kind kind, String url) {
        this.kind = kind;
        this.url = url;
    }

    /**
     * The function is applied to every request just before it is sent (on the I/O thread), e.g. to
     * add the login token header with {@link #addHeader(String, String)}.
     */
    public static void setOnParamAssembly(Function<RxHttp, RxHttp> function) {
        onParamAssembly = function;
    }

    /** Params go into the query string. */
    public static RxHttp get(String url) {
        return new RxHttp(Kind.GET, url);
    }

    /** Params form one JSON object body. */
    public static RxHttp postJson(String url) {
        return new RxHttp(Kind.JSON, url);
    }

    /** Multipart when a file was added, url-encoded otherwise. */
    public static RxHttp postForm(String url) {
        return new RxHttp(Kind.FORM, url);
    }

    /** The body is a JSON array of the elements added with {@link #addJsonElement(String)}. */
    public static RxHttp postJsonArray(String url) {
        return new RxHttp(Kind.JSON_ARRAY, url);
    }

    public RxHttp add(String key, Object value) {
        params.put(key, value);
        return this;
    }

    /** Adds each field of a JSON object text. */
    public RxHttp addAll(String jsonObject) {
        for (Map.Entry<String, JsonElement> entry : JsonParser.parseString(jsonObject).getAsJsonObject().entrySet()) {
            params.put(entry.getKey(), entry.getValue());
        }
        return this;
    }

    public RxHttp addAll(Map<String, ?> map) {
        params.putAll(map);
        return this;
    }

    /** Adds the parsed JSON text as one value, kept as JSON (object, array or primitive). */
    public RxHttp addJsonElement(String key, String jsonElement) {
        params.put(key, JsonParser.parseString(jsonElement));
        return this;
    }

    /** Appends the parsed JSON text to the array body of postJsonArray. */
    public RxHttp addJsonElement(String jsonElement) {
        jsonArray.add(JsonParser.parseString(jsonElement));
        return this;
    }

    public RxHttp addFile(String key, File file) {
        files.put(key, file);
        return this;
    }

    public RxHttp addFile(String key, String filePath) {
        return addFile(key, new File(filePath));
    }

    /** A second value for the same name replaces the first. */
    public RxHttp addHeader(String name, String value) {
        // In this stub, addHeader replaces an earlier value for the name, unlike RxHttp's
        // addHeader, which adds a second header with the same name and leaves the replacing to
        // setHeader.
        headers.set(name, value);
        return this;
    }

    /**
     * Asks for bytes startIndex..endIndex (to the end when endIndex &lt; startIndex). With
     * connectLastProgress, download progress also counts the startIndex bytes fetched before.
     */
    public RxHttp setRangeHeader(long startIndex, long endIndex, boolean connectLastProgress) {
        this.rangeStart = startIndex;
        this.connectLastProgress = connectLastProgress;
        headers.set("Range", "bytes=" + startIndex + "-" + (endIndex < startIndex ? "" : String.valueOf(endIndex)));
        return this;
    }

    public <T> Observable<T> asResponse(Class<T> type) {
        return asParser(new ResponseParser<>(type));
    }

    public <T> Observable<List<T>> asResponseList(Class<T> type) {
        return asParser(new ResponseListParser<>(type));
    }

    public <T> Observable<PagerListBean<T>> asResponsePageList(Class<T> type) {
        return asParser(new ResponsePageListParser<>(type));
    }

    public Observable<String> asString() {
        return asParser(response -> response.body().string());
    }

    public <T> Observable<T> asObject(Class<T> type) {
        return asParser(new AbstractParser<T>(type) {
            @Override
            public T onParse(okhttp3.Response response) throws java.io.IOException {
                return convert(response, mType);
            }
        });
    }

    public <T> Observable<T> asParser(Parser<T> parser) {
        return Observable.<T>create(emitter -> {
            try {
                Call call = CLIENT.newCall(assemble().toRequest());
                emitter.setCancellable(call::cancel);
                try (okhttp3.Response response = call.execute()) {
                    checkStatus(response);
                    emitter.onNext(parser.onParse(response));
                    emitter.onComplete();
                }
            } catch (Throwable e) {
                emitter.tryOnError(e);
            }
        }).subscribeOn(Schedulers.io());
    }

    /**
     * Streams the body to destPath (appended when the server answers 206 to a range request),
     * reports each new whole percent to progressConsumer on the given scheduler, then emits destPath.
     */
    public Observable<String> asDownload(String destPath, Consumer<Progress> progressConsumer, Scheduler scheduler) {
        return Observable.create(emitter -> {
            try {
                Call call = CLIENT.newCall(assemble().toRequest());
                emitter.setCancellable(call::cancel);
                try (okhttp3.Response response = call.execute()) {
                    checkStatus(response);
                    boolean append = response.code() == 206;
                    long offset = append && connectLastProgress ? rangeStart : 0;
                    ResponseBody body = response.body();
                    long total = body.contentLength() < 0 ? -1 : body.contentLength() + offset;
                    long current = offset;
                    int lastPercent = -1;
                    byte[] buffer = new byte[8192];
                    try (InputStream in = body.byteStream();
                         OutputStream out = new FileOutputStream(destPath, append)) {
                        int read;
                        while ((read = in.read(buffer)) != -1) {
                            out.write(buffer, 0, read);
                            current += read;
                            int percent = total > 0 ? (int) (current * 100 / total) : 0;
                            if (percent != lastPercent) {
                                lastPercent = percent;
                                emitter.onNext(new Progress(percent, current, total));
                            }
                        }
                    }
                    emitter.onNext(destPath);
                    emitter.onComplete();
                }
            } catch (Throwable e) {
                emitter.tryOnError(e);
            }
        }).subscribeOn(Schedulers.io())
                .observeOn(scheduler)
                .doOnNext(item -> {
                    if (item instanceof Progress) {
                        progressConsumer.accept((Progress) item);
                    }
                })
                .filter(item -> item instanceof String)
                .map(item -> (String) item);
    }

    private RxHttp assemble() throws Exception {
        return onParamAssembly == null ? this : onParamAssembly.apply(this);
    }

    private static void checkStatus(okhttp3.Response response) throws HttpStatusCodeException {
        if (!response.isSuccessful()) {
            throw new HttpStatusCodeException(response);
        }
    }

    private HttpUrl resolveUrl() {
        if (url.startsWith("http://") || url.startsWith("https://")) {
            return HttpUrl.get(url);
        }
        String base = Api.baseUrl.endsWith("/") ? Api.baseUrl.substring(0, Api.baseUrl.length() - 1) : Api.baseUrl;
        return HttpUrl.get(base + (url.startsWith("/") ? url : "/" + url));
    }

    private Request toRequest() {
        Request.Builder builder = new Request.Builder().headers(headers.build());
        HttpUrl httpUrl = resolveUrl();
        switch (kind) {
            case GET:
                HttpUrl.Builder urlBuilder = httpUrl.newBuilder();
                for (Map.Entry<String, Object> entry : params.entrySet()) {
                    if (entry.getValue() != null) {
                        urlBuilder.addQueryParameter(entry.getKey(), text(entry.getValue()));
                    }
                }
                return builder.url(urlBuilder.build()).get().build();
            case JSON:
                JsonObject object = new JsonObject();
                for (Map.Entry<String, Object> entry : params.entrySet()) {
                    Object value = entry.getValue();
                    object.add(entry.getKey(), value instanceof JsonElement ? (JsonElement) value : GSON.toJsonTree(value));
                }
                return builder.url(httpUrl).post(RequestBody.create(JSON, GSON.toJson(object))).build();
            case JSON_ARRAY:
                return builder.url(httpUrl).post(RequestBody.create(JSON, GSON.toJson(jsonArray))).build();
            default:
                return builder.url(httpUrl).post(files.isEmpty() ? formBody() : multipartBody()).build();
        }
    }

    private RequestBody formBody() {
        FormBody.Builder form = new FormBody.Builder();
        for (Map.Entry<String, Object> entry : params.entrySet()) {
            if (entry.getValue() != null) {
                form.add(entry.getKey(), text(entry.getValue()));
            }
        }
        return form.build();
    }

    private RequestBody multipartBody() {
        MultipartBody.Builder multipart = new MultipartBody.Builder().setType(MultipartBody.FORM);
        for (Map.Entry<String, Object> entry : params.entrySet()) {
            if (entry.getValue() != null) {
                multipart.addFormDataPart(entry.getKey(), text(entry.getValue()));
            }
        }
        for (Map.Entry<String, File> entry : files.entrySet()) {
            File file = entry.getValue();
            String type = URLConnection.guessContentTypeFromName(file.getName());
            MediaType mediaType = MediaType.parse(type == null ? "application/octet-stream" : type);
            multipart.addFormDataPart(entry.getKey(), file.getName(), RequestBody.create(mediaType, file));
        }
        return multipart.build();
    }

    /** A JSON string gives its content, other JSON its text, anything else String.valueOf. */
    private static String text(Object value) {
        if (value instanceof JsonElement) {
            JsonElement element = (JsonElement) value;
            return element.isJsonPrimitive() ? element.getAsString() : element.toString();
        }
        return String.valueOf(value);
    }
}
