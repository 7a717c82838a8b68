package rxhttp.wrapper.exception;

import java.io.IOException;

/**
 * Stand-in for RxHttp 2.x's ParseException (not served here): a business error reported in the
 * body. getLocalizedMessage() gives the error code, getMessage() the message.
 */
public class ParseException extends IOException {
    private final String errorCode;

    public ParseException(String code, String message, okhttp3.Response response) {
        super(message);
        this.errorCode = code;
    }

    @Override
    public String getLocalizedMessage() {
        return errorCode;
    }
}
