/*
 * Reads a whole response stream into memory in 4096-byte chunks, decodes it as UTF-8 and
 * deserializes the text through the shared JsonMarshaller using the type held by the token.
 */
package com.jallatec.mymobile.android.utils.apiclient.parser;

import com.google.gson.reflect.TypeToken;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;

public class AutoGsonParser<T> {

	public final TypeToken	typeToken;

	public AutoGsonParser(final TypeToken<T> typeToken) {
		this.typeToken = typeToken;
	}

	public T parse(final InputStream result) {
		try {
			String json = null;
			final ByteArrayOutputStream out = new ByteArrayOutputStream();
			final byte[] temp = new byte[4096];
			int size;
			while ((size = result.read(temp, 0, temp.length)) != -1) {
				out.write(temp, 0, size);
			}
			json = new String(out.toByteArray(), "UTF-8");

			return JsonMarshaller.fromJson(json, typeToken.getType());
		} catch (IOException e) {
			// Read failures surface unchecked, so callers need not declare IOException.
			throw new RuntimeException(e);
		}
	}
}
