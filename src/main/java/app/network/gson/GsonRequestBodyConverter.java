/*
 * Serializes a value into a JSON request body. The type adapter writes through a Gson-configured
 * JsonWriter into a UTF-8 writer over an in-memory okio buffer, and the buffered bytes become a
 * RequestBody with the application/json UTF-8 media type.
 */
package app.network.gson;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import java.io.OutputStreamWriter;
import java.nio.charset.Charset;

import okio.Buffer;
import okio.ByteString;

import retrofit2.Converter;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonWriter;

public final class GsonRequestBodyConverter<T> implements Converter<T, RequestBody> {
	public static final MediaType JSON_MEDIA_TYPE;
	public static final Charset UTF_8;

	static {
		JSON_MEDIA_TYPE = MediaType.get("application/json; charset=UTF-8");
		UTF_8 = Charset.forName("UTF-8");
	}

	public final Gson gson;
	public final TypeAdapter<T> adapter;

	public GsonRequestBodyConverter(Gson gson, TypeAdapter<T> adapter) {
		this.gson = gson;
		this.adapter = adapter;
	}

	@Override
	public final RequestBody convert(T value) throws java.io.IOException {
		Buffer buffer = new Buffer();
		OutputStreamWriter writer = new OutputStreamWriter(buffer.outputStream(), UTF_8);
		JsonWriter jsonWriter = gson.newJsonWriter(writer);
		adapter.write(jsonWriter, value);
		// Closing the JsonWriter also closes the OutputStreamWriter, which flushes its buffered
		// characters into the buffer; reading the buffer before this step could miss trailing
		// output.
		jsonWriter.close();

		// readByteString drains the buffer into an immutable byte snapshot that backs the request
		// body.
		ByteString content = buffer.readByteString();
		return RequestBody.create(content, JSON_MEDIA_TYPE);
	}
}
