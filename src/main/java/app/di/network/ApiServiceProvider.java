/*
 * Supplies ApiService by having the Retrofit instance from the given provider create an
 * implementation of that interface.
 */
package app.di.network;

import dagger.internal.Factory;
import javax.inject.Provider;

import kotlin.jvm.internal.Intrinsics;
import retrofit2.Retrofit;

public final class ApiServiceProvider implements Factory<ApiService> {
    public final ApiClient networkModule;
    public final Provider<Retrofit> retrofitProvider;

    public ApiServiceProvider(ApiClient networkModule, Provider<Retrofit> rf) {
        this.networkModule = networkModule;
        this.retrofitProvider = rf;
    }

    @Override
    public ApiService get() {
        Retrofit retrofit = retrofitProvider.get();
        if (retrofit == null) {
            Intrinsics.checkNotNullExpressionValue(retrofit, "retroFit");
            throw null;
        }
        // Throws IllegalArgumentException if ApiService is not an interface or extends another
        // one. Both checks run on every get, before Retrofit builds the implementation.
        if (!ApiService.class.isInterface()) {
            throw new IllegalArgumentException("API declarations must be interfaces.");
        }
        if (ApiService.class.getInterfaces().length > 0) {
            throw new IllegalArgumentException("API interfaces must not extend other interfaces.");
        }
        return retrofit.create(ApiService.class);
    }
}
