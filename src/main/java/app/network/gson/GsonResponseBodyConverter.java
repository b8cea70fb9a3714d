/*
 * Deserializes a response body with the given type adapter. It reads through a JsonReader in
 * LEGACY_STRICT mode, requires the whole document to be consumed, and closes the body whether
 * reading succeeds or fails.
 */
package app.network.gson;

import okhttp3.ResponseBody;

import com.google.gson.JsonIOException;

import java.io.Reader;

import retrofit2.Converter;

import com.google.gson.Gson;
import com.google.gson.Strictness;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;

public final class GsonResponseBodyConverter<T> implements Converter<ResponseBody, T> {
	public final Gson gson;
	public final TypeAdapter<T> adapter;

	public GsonResponseBodyConverter(Gson gson, TypeAdapter<T> adapter) {
		this.gson = gson;
		this.adapter = adapter;
	}

	@Override
	public final T convert(ResponseBody value) throws java.io.IOException {
		ResponseBody body = value;

		// charStream() caches the reader on the body and honours the charset and any byte-order mark.
		Reader reader = body.charStream();

		JsonReader jsonReader = new JsonReader(reader);
		jsonReader.setStrictness(Strictness.LEGACY_STRICT);

		T result;
		try {

			result = adapter.read(jsonReader);

			// Any token left after the value, such as the second object in a body of {}{}, makes
			// peek return something other than END_DOCUMENT, so the trailing content fails here
			// instead of being silently dropped.
			if (jsonReader.peek() != JsonToken.END_DOCUMENT) {
				throw new JsonIOException("JSON document was not fully consumed.");
			}

		} finally {
			// Closing in finally releases the response resources even when the adapter or the
			// trailing-content check throws.
			body.close();
		}
		return result;
	}
}
