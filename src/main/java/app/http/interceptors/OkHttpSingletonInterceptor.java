/*
 * Acts as an OkHttp interceptor that hands the chain to one of two static OkHttp3Singletons
 * methods: mode 0 uses e and any other mode uses b.
 */
package app.http.interceptors;

import io.opentelemetry.instrumentation.library.okhttp.v3_0.internal.OkHttp3Singletons;

import okhttp3.Interceptor;
import okhttp3.Response;

public final class OkHttpSingletonInterceptor implements Interceptor {

	public final int mode;

	public OkHttpSingletonInterceptor(int mode) {
		this.mode = mode;
	}

	@Override
	public final Response intercept(Chain chain) {
		switch (this.mode) {
			case 0:
				return OkHttp3Singletons.e(chain);
			default:
				return OkHttp3Singletons.b(chain);
		}
	}
}
