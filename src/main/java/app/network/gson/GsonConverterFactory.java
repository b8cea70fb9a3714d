/*
 * Retrofit converter factory that resolves a Gson TypeAdapter for each requested type and wraps
 * it, together with the shared Gson instance, in a request-body or response-body converter.
 * Adapters come from Gson's own lookup, so any type adapters registered on that Gson instance are
 * used.
 */
package app.network.gson;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

import retrofit2.Converter;
import retrofit2.Retrofit;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;

public final class GsonConverterFactory extends Converter.Factory {
	public final Gson gson;

	public GsonConverterFactory(Gson gson) {
		this.gson = gson;
	}

	@Override
	public final Converter<?, RequestBody> requestBodyConverter(Type type, Annotation[] parameterAnnotations, Annotation[] methodAnnotations, Retrofit retrofit) {
		// Parameter and method annotations are ignored, so the converter depends only on the
		// declared type.
		TypeToken<?> typeToken = TypeToken.get(type);
		Gson gson = this.gson;
		TypeAdapter<?> adapter = gson.getAdapter(typeToken);
		return new GsonRequestBodyConverter<>(gson, adapter);
	}

	@Override
	public final Converter<ResponseBody, ?> responseBodyConverter(Type type, Annotation[] annotations, Retrofit retrofit) {
		TypeToken<?> typeToken = TypeToken.get(type);
		Gson gson = this.gson;
		TypeAdapter<?> adapter = gson.getAdapter(typeToken);
		return new GsonResponseBodyConverter<>(gson, adapter);
	}
}
