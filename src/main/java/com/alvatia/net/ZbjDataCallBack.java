package com.alvatia.net;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

/**
 * Receives the result of a queued request. T is the response class the reply text is parsed into,
 * read from the type argument of the (anonymous) subclass.
 */
public abstract class ZbjDataCallBack<T> {

    /**
     * @param status  0 on success, otherwise the failure code
     * @param data    the parsed response, null when there is none
     * @param message the reply text or the error message
     */
    public abstract void onComplete(int status, T data, String message);

    /** The T this callback was declared with, or ZbjResponse when the subclass gives none. */
    public Type getGenericType() {
        Class<?> clazz = getClass();
        while (clazz != null && clazz.getSuperclass() != ZbjDataCallBack.class) {
            clazz = clazz.getSuperclass();
        }
        if (clazz != null && clazz.getGenericSuperclass() instanceof ParameterizedType) {
            Type type = ((ParameterizedType) clazz.getGenericSuperclass()).getActualTypeArguments()[0];
            if (type instanceof Class || type instanceof ParameterizedType) {
                return type;
            }
        }
        return ZbjResponse.class;
    }
}
