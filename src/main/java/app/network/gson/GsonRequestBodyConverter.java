package app.network.gson;

import W8.A_2;
import W8.v_2;

import java.io.OutputStreamWriter;
import java.nio.charset.Charset;
import java.util.regex.Pattern;

import k9.g_2;
import k9.j;

import app.annotation.f_2;

import v5.i_2;
import v5.w_2;

public final class GsonRequestBodyConverter<T> implements f_2 {
	public static final v_2 JSON_MEDIA_TYPE;
	public static final Charset UTF_8;

	static {
		// Reading the field makes sure the media type class is initialized.
		Pattern mediaTypePattern = v_2.d;
		JSON_MEDIA_TYPE = v_2.a_2.a("application/json; charset=UTF-8");
		UTF_8 = Charset.forName("UTF-8");
	}

	public final i_2 gson;
	public final w_2<T> adapter;

	public GsonRequestBodyConverter(i_2 gson, w_2<T> adapter) {
		this.gson = gson;
		this.adapter = adapter;
	}

	@Override
	public final Object a(Object value) {
		k9.f_2 buffer = new k9.f_2();
		// UTF-8 encoding keeps the bytes in line with the charset declared in JSON_MEDIA_TYPE.
		OutputStreamWriter writer = new OutputStreamWriter(new g_2(buffer), UTF_8);
		D5.c_2 jsonWriter = gson.e(writer);
		adapter.b(jsonWriter, (T) value);
		// Closing flushes the writer chain into the buffer. Reading before this could lose
		// characters still held by the writers.
		jsonWriter.close();

		j content = buffer.Z(buffer.m);
		return new A_2(JSON_MEDIA_TYPE, content);
	}
}
