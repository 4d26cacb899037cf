package app.di.network;

import b.t.c.k_2;

import java.lang.reflect.Method;
import java.lang.reflect.Proxy;

import o.l_2;
import o.o_2;
import o.p;

/**
 * Builds a fresh ApiService proxy on every get(). Nothing is cached here.
 */
public final class ApiServiceProvider implements i.a.b_2<ApiService> {
    public final ApiClient networkModule;
    public final k.a.a_2<p> retrofitProvider;

    public ApiServiceProvider(ApiClient networkModule, k.a.a_2<p> rf) {
        this.networkModule = networkModule;
        this.retrofitProvider = rf;
    }

    @Override
    public ApiService get() {
        p retrofit = retrofitProvider.get();
        if (retrofit == null) {
            k_2.a("retroFit");
            throw null;
        }
        // Both shape checks run before any proxy exists, so a misdeclared ApiService fails on the
        // first get().
        if (!ApiService.class.isInterface()) {
            throw new IllegalArgumentException("API declarations must be interfaces.");
        }
        if (ApiService.class.getInterfaces().length > 0) {
            throw new IllegalArgumentException("API interfaces must not extend other interfaces.");
        }
        // eagerly load every non-default service method
        if (retrofit.f) {
            l_2 platform = l_2.a;
            for (Method method : ApiService.class.getDeclaredMethods()) {
                if (!platform.a(method)) {
                    retrofit.a(method);
                }
            }
        }
        return (ApiService) Proxy.newProxyInstance(ApiService.class.getClassLoader(), new Class[]{ApiService.class},
                new o_2(retrofit, ApiService.class));
    }
}
