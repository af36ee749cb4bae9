/*
 * Encodes any value as a text/plain request body. The value's String.valueOf text is turned into
 * bytes with the charset that the media type declares, or with UTF-8 and an appended charset
 * parameter when it declares none.
 */
package app.json;

import java.nio.charset.Charset;
import java.util.regex.Pattern;

import webapi.BodyConverter;

import app.util2.ByteArrayRequestBody;
import app.util2.ContentType;

import app.threading.RangeChecks;

import charsets.DefaultCharsets;

import ads.mediation.client.KotlinIntrinsics;

public final class PlainTextConverter<T> implements BodyConverter {
    public static final PlainTextConverter<Object> INSTANCE = new PlainTextConverter<>();
    public static final ContentType MEDIA_TYPE = ContentType.Companion.parse("text/plain; charset=UTF-8");

    // Overrides

    @Override
    public final Object convert(Object o) {
        ContentType mediaType = MEDIA_TYPE;
        // A null value becomes the four characters "null".
        String text = String.valueOf(o);
        Charset charset = DefaultCharsets.UTF_8;
        if (mediaType != null) {
            Pattern pattern = ContentType.PATTERN;
            Charset declaredCharset = mediaType.charset(null);
            if (declaredCharset == null) {
                // No charset in the media type: encode as UTF-8 and declare it
                mediaType = ContentType.Companion.parseOrNull(mediaType + "; charset=utf-8");
            } else {
                charset = declaredCharset;
            }
        }
        // For example, "héllo" in UTF-8 is 6 bytes, since é takes two.
        byte[] bytes = text.getBytes(charset);
        KotlinIntrinsics.checkNotNullExpression(bytes, "(this as java.lang.String).getBytes(charset)");
        int length = bytes.length;
        RangeChecks.checkRange(bytes.length, 0, length);
        // Passes the array's full length and an offset of 0, so the body spans every encoded byte.
        return new ByteArrayRequestBody(bytes, mediaType, length, 0);
    }

}
