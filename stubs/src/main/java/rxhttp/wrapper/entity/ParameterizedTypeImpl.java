package rxhttp.wrapper.entity;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

/**
 * Stand-in for RxHttp 2.x's ParameterizedTypeImpl (not served here). {@code get(raw, a, b)} is
 * {@code raw<a<b>>}: each further argument nests inside the one before it.
 */
public class ParameterizedTypeImpl implements ParameterizedType {
    private final Type rawType;
    private final Type[] typeArguments;

    private ParameterizedTypeImpl(Type rawType, Type... typeArguments) {
        this.rawType = rawType;
        this.typeArguments = typeArguments;
    }

    public static Type get(Type rawType, Type... types) {
        Type inner = types[types.length - 1];
        for (int i = types.length - 2; i >= 0; i--) {
            inner = new ParameterizedTypeImpl(types[i], inner);
        }
        return new ParameterizedTypeImpl(rawType, inner);
    }

    @Override
    public Type[] getActualTypeArguments() {
        return typeArguments.clone();
    }

    @Override
    public Type getRawType() {
        return rawType;
    }

    @Override
    public Type getOwnerType() {
        return null;
    }
}
