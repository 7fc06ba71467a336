/*
 * Checked exception with constructors for a message, a message with a cause, or a cause alone.
 */
package com.alvatia.utils;

/**
 * @Description 用户自定义的异常
 */
public class ZBJException extends Exception {
    public ZBJException(String message) {
        super(message);
    }
    public ZBJException(String message, Throwable cause) {
        super(message, cause);
    }
    public ZBJException(Throwable cause) {
        super(cause);
    }
}
