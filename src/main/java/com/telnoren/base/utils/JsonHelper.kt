/*
 * Wraps one shared Gson with helpers that turn objects into JSON and back, turning parse errors
 * into null or an empty list. Reified overloads pass the caller's class to the Class-based
 * fromJson, toList describes List<T> through ParameterizedTypeImpl, and the Any? overloads convert
 * by round-tripping through toJson. Nested TypeAdapters cover nullable Long and Int values and
 * generic map reading.
 */
package com.telnoren.base.utils

import android.text.TextUtils
import com.google.gson.Gson
import com.google.gson.TypeAdapter
import com.google.gson.internal.LinkedTreeMap
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter
import com.zallevik.client.tina.utils.JSONHelper
import java.io.IOException
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type

object JsonHelper {

    /**
     * Fetched on first access, so these helpers and RetrofitHelper reuse the Gson from JSONHelper.
     */
    val jsonG: Gson by lazy {
        JSONHelper.gson
    }

    @JvmStatic
    inline fun <reified T> fromJson(json: String?): T? {
        return fromJson(json, T::class.java)
    }

    /**
     * Reshapes an object into another type by serializing it and parsing the text, e.g. a
     * LinkedTreeMap into a data class.
     */
    @JvmStatic
    inline fun <reified T> fromJson(json: Any?): T? {
        return fromJson(toJson(json), T::class.java)
    }

    /**
     * Returns null instead of throwing when the text does not parse into clazz; the cast to T is
     * unchecked.
     */
    @JvmStatic
    fun <T> fromJson(json: String?, clazz: Class<T>): T? {
        return try {
            jsonG.fromJson(json, clazz)
        } catch (e: Exception) {
            null
        } as T
    }

    /**
     * ParameterizedTypeImpl(c) stands for List<c>, so Gson builds each element as T rather than a
     * map; a parse error yields a new empty ArrayList.
     */
    @JvmStatic
    inline fun <reified T> toList(json: String?): List<T> {
        val c = T::class.java
        val type = ParameterizedTypeImpl(c)
        return try {
            jsonG.fromJson<List<T>>(json, type)
        } catch (e: Exception) {
            ArrayList()
        }

    }

    @JvmStatic
    inline fun <reified T> toList(json: Any?): List<T> {
        val c = T::class.java
        val type = ParameterizedTypeImpl(c)
        return try {
            jsonG.fromJson<List<T>>(toJson(json), type)
        } catch (e: Exception) {
            ArrayList()
        }

    }

    /**
     * Serialization errors are caught, so callers get a string rather than an exception.
     */
    @JvmStatic
    fun toJson(src: Any?): String {
        return try {
            jsonG.toJson(src)
        } catch (e: Exception) {
            ""
        }

    }

    /**
     * Minimal ParameterizedType for List<clazz> with no owner, enough for Gson to learn the
     * element class.
     */
    class ParameterizedTypeImpl(var clazz: Class<*>) : ParameterizedType {
        override fun getActualTypeArguments(): Array<Type> {
            return arrayOf(clazz)
        }

        override fun getOwnerType(): Type? {
            return null
        }

        override fun getRawType(): Type {
            return List::class.java
        }
    }

    //用于实现传递Map
    private class MapTypeAdapter : TypeAdapter<Any>() {

        override fun write(out: JsonWriter, value: Any?) {

        }

        @Throws(IOException::class)
        override fun read(jsonReader: JsonReader): Any? {
            // Reads a JSON value recursively: arrays become ArrayList, objects become
            // LinkedTreeMap in document order, strings and booleans map directly, and JSON null
            // becomes null.
            return when (jsonReader.peek()) {
                JsonToken.BEGIN_ARRAY -> {
                    val list = ArrayList<Any?>()
                    jsonReader.beginArray()
                    while (jsonReader.hasNext()) {
                        list.add(read(jsonReader))
                    }
                    jsonReader.endArray()
                    list
                }

                JsonToken.BEGIN_OBJECT -> {
                    val map = LinkedTreeMap<String, Any?>()
                    jsonReader.beginObject()
                    while (jsonReader.hasNext()) {
                        map[jsonReader.nextName()] = read(jsonReader)

                    }
                    jsonReader.endObject()
                    map
                }

                JsonToken.STRING -> jsonReader.nextString()

                JsonToken.NUMBER -> {
                    val value = jsonReader.nextString()
                    if (value == null || value.isEmpty()) {
                        jsonReader.nextNull()
                        Unit
                    } else if (TextUtils.isDigitsOnly(value)) {
                        jsonReader.nextInt()
                    } else {
                        jsonReader.nextDouble()
                    }
                }

                JsonToken.BOOLEAN -> jsonReader.nextBoolean()

                JsonToken.NULL -> {
                    jsonReader.nextNull()
                    null
                }

                else -> throw IllegalStateException()
            }
        }

    }

    /**
     * Reads JSON null as 0 and number or string text that is not a valid Long as null, e.g. 42 or
     * "42" gives 42 and "1.5" gives null; writes null as JSON null.
     */
    class LongNullAdapter : TypeAdapter<Long>() {
        override fun write(writer: JsonWriter, value: Long?) {
            if (value == null) {
                writer.nullValue()
                return
            }
            writer.value(value)
        }

        override fun read(reader: JsonReader): Long? {
            if (reader.peek() == JsonToken.NULL) {
                reader.nextNull()
                return 0
            }
            val stringValue = reader.nextString()
            try {
                val value = java.lang.Long.valueOf(stringValue)
                return value
            } catch (e: NumberFormatException) {
                return null
            }

        }
    }

    /**
     * 解析Integer类型为null
     */
    class IntegerNullAdapter : TypeAdapter<Int?>() {
        override fun write(writer: JsonWriter, value: Int?) {
            if (value == null) {
                writer.nullValue()
                return
            }
            // The cast selects JsonWriter's Number overload for the Int.
            writer.value(value as Number)
        }

        /**
         * Same rules as LongNullAdapter for Int: null gives 0, "7" gives 7, and text out of Int
         * range like "3000000000" gives null.
         */
        override fun read(reader: JsonReader): Int? {
            if (reader.peek() == JsonToken.NULL) {
                reader.nextNull()
                return 0
            }
            val stringValue = reader.nextString()
            try {
                return Integer.valueOf(stringValue)
            } catch (e: NumberFormatException) {
                return null
            }

        }
    }
}
