package u3;

/**
 * An ad load failure under its short name: a = the SDK's error code, b = its message.
 */
public final class i {
    public final int a;
    public final String b;

    /**
     * The code is stored as given; the message is free text.
     */
    public i(int code, String message) {
        this.a = code;
        this.b = message;
    }
}
