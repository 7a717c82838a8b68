package rxhttp.wrapper.parse;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonDeserializer;

import java.io.IOException;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

import okhttp3.ResponseBody;

/**
 * Stand-in for RxHttp 2.x's AbstractParser (not served here): keeps the target type and decodes
 * the response body with Gson.
 */
public abstract class AbstractParser<T> implements Parser<T> {

    /** A String target also accepts a JSON object or array, given back as its JSON text. */
    static final Gson GSON = new GsonBuilder()
            .registerTypeAdapter(String.class, (JsonDeserializer<String>) (json, typeOfT, context) ->
                    json.isJsonPrimitive() ? json.getAsString() : json.toString())
            .create();

    protected Type mType;

    /** Reads the type from the type argument of an anonymous subclass, e.g. {@code new P<Bean>(){}}. */
    protected AbstractParser() {
        Type superclass = getClass().getGenericSuperclass();
        if (!(superclass instanceof ParameterizedType)) {
            throw new RuntimeException("Missing type parameter.");
        }
        mType = ((ParameterizedType) superclass).getActualTypeArguments()[0];
    }

    public AbstractParser(Type type) {
        mType = type;
    }

    public <R> R convert(okhttp3.Response response, Type type) throws IOException {
        ResponseBody body = response.body();
        String json = body == null ? "" : body.string();
        return GSON.fromJson(json, type);
    }
}
