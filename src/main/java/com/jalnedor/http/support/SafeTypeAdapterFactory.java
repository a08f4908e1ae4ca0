/*
 * Gson factory that wraps each type's normal adapter, so malformed JSON for a value becomes null
 * instead of failing the whole parse.
 */
package com.jalnedor.http.support;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.google.gson.TypeAdapter;
import com.google.gson.TypeAdapterFactory;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

public class SafeTypeAdapterFactory implements TypeAdapterFactory {

    @Override
    public <T> TypeAdapter<T> create(Gson gson, TypeToken<T> type) {
        // getDelegateAdapter skips this factory, so the wrapper does not end up wrapping itself
        // endlessly.
        final TypeAdapter<T> delegate = gson.getDelegateAdapter(this, type);
        return new TypeAdapter<T>() {
            @Override
            public void write(JsonWriter out, T value) throws IOException {
                try {
                    delegate.write(out, value);
                } catch (IOException e) {
                    // When writing fails, falls back to writing the delegate's form of null.
                    delegate.write(out, null);
                }
            }

            @Override
            public T read(JsonReader in) throws IOException {
                try {
                    return delegate.read(in);
                } catch (IOException | IllegalStateException | JsonSyntaxException e) {
                    // Skips the offending value so the reader moves past it to the next field, and
                    // that field ends up null.
                    in.skipValue();
                    return null;
                }
            }
        };
    }

}
