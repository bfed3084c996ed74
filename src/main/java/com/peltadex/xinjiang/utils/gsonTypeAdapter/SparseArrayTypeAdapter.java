/*
 * Gson adapter that writes a SparseArray as a JSON object, one member per key in the array's
 * ascending key order, and reads such an object back by parsing each name as an int. Values pass
 * through a separate plain Gson bound to classOfT, so adapters registered on the outer Gson do not
 * apply to them.
 */
package com.peltadex.xinjiang.utils.gsonTypeAdapter;

import android.util.SparseArray;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

/**
 * Gson mapping of SparseArray&lt;T&gt; as a JSON object whose names are the int keys, e.g.
 * {"3":{...},"8":{...}}. Values are written and read as T with a plain Gson.
 */
public class SparseArrayTypeAdapter<T> extends TypeAdapter<SparseArray<T>> {
    private final Gson gson = new Gson();
    private final Class<T> classOfT;

    public SparseArrayTypeAdapter(Class<T> classOfT) {
        this.classOfT = classOfT;
    }

    @Override
    public void write(JsonWriter out, SparseArray<T> sparseArray) throws IOException {
        // A null array is written as JSON null, and read further down back to null.
        if (sparseArray == null) {
            out.nullValue();
            return;
        }
        out.beginObject();
        for (int i = 0; i < sparseArray.size(); i++) {
            out.name(String.valueOf(sparseArray.keyAt(i)));
            gson.toJson(sparseArray.valueAt(i), classOfT, out);
        }
        out.endObject();
    }

    @Override
    public SparseArray<T> read(JsonReader in) throws IOException {
        if (in.peek() == JsonToken.NULL) {
            in.nextNull();
            return null;
        }
        SparseArray<T> sparseArray = new SparseArray<>();
        in.beginObject();
        while (in.hasNext()) {
            // A name that is not an int throws NumberFormatException. A repeated key keeps the
            // last value, because put replaces.
            int key = Integer.parseInt(in.nextName());
            T value = gson.fromJson(in, classOfT);
            sparseArray.put(key, value);
        }
        in.endObject();
        return sparseArray;
    }
}
