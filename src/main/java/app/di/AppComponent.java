/*
 * Builds one dependency graph from three modules supplied through Builder and fills fields of
 * activities and view models from it. The constructor wires every provider once. Preferences feed
 * the prefs manager, the network module feeds a logging-interceptor, OkHttp and Retrofit chain
 * that ends in ApiService, and the toast module feeds ToastHelper. Providers wrapped in
 * DoubleCheck create their object on the first get and return that same object afterwards, so all
 * injected classes share one prefs manager, API service and toast helper.
 */
package app.di;

import android.content.SharedPreferences;
import android.widget.Toast;

import app.data.network.HttpLoggingInterceptorProvider;
import app.data.network.OkHttpClientProvider;
import app.data.network.RetrofitProvider;
import app.data.prefs.PrefsConfig;
import app.data.prefs.PrefsManager;
import app.data.prefs.PrefsManagerFactory;
import app.data.prefs.SharedPreferencesProvider;
import app.di.network.ApiClient;
import app.di.network.ApiService;
import app.di.network.ApiServiceProvider;
import app.ui.AppBaseModel;
import app.ui.toast.ToastContext;
import app.ui.toast.ToastHelper;
import app.ui.toast.ToastHelperFactory;
import app.ui.toast.ToastProvider;

import dagger.internal.DoubleCheck;
import javax.inject.Provider;
import kotlin.jvm.internal.Intrinsics;

import app.horoscope.detail.HoroscopeDetailPresenter;
import app.login.login.LogInViewModel;
import com.prisatix.weearn.SplashActivity;
import com.prisatix.weearn.base.MyApplication;
import com.prisatix.weearn.ui.about.AboutActivity;
import com.prisatix.weearn.ui.condition.TermsAndConditionsActivity;
import com.prisatix.weearn.ui.dashboard.DashboardActivity;

public final class AppComponent implements app.client.core.di.MyApplicationComponent {
    public Provider<SharedPreferences> sharedPreferencesProvider;
    /**
     * Supplies the PrefsManager assigned to preferenceHelper.
     */
    public Provider<PrefsManager> prefsManagerProvider;
    /**
     * These three are not wrapped in DoubleCheck, so any reuse of their objects is up to them.
     * ApiService is cached, so it fetches Retrofit only when it is first created.
     */
    public HttpLoggingInterceptorProvider loggingInterceptorProvider;
    public OkHttpClientProvider okHttpClientProvider;
    public RetrofitProvider retrofitProvider;
    public Provider<ApiService> apiServiceProvider;
    public Provider<Toast> toastProvider;
    public Provider<ToastHelper> toastHelperProvider;


    public static Builder builder() {
        return new Builder();
    }

    /**
     * The DoubleCheck wrappers are created per component, so the sharing holds only within one
     * AppComponent. A second component builds its own objects.
     */
    public AppComponent(Builder builder) {
        sharedPreferencesProvider = DoubleCheck.provider(new SharedPreferencesProvider(builder.appModule));
        prefsManagerProvider = DoubleCheck.provider(new PrefsManagerFactory(sharedPreferencesProvider));
        // The logging interceptor, OkHttp client and Retrofit providers form a chain. retrofitProvider
        // is then handed to ApiServiceProvider.
        loggingInterceptorProvider = new HttpLoggingInterceptorProvider(builder.networkModule);
        okHttpClientProvider = new OkHttpClientProvider(builder.networkModule, loggingInterceptorProvider);
        retrofitProvider = new RetrofitProvider(builder.networkModule, okHttpClientProvider);
        apiServiceProvider = DoubleCheck.provider(new ApiServiceProvider(builder.networkModule, retrofitProvider));
        toastProvider = DoubleCheck.provider(new ToastProvider(builder.toastModule));
        toastHelperProvider = DoubleCheck.provider(new ToastHelperFactory(toastProvider));
    }

    @Override
    public void injectMyApplication(MyApplication myApplication) {
    }

    @Override
    public void injectSplashActivity(SplashActivity splashActivity) {
        splashActivity.preferenceHelper = prefsManagerProvider.get();
    }

    @Override
    public void injectAboutActivity(AboutActivity obj) {
        obj.preferenceHelper = prefsManagerProvider.get();
    }

    /**
     * Shared injection for view models and presenters: it fills prefs, the API service and the
     * toast helper. The two methods below reuse it for their subclasses.
     */
    public void injectAppBaseModel(AppBaseModel model) {
        model.preferenceHelper = prefsManagerProvider.get();
        model.apiInterface = apiServiceProvider.get();
        ToastHelper toastHelper = toastHelperProvider.get();
        // A null toast helper ends injection with an exception after prefs and the API service are
        // already set, which leaves the model partly filled.
        if (toastHelper == null) {
            Intrinsics.checkNotNullParameter(toastHelper, "<set-?>");
            throw null;
        }
        model.toast = toastHelper;
    }

    public void injectLogInViewModel(LogInViewModel model) {
        injectAppBaseModel(model);
    }

    public void injectHoroscopeDetailPresenter(HoroscopeDetailPresenter model) {
        injectAppBaseModel(model);
    }

    /**
     * Sets prefs and the toast helper but no API service, unlike injectAppBaseModel.
     */
    @Override
    public void injectDashboardActivity(DashboardActivity baseActivity) {
        baseActivity.preferenceHelper = prefsManagerProvider.get();
        ToastHelper toastHelper = toastHelperProvider.get();
        if (toastHelper == null) {
            Intrinsics.checkNotNullParameter(toastHelper, "<set-?>");
            throw null;
        }
        baseActivity.toast = toastHelper;
    }

    @Override
    public void injectTermsAndConditionsActivity(TermsAndConditionsActivity activity) {
        activity.preferenceHelper = prefsManagerProvider.get();
    }


    public static final class Builder {
        public ApiClient networkModule;
        public PrefsConfig appModule;
        public ToastContext toastModule;

        public Builder() {
        }

        public Builder appModule(PrefsConfig appModule) {
            this.appModule = appModule;
            return this;
        }

        public Builder networkModule(ApiClient networkModule) {
            this.networkModule = networkModule;
            return this;
        }

        public Builder toastModule(ToastContext toastModule) {
            this.toastModule = toastModule;
            return this;
        }

        /**
         * Modules left unset reach the providers as null, because build does not check them.
         */
        public AppComponent build() {
            return new AppComponent(this);
        }
    }
}
