package com.telnoren.face.config;

/**
 * A failure of the face SDK's licence or network steps.
 */
public class FaceException extends Exception {
    public FaceException(String message) {
        super(message);
    }

    public FaceException(String message, Throwable cause) {
        super(message, cause);
    }
}
