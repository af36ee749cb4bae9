/*
 * Selects body converters for String and the eight primitive types, boxed or not, by exact type
 * identity, and returns null for any other type. Each type gets its own response converter. Every
 * matching request type shares PlainTextConverter.INSTANCE, which sends the value's text.
 */
package app.json;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

import javax.annotation.Nullable;

import longbody.LongBodyConverters;

import shortbody.ShortBodyConverters;

import api.internal.Resource;

import webapi.ApiClient;
import webapi.BodyConverter;

import app.util2.ResponseBody;

import floatbody.FloatBodyConverters;

import intbody.IntegerBodyConverters;

import stringbody.StringBodyConverters;

import booleanbody.BooleanBodyConverters;

import bytebody.ByteBodyConverters;

import ads.mediation.client.KotlinIntrinsics;

public final class PrimitiveConverterFactory extends BodyConverter.Factory {
    @Override
    @Nullable
    public final BodyConverter<ResponseBody, ?> responseBodyConverter(Type type, Annotation[] annotations, ApiClient retrofit) {
        // Each test rejects both the boxed class and its primitive TYPE before moving to the next;
        // for int, the String, Boolean, Byte, Character, Double and Float tests pass through, and
        // the Integer test selects INTEGER_CONVERTER.
        if (type == String.class)
            return StringBodyConverters.STRING_CONVERTER;
        else if (type != Boolean.class && type != Boolean.TYPE)
            if (type != Byte.class && type != Byte.TYPE)
                if (type != Character.class && type != Character.TYPE)
                    if (type != Double.class && type != Double.TYPE)
                        if (type != Float.class && type != Float.TYPE)
                            if (type != Integer.class && type != Integer.TYPE)
                                if (type != Long.class && type != Long.TYPE)
                                    return type != Short.class && type != Short.TYPE ? null : ShortBodyConverters.SHORT_CONVERTER;
                                else
                                    return LongBodyConverters.LONG_CONVERTER;
                            else
                                return IntegerBodyConverters.INTEGER_CONVERTER;
                        else
                            return FloatBodyConverters.FLOAT_CONVERTER;
                    else
                        return KotlinIntrinsics.DOUBLE_CONVERTER;
                else
                    return Resource.CHARACTER_CONVERTER;
            else
                return ByteBodyConverters.BYTE_CONVERTER;
        else
            return BooleanBodyConverters.BOOLEAN_CONVERTER;
    }

    @Override
    @Nullable
    public final BodyConverter requestBodyConverter(Type type) {
        // Comparison uses ==, so Number.class or a parameterized type never matches; for a match
        // such as an Integer of 42, the request body is the text "42".
        return type != String.class && type != Boolean.TYPE && type != Boolean.class && type != Byte.TYPE && type != Byte.class && type != Character.TYPE && type != Character.class && type != Double.TYPE && type != Double.class && type != Float.TYPE && type != Float.class && type != Integer.TYPE && type != Integer.class && type != Long.TYPE && type != Long.class && type != Short.TYPE && type != Short.class ? null : PlainTextConverter.INSTANCE;
    }
}
