package io.flutter.plugin.common;

import java.util.Map;

/** Stand-in for Flutter's MethodCall (not served here): a method name and its named arguments. */
public final class MethodCall {

    public final String method;
    private final Object arguments;

    public MethodCall(String method, Object arguments) {
        this.method = method;
        this.arguments = arguments;
    }

    /** The named argument, or null when the arguments are not a map or lack the key. */
    @SuppressWarnings("unchecked")
    public <T> T argument(String key) {
        return arguments instanceof Map ? (T) ((Map<?, ?>) arguments).get(key) : null;
    }
}
