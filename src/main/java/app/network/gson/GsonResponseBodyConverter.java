package app.network.gson;

import W8.E_2;
import W8.v_2;

import com.google.gson.JsonIOException;

import java.nio.charset.Charset;

import app.annotation.f_2;

import v5.i_2;
import v5.s_2;
import v5.w_2;

public final class GsonResponseBodyConverter<T> implements f_2 {
	public final i_2 gson;
	public final w_2<T> adapter;

	public GsonResponseBodyConverter(i_2 gson, w_2<T> adapter) {
		this.gson = gson;
		this.adapter = adapter;
	}

	@Override
	public final Object a(Object value) {
		E_2 body = (E_2) value;

		E_2.a_2 reader = body.l;

		// The reader is cached on the body, so later reads reuse it.
		if (reader == null) {

			k9.i_2 source = body.j();

			v_2 mediaType = body.e();

			Charset charset;
			// Falls back to the default when the media type is absent or has no charset.
			if (mediaType == null || (charset = mediaType.a(J8.a_2.b)) == null) {
				charset = J8.a_2.b;
			}
			reader = new E_2.a_2(source, charset);
			body.l = reader;
		}

		D5.a_2 jsonReader = new D5.a_2(reader);
		jsonReader.m = s_2.LEGACY_STRICT;

		Object result;
		try {

			result = adapter.a(jsonReader);

			// Any content after the first value is rejected.
			if (jsonReader.r0() != D5.b_2.END_DOCUMENT) {
				throw new JsonIOException("JSON document was not fully consumed.");
			}

		} finally {
			// The body is closed whether parsing succeeds or throws.
			body.close();
		}
		return result;
	}
}
