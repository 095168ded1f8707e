package com.jallatec.mymobile.android.utils.apiclient.parser;

import com.google.gson.reflect.TypeToken;

import java.io.IOException;
import java.io.InputStream;

public class AutoGsonParser<T> {

	public final TypeToken	typeToken;

	public AutoGsonParser(final TypeToken<T> typeToken) {
		this.typeToken = typeToken;
	}

	/**
	 * Reads the stream into a UTF-8 string and decodes it with the token's type; an IOException is
	 * rethrown as RuntimeException.
	 */
	public T parse(final InputStream result) {
		try {
			String json = null;
			final int size = result.available();
			final byte[] temp = new byte[size];
			result.read(temp, 0, size);
			json = new String(temp, "UTF-8");

			return JsonMarshaller.fromJson(json, typeToken.getType());
		} catch (IOException e) {
			throw new RuntimeException(e);
		}
	}
}
