package app.network.gson;

import W8.E_2;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

import app.annotation.f_2;
import app.annotation.x_2;

import v5.i_2;
import v5.w_2;

public final class GsonConverterFactory extends f_2.a_2 {
	public final i_2 gson;

	public GsonConverterFactory(i_2 gson) {
		this.gson = gson;
	}

	@Override
	public final f_2 a(Type type) {
		C5.a_2 typeToken = new C5.a_2<>(type);
		i_2 gson = this.gson;
		w_2 adapter = gson.c(typeToken);
		return new GsonRequestBodyConverter<>(gson, adapter);
	}

	@Override
	public final f_2<E_2, ?> b(Type type, Annotation[] annotations, x_2 retrofit) {
		C5.a_2 typeToken = new C5.a_2<>(type);
		i_2 gson = this.gson;
		w_2 adapter = gson.c(typeToken);
		return new GsonResponseBodyConverter<>(gson, adapter);
	}
}
