package rxhttp.wrapper.exception;

import java.io.IOException;

/**
 * Stand-in for RxHttp 2.x's HttpStatusCodeException (not served here): a non-2xx HTTP status.
 * getLocalizedMessage() gives the status code as text, e.g. "401".
 */
public class HttpStatusCodeException extends IOException {
    private final int statusCode;

    public HttpStatusCodeException(okhttp3.Response response) {
        super(response.code() + " " + response.message() + " " + response.request().url());
        this.statusCode = response.code();
    }

    @Override
    public String getLocalizedMessage() {
        return String.valueOf(statusCode);
    }
}
