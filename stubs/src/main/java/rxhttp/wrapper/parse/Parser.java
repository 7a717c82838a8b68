package rxhttp.wrapper.parse;

import java.io.IOException;

/** Stand-in for RxHttp 2.x's Parser (not served here): turns an OkHttp response into a value. */
public interface Parser<T> {
    T onParse(okhttp3.Response response) throws IOException;
}
