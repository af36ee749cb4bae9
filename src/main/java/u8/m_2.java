package u8;

import com.google.gson.JsonParseException;

/**
 * Gson's JsonIOException under its short name.
 */
public class m_2 extends JsonParseException {
    public m_2(Throwable cause) {
        super(cause);
    }
}
