package server;

/** Stands in for the app's server: a refusal, answered as the envelope with this errCode and errMsg. */
public class Refusal extends RuntimeException {
    /** The code the app reads as "logged out". */
    public static final int LOGGED_OUT = 5002;

    final int code;
    final Object data;

    public Refusal(int code, String message) {
        this(code, message, null);
    }

    public Refusal(int code, String message, Object data) {
        super(message);
        this.code = code;
        this.data = data;
    }
}
