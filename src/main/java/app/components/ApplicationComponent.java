/*
 * Builds the app's object graph in nested scopes: app-wide singletons (HTTP client, Gson
 * converter, Retrofit, the ExpoLiveApi proxy, the CustomerProfile data store), an
 * activity-retained scope of repositories and paging sources, per-activity and per-fragment
 * components, and a view-model scope. Each scope stores int-keyed SwitchingProvider objects whose
 * get() switch builds one type per id, reading other providers only when called, so nothing is
 * built until first use. Requests flow from OkHttpClient through Retrofit to one API proxy, which
 * each retained case wraps in a data-source object and then a repository. View-model cases pair
 * one or more repositories with a UserDataStoreWrapper. Only the five app-wide providers and
 * retained ids 0 and 39 are cached through DoubleCheck; every other get() returns a new object.
 */
package app.components;

import android.app.Activity;
import android.app.Application;
import android.content.Context;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.SavedStateHandle;

import app.repository.coroutines.ApiResponseWrapper;
import app.repository.coroutines.ApiResponseWrapper2;
import app.repository.coroutines.ApiServiceHolder;
import app.repository.coroutines.ApiServiceRepository;
import app.repository.coroutines.BaseServiceResponse;
import app.repository.coroutines.CartRepository;
import app.repository.coroutines.CommentReactionRepository;
import app.repository.coroutines.CurrentOrderPagingSource;
import app.repository.coroutines.DashboardRepository;
import app.repository.coroutines.DataResponse;
import app.repository.coroutines.ForgotPasswordRepository;
import app.repository.coroutines.InvoiceDetailResponse2;
import app.repository.coroutines.InvoicePagingSource;
import app.repository.coroutines.LiveDataApiResponse;
import app.repository.coroutines.LiveSaleEventPagingSource;
import app.repository.coroutines.LiveSaleEventPagingSource2;
import app.repository.coroutines.LiveSaleScheduleEventPagingSource;
import app.repository.coroutines.LiveSaleServiceHolder;
import app.repository.coroutines.MiscApiResponse;
import app.repository.coroutines.OrderDetailResponse2;
import app.repository.coroutines.OrderLiveRepository;
import app.repository.coroutines.PastOrderRepository;
import app.repository.coroutines.ProductPagingSource;
import app.repository.coroutines.ProductRepository;
import app.repository.coroutines.ProductRepository2;
import app.repository.coroutines.ProductWithSupplierResponse;
import app.repository.coroutines.ProfileRepository;
import app.repository.coroutines.ReportRepository;
import app.repository.coroutines.SearchCustomerRepository;
import app.repository.coroutines.SellerApiResponse;
import app.repository.coroutines.SellerProfileUpdateRepository;
import app.repository.coroutines.ServiceApiResponse;
import app.repository.coroutines.ServiceApiResponse2;
import app.repository.coroutines.ServiceHolder;
import app.repository.coroutines.ServiceResponse;
import app.repository.coroutines.ServiceResponseHolder;
import app.repository.coroutines.SettingsHolder;
import app.repository.coroutines.ShopRepository;
import app.repository.coroutines.StatusHolder;
import app.repository.coroutines.StatusResponse;
import app.repository.coroutines.SupplierProductPagingSource;

import app.service.ExpoLiveApi;

import cart.CartApiHolder;

import com.mm.expolive.viewmodels.AccountViewModel;
import com.mm.expolive.viewmodels.AddReviewViewModel;
import com.mm.expolive.viewmodels.AddressListViewModel;
import com.mm.expolive.viewmodels.BlockUserListViewModel;
import com.mm.expolive.viewmodels.CartViewModel;
import com.mm.expolive.viewmodels.CheckoutViewModel;
import com.mm.expolive.viewmodels.CreateProductViewModel;
import com.mm.expolive.viewmodels.CurrentOrderViewModel;
import com.mm.expolive.viewmodels.DashboardViewModel;
import com.mm.expolive.viewmodels.ForgotPasswordViewModel;
import com.mm.expolive.viewmodels.HomeViewModel;
import com.mm.expolive.viewmodels.InvoiceDetailViewModel;
import com.mm.expolive.viewmodels.InvoiceViewModel;
import com.mm.expolive.viewmodels.LiveCustomerViewModel;
import com.mm.expolive.viewmodels.LiveEventViewModel;
import com.mm.expolive.viewmodels.LiveSaleEventViewModel;
import com.mm.expolive.viewmodels.LiveSellerViewModel;
import com.mm.expolive.viewmodels.LoginViewModel;
import com.mm.expolive.viewmodels.LogoutViewModel;
import com.mm.expolive.viewmodels.NotificationListViewModel;
import com.mm.expolive.viewmodels.OrderDetailViewModel;
import com.mm.expolive.viewmodels.OrderLiveViewModel;
import com.mm.expolive.viewmodels.PastOrderViewModel;
import com.mm.expolive.viewmodels.PreviousLiveSaleDetailViewModel;
import com.mm.expolive.viewmodels.PreviousLiveSaleListViewModel;
import com.mm.expolive.viewmodels.ProductDetailViewModel;
import com.mm.expolive.viewmodels.ProductLiveSalesViewModel;
import com.mm.expolive.viewmodels.ProductViewModel;
import com.mm.expolive.viewmodels.ProductWithSupplierViewModel;
import com.mm.expolive.viewmodels.ProfileViewModel;
import com.mm.expolive.viewmodels.RegisterViewModel;
import com.mm.expolive.viewmodels.ReportViewModel;
import com.mm.expolive.viewmodels.ReviewViewModel;
import com.mm.expolive.viewmodels.SearchCustomerViewModel;
import com.mm.expolive.viewmodels.SellerDetailViewModel;
import com.mm.expolive.viewmodels.SellerProfileUpdateViewModel;
import com.mm.expolive.viewmodels.SellerViewModel;
import com.mm.expolive.viewmodels.UploadAddressViewModel;
import com.mm.expolive.viewmodels.ViewMoreViewModel;

import datasource.AddressServiceHolder;
import datasource.ApiService;
import datasource.BlockUserApi;
import datasource.CheckoutApi;
import datasource.CommentReactionDataSource;
import datasource.CreateProductDataSource;
import datasource.CurrentOrderApi;
import datasource.DashboardServiceHolder;
import datasource.ForgotPasswordApi;
import datasource.InvoiceApi;
import datasource.InvoiceService;
import datasource.LiveEventDataSource;
import datasource.LiveSaleApi;
import datasource.LoginApi;
import datasource.OrderDetailService;
import datasource.PreviousLiveSaleDataSource;
import datasource.PreviousLiveSaleDetailDataSource;
import datasource.ProductApi;
import datasource.ProductDetailApi;
import datasource.ProductService;
import datasource.ProfileApi;
import datasource.ReportApi;
import datasource.ReviewServiceHolder;
import datasource.SupplierService;
import datasource.UploadAddressDataSource;
import datasource.ViewMoreDataSource;

import com.google.common.collect.ImmutableMap;
import com.google.common.collect.ImmutableSet;
import com.google.gson.Gson;

import dagger.hilt.android.ActivityRetainedLifecycle;
import dagger.hilt.android.internal.Contexts;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory;
import dagger.hilt.android.internal.managers.ActivityRetainedComponentManager_Lifecycle_Factory;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.TimeUnit;

import analytics.LiveCustomerDataSource;

import modules.DataStoreModule;
import modules.RequestInterceptor;

import network.CartDataSource;
import network.PastOrderDataSource;
import network.RemoteApiClient;

import register.RegisterDataSource;

import remote.ApiClient;
import remote.InvoiceDetailService;
import remote.OrderLiveDataSource;
import remote.ProductLiveSalesServiceHolder;
import remote.SearchCustomerDataSource;

import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

import seller.ApiHolder;

import userstore.UserDataStoreWrapper;

import androidx.datastore.core.DataStore;

/**
 * Root component. Every provider field starts as a SwitchingProvider that keeps a reference back
 * to this component, so a provider's dependencies are looked up at get() time rather than captured
 * when the provider is created. The scoped components below reach the singletons only through this
 * object.
 */
public final class ApplicationComponent extends AppSingletonComponent {

  /**
   * Handed to each app-level SwitchingProvider so that its get() can read the sibling provider
   * fields, such as retrofitProvider from inside the API case. The field initializer runs before
   * the constructor body, so it is already set when the providers are created.
   */
  public final ApplicationComponent selfComponent = this;

  /**
   * Source of the Context for the data store (case 4) and, through ActivityCImpl, of the
   * Application handed to the view-model factory. Builder.build stores whatever it holds,
   * including null when applicationContextModule was never called.
   */
  public final ApplicationContextModule applicationContextModule;
  /**
   * Read only by case 4 of the app-level SwitchingProvider; Builder.build passes a newly made
   * DataStoreModule.
   */
  public final DataStoreModule dataStoreModule;

  /**
   * Each of these five providers wraps a SwitchingProvider in DoubleCheck. The first get() builds
   * the value and later calls return the same object, so the whole app shares one OkHttpClient,
   * one converter factory, one Retrofit, one API proxy and one DataStore. They are assigned once,
   * in the constructor.
   */
  public Provider<OkHttpClient> okHttpClientProvider;
  public Provider<GsonConverterFactory> gsonConverterFactoryProvider;
  public Provider<Retrofit> retrofitProvider;
  /**
   * Every retained-scope case from 1 upward, apart from case 2, passes this proxy into a
   * data-source object. All network calls in the graph therefore go through the one Retrofit
   * instance and its client.
   */
  public Provider<ExpoLiveApi> apiServiceProvider;
  /**
   * Every UserDataStoreWrapper built in the retained scope wraps the object returned here. User
   * data therefore lives in this single store rather than in any one wrapper.
   */
  public Provider<DataStore<CustomerProfile>> preferencesDataStoreProvider;

  /**
   * Only stores the modules and creates the providers. No client, Retrofit or store is built here,
   * because DoubleCheck defers that work to the first get(). Ids map as follows: 0 API proxy, 1
   * Retrofit, 2 OkHttpClient, 3 Gson converter factory, 4 data store.
   */
  public ApplicationComponent(ApplicationContextModule applicationContextModuleParam,
      DataStoreModule dataStoreModuleParam) {
    this.applicationContextModule = applicationContextModuleParam;
    this.dataStoreModule = dataStoreModuleParam;

    // The fields are assigned in dependency order: client and converter first, then Retrofit, then
    // the API proxy that needs Retrofit. Because cases read the fields only inside get(), the
    // order would matter only if some get() ran inside this constructor before a field it reads
    // had been set.
    okHttpClientProvider =
        DoubleCheck.provider(new app.components.ApplicationComponent.SwitchingProvider<>(selfComponent, 2));
    gsonConverterFactoryProvider =
        DoubleCheck.provider(new app.components.ApplicationComponent.SwitchingProvider<>(selfComponent, 3));
    retrofitProvider =
        DoubleCheck.provider(new app.components.ApplicationComponent.SwitchingProvider<>(selfComponent, 1));
    apiServiceProvider =
        DoubleCheck.provider(new app.components.ApplicationComponent.SwitchingProvider<>(selfComponent, 0));
    preferencesDataStoreProvider =
        DoubleCheck.provider(new app.components.ApplicationComponent.SwitchingProvider<>(selfComponent, 4));
  }

  /**
   * The application-level injection hook has an empty body, so no members are set on the
   * Application through this component.
   */
  @Override
  public final void injectApplication() {
  }

  /**
   * Returns a new builder on each call. Each build() from it gives a new ActivityRetainedCImpl
   * with its own 43 providers, and all of them share this component's five singletons.
   */
  @Override
  public final ActivityRetainedCBuilder retainedComponentBuilder() {
    return new ActivityRetainedCBuilder(selfComponent);
  }

  /**
   * One provider class serves all five app-level bindings, and id picks the case. The unchecked
   * cast in get() holds only while each id sits in the field of matching type. If two ids were
   * swapped in the constructor, the ClassCastException would surface where the caller assigns the
   * result, not in get().
   */
  public static final class SwitchingProvider<T> implements Provider<T> {
    /**
     * Read at get() time, so a case sees whatever provider fields the component holds when the
     * call is made.
     */
    public final ApplicationComponent applicationComponent;

    public final int id;

    public SwitchingProvider(ApplicationComponent applicationComponent, int id) {
      this.applicationComponent = applicationComponent;
      this.id = id;
    }

    /**
     * Builds a new value on every call. Caching comes only from the DoubleCheck wrapper the
     * constructor puts around each provider. An id with no case throws AssertionError carrying
     * that id.
     */
    @SuppressWarnings("unchecked")
    @Override
    public final T get() {
      switch (id) {
        case 0: {
          // API service created as a Retrofit proxy of the interface
          Retrofit retrofit = applicationComponent.retrofitProvider.get();
          // Fails at once with an exception naming the "retrofit" parameter if the Retrofit
          // provider returned null, before any reflection is done.
          Intrinsics.checkNotNullParameter(retrofit, "retrofit");
          // The interface test runs before the walk, so a class or enum here fails with this
          // message rather than with the type-parameter one.
          if (!ExpoLiveApi.class.isInterface()) {
            throw new IllegalArgumentException("API declarations must be interfaces.");
          }
          // Breadth-first walk over ExpoLiveApi and all its superinterfaces; the first one
          // declaring type parameters stops construction. For example, if ExpoLiveApi extended an
          // interface Paged<T>, the second pass would find one type parameter on Paged and throw a
          // message naming Paged followed by "which is an interface of" and ExpoLiveApi's name.
          ArrayDeque deque = new ArrayDeque<>(1);
          deque.add(ExpoLiveApi.class);
          // The deque starts with one entry and grows by each candidate's direct superinterfaces.
          // The loop ends once an interface with no parents has been taken, since Java forbids
          // cycles among interfaces.
          while (!deque.isEmpty()) {
            Class candidate = (Class) deque.removeFirst();
            if (candidate.getTypeParameters().length != 0) {
              StringBuilder message = new StringBuilder("Type parameters are unsupported on ");
              message.append(candidate.getName());
              // The "which is an interface of" part is added only when the offender is a parent,
              // so a type parameter on ExpoLiveApi itself gives the short message.
              if (candidate != ExpoLiveApi.class) {
                message.append(" which is an interface of ");
                message.append(ExpoLiveApi.class.getName());
              }
              throw new IllegalArgumentException(message.toString());
            }
            // An interface reached by two paths, as in a diamond, is queued and checked twice.
            // That only repeats the same check and never changes the outcome.
            Collections.addAll(deque, candidate.getInterfaces());
          }
          // The service is a dynamic proxy over ExpoLiveApi made by Retrofit, so all holders built
          // from apiServiceProvider share one client and one base URL.
          Object service = retrofit.create(ExpoLiveApi.class);
          // Retrofit's proxy is non-null in practice. The check keeps the Kotlin non-null contract
          // and names the Kotlin call in its message if it ever fails.
          Intrinsics.checkNotNullExpressionValue(service, "retrofit.create(APIService::class.java)");
          return (T) service;
        }

        // Reads the client and converter providers first. The first Retrofit build therefore
        // triggers case 2 and case 3, and later builds never happen because this case is itself
        // cached.
        case 1: {
          // Retrofit instance with the base URL and the Gson converter
          OkHttpClient okHttpClient = applicationComponent.okHttpClientProvider.get();
          GsonConverterFactory gsonConverterFactory = applicationComponent.gsonConverterFactoryProvider.get();
          // Both checks fail before any URL parsing, so a null dependency is reported by parameter
          // name rather than as a later Retrofit error.
          Intrinsics.checkNotNullParameter(okHttpClient, "okHttpClient");
          Intrinsics.checkNotNullParameter(gsonConverterFactory, "gsonConverterFactory");
          // The system property expolive.baseUrl points the app at another backend, such as the
          // stand-in on this machine.
          HttpUrl baseUrl = HttpUrl.get(System.getProperty("expolive.baseUrl", "https://backend.example/api/api/"));
          // HttpUrl.get throws IllegalArgumentException for a string that is not an http or https
          // URL, so a malformed property value fails here before the slash check runs.
          List<String> pathSegments = baseUrl.pathSegments();
          // Trailing-slash check. A path ending "/api/" splits into segments ending with "", so it
          // passes; a path ending "/api" has last segment "api", so it throws. A URL with host but
          // no path has the single segment "" and passes.
          if (!"".equals(pathSegments.get(pathSegments.size() - 1))) {
            throw new IllegalArgumentException("baseUrl must end in /: " + baseUrl);
          }
          // Retrofit puts its built-in converters ahead of the Gson factory and its default call
          // adapter after any given here, which are none.
          return (T) new Retrofit.Builder().client(okHttpClient).baseUrl(baseUrl)
              .addConverterFactory(gsonConverterFactory).build();
        }

        // OkHttp runs application interceptors in the order they are added. RequestInterceptor
        // therefore sees each request first, and the logging interceptor logs it after any change
        // RequestInterceptor makes. Swapping the two addInterceptor calls would log requests as
        // they were before those changes.
        case 2: {
          // HTTP client with the request interceptor and the logging interceptor
          OkHttpClient.Builder clientBuilder = new OkHttpClient.Builder();
          // Created fresh here. Since the client is cached, one RequestInterceptor instance serves
          // every call the app makes.
          RequestInterceptor requestInterceptor = new RequestInterceptor();
          clientBuilder.addInterceptor(requestInterceptor);
          // The null check guards the unit passed to both timeout calls below.
          TimeUnit unit = TimeUnit.SECONDS;
          Intrinsics.checkNotNullParameter(unit, "unit");
          // Connecting and waiting between reads each allow 60 seconds before the call fails. The
          // write timeout is not set here, so it keeps OkHttp's default.
          clientBuilder.connectTimeout(60, unit);
          clientBuilder.readTimeout(60, unit);
          HttpLoggingInterceptor loggingInterceptor = new HttpLoggingInterceptor();
          // BODY is the most verbose level: request and response lines, headers and full bodies of
          // every call go to the log.
          loggingInterceptor.setLevel(HttpLoggingInterceptor.Level.BODY);
          clientBuilder.addInterceptor(loggingInterceptor);
          return (T) clientBuilder.build();
        }

        // A Gson with default settings and no registered adapters. JSON keys map to model field
        // names as declared unless the model classes annotate them otherwise. Cached like the
        // others, so one converter factory serves the one Retrofit.
        case 3: {
          Gson gson = new Gson();
          return (T) GsonConverterFactory.create(gson);
        }

        // Uses the component's own two modules, so this store is bound to the context module the
        // Builder was given.
        case 4: {
          // Preferences data store, created once by the module's data store delegate
          ApplicationComponent component = applicationComponent;
          DataStoreModule module = component.dataStoreModule;
          // A null result is turned into the NullPointerException that Dagger raises for non-null
          // provider methods, rather than passing null into the module.
          Context context = ApplicationContextModule_ProvideContextFactory.provideContext(component.applicationContextModule);
          if (context == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
          }
          // The store is kept on the delegate, so it is built once, from the application context.
          DataStore<CustomerProfile> dataStore = module.provideDataStore(context.getApplicationContext());
          return (T) dataStore;
        }

        // Reached only if a SwitchingProvider is created with an id above 4 or below 0.
        default: throw new AssertionError(id);
      }
    }
  }

  /**
   * One instance per retained component. Providers are created in the constructor but build
   * nothing until get(). Only ids 0 (lifecycle) and 39 (supplier paging source) are cached, so two
   * view models of the same screen never share a repository object, apart from that paging source.
   */
  public static final class ActivityRetainedCImpl extends AppActivityRetainedComponent {
    /**
     * Passed to activity builders so every ActivityCImpl built from this component reaches the
     * same retained providers.
     */
    public final ActivityRetainedCImpl activityRetainedCImpl = this;

    /**
     * The same root component passed to RetainedProviders.create for every id, so cases that read
     * it directly and cases that go through activityRetainedCImpl reach one set of singletons.
     */
    public final ApplicationComponent applicationComponent;

    /**
     * Raw Provider; getActivityRetainedLifecycle casts its result, so id 0 must stay the lifecycle
     * case.
     */
    public Provider activityRetainedLifecycleProvider;
    public Provider<ServiceResponseHolder> serviceResponseHolderProvider;
    /**
     * Not cached: each get() gives a new UserDataStoreWrapper, but all of them wrap the one
     * app-wide DataStore. Code must not keep per-user state in a wrapper expecting another view
     * model to see it.
     */
    public Provider<UserDataStoreWrapper> userDataStoreWrapperProvider;
    public Provider<ApiResponseWrapper> apiResponseWrapperProvider;
    public Provider<ProductRepository2> productRepository2Provider;
    public Provider<SellerApiResponse> sellerApiResponseProvider;
    public Provider<BaseServiceResponse> baseServiceResponseProvider;
    public Provider<ApiServiceHolder> apiServiceHolderProvider;
    public Provider<LiveSaleServiceHolder> liveSaleServiceHolderProvider;
    public Provider<CurrentOrderPagingSource> currentOrderPagingSourceProvider;
    public Provider<DashboardRepository> dashboardRepositoryProvider;
    public Provider<ForgotPasswordRepository> forgotPasswordRepositoryProvider;
    public Provider<LiveDataApiResponse> liveDataApiResponseProvider;
    public Provider<InvoiceDetailResponse2> invoiceDetailResponse2Provider;
    public Provider<InvoicePagingSource> invoicePagingSourceProvider;
    public Provider<ApiResponseWrapper2> apiResponseWrapper2Provider;
    public Provider<CartRepository> cartRepositoryProvider;
    public Provider<CommentReactionRepository> commentReactionRepositoryProvider;
    public Provider<LiveSaleEventPagingSource> liveSaleEventPagingSourceProvider;
    public Provider<ShopRepository> shopRepositoryProvider;
    public Provider<LiveSaleScheduleEventPagingSource> liveSaleScheduleEventPagingSourceProvider;
    public Provider<LiveSaleEventPagingSource2> liveSaleEventPagingSource2Provider;
    public Provider<ApiServiceRepository> apiServiceRepositoryProvider;
    public Provider<MiscApiResponse> miscApiResponseProvider;
    public Provider<ServiceResponse> serviceResponseProvider;
    public Provider<OrderDetailResponse2> orderDetailResponse2Provider;
    public Provider<OrderLiveRepository> orderLiveRepositoryProvider;
    public Provider<PastOrderRepository> pastOrderRepositoryProvider;
    public Provider<ServiceApiResponse2> serviceApiResponse2Provider;
    public Provider<ServiceHolder> serviceHolderProvider;
    public Provider<ProductRepository> productRepositoryProvider;
    public Provider<StatusResponse> statusResponseProvider;
    public Provider<ProductPagingSource> productPagingSourceProvider;
    public Provider<ProductWithSupplierResponse> productWithSupplierResponseProvider;
    public Provider<ProfileRepository> profileRepositoryProvider;
    public Provider<SettingsHolder> settingsHolderProvider;
    public Provider<ReportRepository> reportRepositoryProvider;
    public Provider<DataResponse> dataResponseProvider;
    public Provider<SearchCustomerRepository> searchCustomerRepositoryProvider;
    /**
     * Cached per retained component (id 39). The same paging source object is handed to
     * SellerViewModel and SellerDetailViewModel built from this component.
     */
    public Provider<SupplierProductPagingSource> supplierProductPagingSourceProvider;
    public Provider<SellerProfileUpdateRepository> sellerProfileUpdateRepositoryProvider;
    public Provider<ServiceApiResponse> serviceApiResponseProvider;
    public Provider<StatusHolder> statusHolderProvider;

    /**
     * Ids 0 to 42 are assigned in field order, and each number must match the case in
     * SwitchingProvider.get that builds the field's type. For example, id 9 must stay
     * CurrentOrderPagingSource, or the wrong object reaches CurrentOrderViewModel and fails on
     * cast.
     */
    public ActivityRetainedCImpl(ApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;

      // Every provider goes through RetainedProviders.create, which picks caching by id alone.
      // Renumbering the supplier paging source away from 39 without updating create would quietly
      // make SellerViewModel and SellerDetailViewModel receive separate sources.
      activityRetainedLifecycleProvider = RetainedProviders.create(applicationComponent, this, 0);
      serviceResponseHolderProvider = RetainedProviders.create(applicationComponent, this, 1);
      userDataStoreWrapperProvider = RetainedProviders.create(applicationComponent, this, 2);
      apiResponseWrapperProvider = RetainedProviders.create(applicationComponent, this, 3);
      productRepository2Provider = RetainedProviders.create(applicationComponent, this, 4);
      sellerApiResponseProvider = RetainedProviders.create(applicationComponent, this, 5);
      baseServiceResponseProvider = RetainedProviders.create(applicationComponent, this, 6);
      apiServiceHolderProvider = RetainedProviders.create(applicationComponent, this, 7);
      liveSaleServiceHolderProvider = RetainedProviders.create(applicationComponent, this, 8);
      currentOrderPagingSourceProvider = RetainedProviders.create(applicationComponent, this, 9);
      dashboardRepositoryProvider = RetainedProviders.create(applicationComponent, this, 10);
      forgotPasswordRepositoryProvider = RetainedProviders.create(applicationComponent, this, 11);
      liveDataApiResponseProvider = RetainedProviders.create(applicationComponent, this, 12);
      invoiceDetailResponse2Provider = RetainedProviders.create(applicationComponent, this, 13);
      invoicePagingSourceProvider = RetainedProviders.create(applicationComponent, this, 14);
      apiResponseWrapper2Provider = RetainedProviders.create(applicationComponent, this, 15);
      cartRepositoryProvider = RetainedProviders.create(applicationComponent, this, 16);
      commentReactionRepositoryProvider = RetainedProviders.create(applicationComponent, this, 17);
      liveSaleEventPagingSourceProvider = RetainedProviders.create(applicationComponent, this, 18);
      shopRepositoryProvider = RetainedProviders.create(applicationComponent, this, 19);
      liveSaleScheduleEventPagingSourceProvider = RetainedProviders.create(applicationComponent, this, 20);
      liveSaleEventPagingSource2Provider = RetainedProviders.create(applicationComponent, this, 21);
      apiServiceRepositoryProvider = RetainedProviders.create(applicationComponent, this, 22);
      miscApiResponseProvider = RetainedProviders.create(applicationComponent, this, 23);
      serviceResponseProvider = RetainedProviders.create(applicationComponent, this, 24);
      orderDetailResponse2Provider = RetainedProviders.create(applicationComponent, this, 25);
      orderLiveRepositoryProvider = RetainedProviders.create(applicationComponent, this, 26);
      pastOrderRepositoryProvider = RetainedProviders.create(applicationComponent, this, 27);
      serviceApiResponse2Provider = RetainedProviders.create(applicationComponent, this, 28);
      serviceHolderProvider = RetainedProviders.create(applicationComponent, this, 29);
      productRepositoryProvider = RetainedProviders.create(applicationComponent, this, 30);
      statusResponseProvider = RetainedProviders.create(applicationComponent, this, 31);
      productPagingSourceProvider = RetainedProviders.create(applicationComponent, this, 32);
      productWithSupplierResponseProvider = RetainedProviders.create(applicationComponent, this, 33);
      profileRepositoryProvider = RetainedProviders.create(applicationComponent, this, 34);
      settingsHolderProvider = RetainedProviders.create(applicationComponent, this, 35);
      reportRepositoryProvider = RetainedProviders.create(applicationComponent, this, 36);
      dataResponseProvider = RetainedProviders.create(applicationComponent, this, 37);
      searchCustomerRepositoryProvider = RetainedProviders.create(applicationComponent, this, 38);
      supplierProductPagingSourceProvider = RetainedProviders.create(applicationComponent, this, 39);
      sellerProfileUpdateRepositoryProvider = RetainedProviders.create(applicationComponent, this, 40);
      serviceApiResponseProvider = RetainedProviders.create(applicationComponent, this, 41);
      statusHolderProvider = RetainedProviders.create(applicationComponent, this, 42);
    }

    /**
     * Returns the same lifecycle object on every call, because id 0 is wrapped in DoubleCheck.
     */
    @Override
    public final ActivityRetainedLifecycle getActivityRetainedLifecycle() {
      return (ActivityRetainedLifecycle) activityRetainedLifecycleProvider.get();
    }

    /**
     * A new builder on each call. Every activity component built from it shares this retained
     * component and hence its cached lifecycle and supplier paging source.
     */
    @Override
    public final ActivityCBuilder activityComponentBuilder() {
      return new ActivityCBuilder(applicationComponent, activityRetainedCImpl);
    }

    /**
     * Retained-scope provider. It carries both components, so a case can reach app singletons
     * through either reference; both point at the same ApplicationComponent.
     */
    public static final class SwitchingProvider<T> implements Provider<T> {
      public final ApplicationComponent applicationComponent;

      public final ActivityRetainedCImpl activityRetainedCImpl;

      public final int id;

      public SwitchingProvider(ApplicationComponent applicationComponent,
          ActivityRetainedCImpl activityRetainedCImpl, int id) {
        this.applicationComponent = applicationComponent;
        this.activityRetainedCImpl = activityRetainedCImpl;
        this.id = id;
      }

      /**
       * Each case from 1 upward, apart from 2, wraps the one API proxy in a data-source object and
       * that in the returned holder or repository. Repeated calls build new outer objects around
       * the same proxy. Only the id 0 and id 39 results are reused, through their DoubleCheck
       * wrappers.
       */
      @SuppressWarnings("unchecked")
      @Override
      public final T get() {
        switch (id) {
          case 0: // retained lifecycle
          // Builds a new lifecycle on each raw call; RetainedProviders.create caches id 0, so
          // callers see one per retained component.
          return (T) ActivityRetainedComponentManager_Lifecycle_Factory.newInstance();

          case 1: // ServiceResponseHolder
          return (T) new ServiceResponseHolder(new ApiClient(activityRetainedCImpl.applicationComponent.apiServiceProvider.get()));

          case 2: // UserDataStoreWrapper
          // Takes the app-wide DataStore directly, so every wrapper built here shares that one
          // store.
          return (T) new UserDataStoreWrapper(applicationComponent.preferencesDataStoreProvider.get());

          case 3: // ApiResponseWrapper
          return (T) new ApiResponseWrapper(new RemoteApiClient(activityRetainedCImpl.applicationComponent.apiServiceProvider.get()));

          case 4: // ProductRepository2
          return (T) new ProductRepository2(new AddressServiceHolder(activityRetainedCImpl.applicationComponent.apiServiceProvider.get()));

          case 5: // SellerApiResponse
          return (T) new SellerApiResponse(new BlockUserApi(activityRetainedCImpl.applicationComponent.apiServiceProvider.get()));

          case 6: // BaseServiceResponse
          return (T) new BaseServiceResponse(new CartApiHolder(activityRetainedCImpl.applicationComponent.apiServiceProvider.get()));

          case 7: // ApiServiceHolder
          return (T) new ApiServiceHolder(new CheckoutApi(activityRetainedCImpl.applicationComponent.apiServiceProvider.get()));

          case 8: // LiveSaleServiceHolder
          return (T) new LiveSaleServiceHolder(new CreateProductDataSource(activityRetainedCImpl.applicationComponent.apiServiceProvider.get()));

          case 9: // CurrentOrderPagingSource
          // userDataStoreWrapperProvider.get() runs twice, so CurrentOrderApi and the paging
          // source receive two distinct wrappers over the same store. The same pattern appears in
          // the invoice (14) and product (32) cases.
          return (T) new CurrentOrderPagingSource(new CurrentOrderApi(activityRetainedCImpl.applicationComponent.apiServiceProvider.get(), activityRetainedCImpl.userDataStoreWrapperProvider.get()), activityRetainedCImpl.userDataStoreWrapperProvider.get());

          case 10: // DashboardRepository
          return (T) new DashboardRepository(new DashboardServiceHolder(activityRetainedCImpl.applicationComponent.apiServiceProvider.get()));

          case 11: // ForgotPasswordRepository
          return (T) new ForgotPasswordRepository(new ForgotPasswordApi(activityRetainedCImpl.applicationComponent.apiServiceProvider.get()));

          case 12: // LiveDataApiResponse
          return (T) new LiveDataApiResponse(new androidx.lifecycle.x_2(activityRetainedCImpl.applicationComponent.apiServiceProvider.get()));

          case 13: // InvoiceDetailResponse2
          return (T) new InvoiceDetailResponse2(new InvoiceDetailService(activityRetainedCImpl.applicationComponent.apiServiceProvider.get()));

          case 14: // InvoicePagingSource
          // As in case 9: two separate wrappers, one inside InvoiceApi and one held by the paging
          // source, both over the one store.
          return (T) new InvoicePagingSource(new InvoiceApi(activityRetainedCImpl.applicationComponent.apiServiceProvider.get(), activityRetainedCImpl.userDataStoreWrapperProvider.get()), activityRetainedCImpl.userDataStoreWrapperProvider.get());

          case 15: // ApiResponseWrapper2
          return (T) new ApiResponseWrapper2(new LiveCustomerDataSource(activityRetainedCImpl.applicationComponent.apiServiceProvider.get()));

          case 16: // CartRepository
          return (T) new CartRepository(new CartDataSource(activityRetainedCImpl.applicationComponent.apiServiceProvider.get()));

          case 17: // CommentReactionRepository
          return (T) new CommentReactionRepository(new CommentReactionDataSource(activityRetainedCImpl.applicationComponent.apiServiceProvider.get()));

          case 18: // LiveSaleEventPagingSource
          return (T) new LiveSaleEventPagingSource(new LiveEventDataSource(activityRetainedCImpl.applicationComponent.apiServiceProvider.get()));

          case 19: // ShopRepository
          // Cases 19, 20 and 21 each make their own LiveSaleApi over the same proxy.
          // LiveSaleEventViewModel, which takes all three results, therefore holds three
          // LiveSaleApi instances.
          return (T) new ShopRepository(new LiveSaleApi(activityRetainedCImpl.applicationComponent.apiServiceProvider.get()));

          case 20: // LiveSaleScheduleEventPagingSource
          return (T) new LiveSaleScheduleEventPagingSource(new LiveSaleApi(activityRetainedCImpl.applicationComponent.apiServiceProvider.get()));

          case 21: // LiveSaleEventPagingSource2
          return (T) new LiveSaleEventPagingSource2(new LiveSaleApi(activityRetainedCImpl.applicationComponent.apiServiceProvider.get()));

          case 22: // ApiServiceRepository
          return (T) new ApiServiceRepository(new ApiService(activityRetainedCImpl.applicationComponent.apiServiceProvider.get()));

          case 23: // MiscApiResponse
          // Both LoginViewModel and LogoutViewModel take MiscApiResponse, and since id 23 is not
          // cached each gets its own instance over its own LoginApi.
          return (T) new MiscApiResponse(new LoginApi(activityRetainedCImpl.applicationComponent.apiServiceProvider.get()));

          case 24: // ServiceResponse
          return (T) new ServiceResponse(new InvoiceService(activityRetainedCImpl.applicationComponent.apiServiceProvider.get()));

          case 25: // OrderDetailResponse2
          return (T) new OrderDetailResponse2(new OrderDetailService(activityRetainedCImpl.applicationComponent.apiServiceProvider.get()));

          case 26: // OrderLiveRepository
          return (T) new OrderLiveRepository(new OrderLiveDataSource(activityRetainedCImpl.applicationComponent.apiServiceProvider.get()));

          case 27: // PastOrderRepository
          return (T) new PastOrderRepository(new PastOrderDataSource(activityRetainedCImpl.applicationComponent.apiServiceProvider.get()));

          case 28: // ServiceApiResponse2
          return (T) new ServiceApiResponse2(new PreviousLiveSaleDetailDataSource(activityRetainedCImpl.applicationComponent.apiServiceProvider.get()));

          case 29: // ServiceHolder
          return (T) new ServiceHolder(new PreviousLiveSaleDataSource(activityRetainedCImpl.applicationComponent.apiServiceProvider.get()));

          case 30: // ProductRepository
          return (T) new ProductRepository(new ProductDetailApi(activityRetainedCImpl.applicationComponent.apiServiceProvider.get()));

          case 31: // StatusResponse
          return (T) new StatusResponse(new ProductLiveSalesServiceHolder(activityRetainedCImpl.applicationComponent.apiServiceProvider.get()));

          case 32: // ProductPagingSource
          // Two distinct wrappers again: one inside ProductApi and one in ProductPagingSource.
          return (T) new ProductPagingSource(new ProductApi(activityRetainedCImpl.applicationComponent.apiServiceProvider.get(), activityRetainedCImpl.userDataStoreWrapperProvider.get()), activityRetainedCImpl.userDataStoreWrapperProvider.get());

          case 33: // ProductWithSupplierResponse
          return (T) new ProductWithSupplierResponse(new ProductService(activityRetainedCImpl.applicationComponent.apiServiceProvider.get()));

          case 34: // ProfileRepository
          return (T) new ProfileRepository(new ProfileApi(activityRetainedCImpl.applicationComponent.apiServiceProvider.get()));

          case 35: // SettingsHolder
          return (T) new SettingsHolder(new RegisterDataSource(activityRetainedCImpl.applicationComponent.apiServiceProvider.get()));

          case 36: // ReportRepository
          return (T) new ReportRepository(new ReportApi(activityRetainedCImpl.applicationComponent.apiServiceProvider.get()));

          case 37: // DataResponse
          return (T) new DataResponse(new ReviewServiceHolder(activityRetainedCImpl.applicationComponent.apiServiceProvider.get()));

          case 38: // SearchCustomerRepository
          return (T) new SearchCustomerRepository(new SearchCustomerDataSource(activityRetainedCImpl.applicationComponent.apiServiceProvider.get()));

          case 39: // SupplierProductPagingSource
          // Unlike the other paging sources, only the paging source gets a wrapper here;
          // SupplierService receives the proxy alone. This id is cached by
          // RetainedProviders.create.
          return (T) new SupplierProductPagingSource(new SupplierService(activityRetainedCImpl.applicationComponent.apiServiceProvider.get()), activityRetainedCImpl.userDataStoreWrapperProvider.get());

          case 40: // SellerProfileUpdateRepository
          return (T) new SellerProfileUpdateRepository(new ApiHolder(activityRetainedCImpl.applicationComponent.apiServiceProvider.get()));

          case 41: // ServiceApiResponse
          return (T) new ServiceApiResponse(new UploadAddressDataSource(activityRetainedCImpl.applicationComponent.apiServiceProvider.get()));

          case 42: // StatusHolder
          return (T) new StatusHolder(new ViewMoreDataSource(activityRetainedCImpl.applicationComponent.apiServiceProvider.get()));

          // Reached only for an id outside 0 to 42.
          default: throw new AssertionError(id);
        }
      }
    }
  }

  /**
   * Built fresh by each ViewModelCBuilder.build. Its 39 providers are not cached, so each lookup
   * builds a new view model. All retained-scope dependencies come from the ActivityRetainedCImpl
   * handed in, so view models of one activity draw on one retained component.
   */
  public static final class ViewModelCImpl extends AppViewModelComponent {
    /**
     * Raw SwitchingProvider fields; each is put into getHiltViewModelMap under one class name, and
     * that name must match the view model its id builds.
     */
    public SwitchingProvider accountViewModelProvider;
    public SwitchingProvider addReviewViewModelProvider;
    public SwitchingProvider addressListViewModelProvider;
    public SwitchingProvider blockUserListViewModelProvider;
    public SwitchingProvider cartViewModelProvider;
    public SwitchingProvider checkoutViewModelProvider;
    public SwitchingProvider createProductViewModelProvider;
    public SwitchingProvider currentOrderViewModelProvider;
    public SwitchingProvider dashboardViewModelProvider;
    public SwitchingProvider forgotPasswordViewModelProvider;
    public SwitchingProvider homeViewModelProvider;
    public SwitchingProvider invoiceDetailViewModelProvider;
    public SwitchingProvider invoiceViewModelProvider;
    public SwitchingProvider liveCustomerViewModelProvider;
    public SwitchingProvider liveEventViewModelProvider;
    public SwitchingProvider liveSaleEventViewModelProvider;
    public SwitchingProvider liveSellerViewModelProvider;
    public SwitchingProvider loginViewModelProvider;
    public SwitchingProvider logoutViewModelProvider;
    public SwitchingProvider notificationListViewModelProvider;
    public SwitchingProvider orderDetailViewModelProvider;
    public SwitchingProvider orderLiveViewModelProvider;
    public SwitchingProvider pastOrderViewModelProvider;
    public SwitchingProvider previousLiveSaleDetailViewModelProvider;
    public SwitchingProvider previousLiveSaleListViewModelProvider;
    public SwitchingProvider productDetailViewModelProvider;
    public SwitchingProvider productLiveSalesViewModelProvider;
    public SwitchingProvider productViewModelProvider;
    public SwitchingProvider productWithSupplierViewModelProvider;
    public SwitchingProvider profileViewModelProvider;
    public SwitchingProvider registerViewModelProvider;
    public SwitchingProvider reportViewModelProvider;
    public SwitchingProvider reviewViewModelProvider;
    public SwitchingProvider searchCustomerViewModelProvider;
    public SwitchingProvider sellerDetailViewModelProvider;
    public SwitchingProvider sellerProfileUpdateViewModelProvider;
    public SwitchingProvider sellerViewModelProvider;
    public SwitchingProvider uploadAddressViewModelProvider;
    public SwitchingProvider viewMoreViewModelProvider;

    /**
     * Ids 0 to 38 follow the alphabetical field order. Map key, field and case must line up:
     * "LoginViewModel" maps to loginViewModelProvider, which has id 17, and case 17 builds
     * LoginViewModel.
     */
    public ViewModelCImpl(ApplicationComponent applicationComponent,
        ActivityRetainedCImpl activityRetainedCImpl) {
      accountViewModelProvider = new SwitchingProvider<>(activityRetainedCImpl, 0);
      addReviewViewModelProvider = new SwitchingProvider<>(activityRetainedCImpl, 1);
      addressListViewModelProvider = new SwitchingProvider<>(activityRetainedCImpl, 2);
      blockUserListViewModelProvider = new SwitchingProvider<>(activityRetainedCImpl, 3);
      cartViewModelProvider = new SwitchingProvider<>(activityRetainedCImpl, 4);
      checkoutViewModelProvider = new SwitchingProvider<>(activityRetainedCImpl, 5);
      createProductViewModelProvider = new SwitchingProvider<>(activityRetainedCImpl, 6);
      currentOrderViewModelProvider = new SwitchingProvider<>(activityRetainedCImpl, 7);
      dashboardViewModelProvider = new SwitchingProvider<>(activityRetainedCImpl, 8);
      forgotPasswordViewModelProvider = new SwitchingProvider<>(activityRetainedCImpl, 9);
      homeViewModelProvider = new SwitchingProvider<>(activityRetainedCImpl, 10);
      invoiceDetailViewModelProvider = new SwitchingProvider<>(activityRetainedCImpl, 11);
      invoiceViewModelProvider = new SwitchingProvider<>(activityRetainedCImpl, 12);
      liveCustomerViewModelProvider = new SwitchingProvider<>(activityRetainedCImpl, 13);
      liveEventViewModelProvider = new SwitchingProvider<>(activityRetainedCImpl, 14);
      liveSaleEventViewModelProvider = new SwitchingProvider<>(activityRetainedCImpl, 15);
      liveSellerViewModelProvider = new SwitchingProvider<>(activityRetainedCImpl, 16);
      loginViewModelProvider = new SwitchingProvider<>(activityRetainedCImpl, 17);
      logoutViewModelProvider = new SwitchingProvider<>(activityRetainedCImpl, 18);
      notificationListViewModelProvider = new SwitchingProvider<>(activityRetainedCImpl, 19);
      orderDetailViewModelProvider = new SwitchingProvider<>(activityRetainedCImpl, 20);
      orderLiveViewModelProvider = new SwitchingProvider<>(activityRetainedCImpl, 21);
      pastOrderViewModelProvider = new SwitchingProvider<>(activityRetainedCImpl, 22);
      previousLiveSaleDetailViewModelProvider = new SwitchingProvider<>(activityRetainedCImpl, 23);
      previousLiveSaleListViewModelProvider = new SwitchingProvider<>(activityRetainedCImpl, 24);
      productDetailViewModelProvider = new SwitchingProvider<>(activityRetainedCImpl, 25);
      productLiveSalesViewModelProvider = new SwitchingProvider<>(activityRetainedCImpl, 26);
      productViewModelProvider = new SwitchingProvider<>(activityRetainedCImpl, 27);
      productWithSupplierViewModelProvider = new SwitchingProvider<>(activityRetainedCImpl, 28);
      profileViewModelProvider = new SwitchingProvider<>(activityRetainedCImpl, 29);
      registerViewModelProvider = new SwitchingProvider<>(activityRetainedCImpl, 30);
      reportViewModelProvider = new SwitchingProvider<>(activityRetainedCImpl, 31);
      reviewViewModelProvider = new SwitchingProvider<>(activityRetainedCImpl, 32);
      searchCustomerViewModelProvider = new SwitchingProvider<>(activityRetainedCImpl, 33);
      sellerDetailViewModelProvider = new SwitchingProvider<>(activityRetainedCImpl, 34);
      sellerProfileUpdateViewModelProvider = new SwitchingProvider<>(activityRetainedCImpl, 35);
      sellerViewModelProvider = new SwitchingProvider<>(activityRetainedCImpl, 36);
      uploadAddressViewModelProvider = new SwitchingProvider<>(activityRetainedCImpl, 37);
      viewMoreViewModelProvider = new SwitchingProvider<>(activityRetainedCImpl, 38);
    }

    /**
     * Builds a new map on each call. Guava uses the expected size only to presize the builder;
     * buildOrThrow throws IllegalArgumentException if one class name is put twice, so a copied
     * line with an unchanged key fails here.
     */
    @Override
    public final ImmutableMap getHiltViewModelMap() {
      // 39 is the number of builder.b calls below and of keys in getDefaultViewModelFactories. It
      // has to change whenever a view model is added or removed.
      // Each key is the fully qualified class name of the view model, and each value is the
      // provider whose case number builds that class. A misspelled name does not fail here; it
      // only fails to match when looked up.
      ImmutableMap.Builder builder = ImmutableMap.builderWithExpectedSize(39);
      builder.put("com.mm.expolive.viewmodels.AccountViewModel", accountViewModelProvider);
      builder.put("com.mm.expolive.viewmodels.AddReviewViewModel", addReviewViewModelProvider);
      builder.put("com.mm.expolive.viewmodels.AddressListViewModel", addressListViewModelProvider);
      builder.put("com.mm.expolive.viewmodels.BlockUserListViewModel", blockUserListViewModelProvider);
      builder.put("com.mm.expolive.viewmodels.CartViewModel", cartViewModelProvider);
      builder.put("com.mm.expolive.viewmodels.CheckoutViewModel", checkoutViewModelProvider);
      builder.put("com.mm.expolive.viewmodels.CreateProductViewModel", createProductViewModelProvider);
      builder.put("com.mm.expolive.viewmodels.CurrentOrderViewModel", currentOrderViewModelProvider);
      builder.put("com.mm.expolive.viewmodels.DashboardViewModel", dashboardViewModelProvider);
      builder.put("com.mm.expolive.viewmodels.ForgotPasswordViewModel", forgotPasswordViewModelProvider);
      builder.put("com.mm.expolive.viewmodels.HomeViewModel", homeViewModelProvider);
      builder.put("com.mm.expolive.viewmodels.InvoiceDetailViewModel", invoiceDetailViewModelProvider);
      builder.put("com.mm.expolive.viewmodels.InvoiceViewModel", invoiceViewModelProvider);
      builder.put("com.mm.expolive.viewmodels.LiveCustomerViewModel", liveCustomerViewModelProvider);
      builder.put("com.mm.expolive.viewmodels.LiveEventViewModel", liveEventViewModelProvider);
      builder.put("com.mm.expolive.viewmodels.LiveSaleEventViewModel", liveSaleEventViewModelProvider);
      builder.put("com.mm.expolive.viewmodels.LiveSellerViewModel", liveSellerViewModelProvider);
      builder.put("com.mm.expolive.viewmodels.LoginViewModel", loginViewModelProvider);
      builder.put("com.mm.expolive.viewmodels.LogoutViewModel", logoutViewModelProvider);
      builder.put("com.mm.expolive.viewmodels.NotificationListViewModel", notificationListViewModelProvider);
      builder.put("com.mm.expolive.viewmodels.OrderDetailViewModel", orderDetailViewModelProvider);
      builder.put("com.mm.expolive.viewmodels.OrderLiveViewModel", orderLiveViewModelProvider);
      builder.put("com.mm.expolive.viewmodels.PastOrderViewModel", pastOrderViewModelProvider);
      builder.put("com.mm.expolive.viewmodels.PreviousLiveSaleDetailViewModel", previousLiveSaleDetailViewModelProvider);
      builder.put("com.mm.expolive.viewmodels.PreviousLiveSaleListViewModel", previousLiveSaleListViewModelProvider);
      builder.put("com.mm.expolive.viewmodels.ProductDetailViewModel", productDetailViewModelProvider);
      builder.put("com.mm.expolive.viewmodels.ProductLiveSalesViewModel", productLiveSalesViewModelProvider);
      builder.put("com.mm.expolive.viewmodels.ProductViewModel", productViewModelProvider);
      builder.put("com.mm.expolive.viewmodels.ProductWithSupplierViewModel", productWithSupplierViewModelProvider);
      builder.put("com.mm.expolive.viewmodels.ProfileViewModel", profileViewModelProvider);
      builder.put("com.mm.expolive.viewmodels.RegisterViewModel", registerViewModelProvider);
      builder.put("com.mm.expolive.viewmodels.ReportViewModel", reportViewModelProvider);
      builder.put("com.mm.expolive.viewmodels.ReviewViewModel", reviewViewModelProvider);
      builder.put("com.mm.expolive.viewmodels.SearchCustomerViewModel", searchCustomerViewModelProvider);
      builder.put("com.mm.expolive.viewmodels.SellerDetailViewModel", sellerDetailViewModelProvider);
      builder.put("com.mm.expolive.viewmodels.SellerProfileUpdateViewModel", sellerProfileUpdateViewModelProvider);
      builder.put("com.mm.expolive.viewmodels.SellerViewModel", sellerViewModelProvider);
      builder.put("com.mm.expolive.viewmodels.UploadAddressViewModel", uploadAddressViewModelProvider);
      builder.put("com.mm.expolive.viewmodels.ViewMoreViewModel", viewMoreViewModelProvider);
      // Any duplicate key fails here rather than one entry silently replacing another.
      return builder.buildOrThrow();
    }

    /**
     * View-model scope provider; it needs only the retained component, because every dependency of
     * a view model comes from there.
     */
    public static final class SwitchingProvider<T> implements Provider<T> {
      public final ActivityRetainedCImpl activityRetainedCImpl;

      public final int id;

      public SwitchingProvider(ActivityRetainedCImpl activityRetainedCImpl, int id) {
        this.activityRetainedCImpl = activityRetainedCImpl;
        this.id = id;
      }

      /**
       * Every case passes a new UserDataStoreWrapper as its last argument. The other arguments
       * come from retained providers, which build new objects on each call apart from ids 0 and
       * 39.
       */
      @SuppressWarnings("unchecked")
      @Override
      public final T get() {
        switch (id) {
          case 0: // AccountViewModel
          return (T) new AccountViewModel(activityRetainedCImpl.serviceResponseHolderProvider.get(),activityRetainedCImpl.userDataStoreWrapperProvider.get());

          case 1: // AddReviewViewModel
          return (T) new AddReviewViewModel(activityRetainedCImpl.apiResponseWrapperProvider.get(),activityRetainedCImpl.userDataStoreWrapperProvider.get());

          case 2: // AddressListViewModel
          return (T) new AddressListViewModel(activityRetainedCImpl.productRepository2Provider.get(),activityRetainedCImpl.userDataStoreWrapperProvider.get());

          case 3: // BlockUserListViewModel
          return (T) new BlockUserListViewModel(activityRetainedCImpl.sellerApiResponseProvider.get(),activityRetainedCImpl.userDataStoreWrapperProvider.get());

          case 4: // CartViewModel
          return (T) new CartViewModel(activityRetainedCImpl.baseServiceResponseProvider.get(),activityRetainedCImpl.userDataStoreWrapperProvider.get());

          case 5: // CheckoutViewModel
          return (T) new CheckoutViewModel(activityRetainedCImpl.apiServiceHolderProvider.get(),activityRetainedCImpl.userDataStoreWrapperProvider.get());

          case 6: // CreateProductViewModel
          return (T) new CreateProductViewModel(activityRetainedCImpl.liveSaleServiceHolderProvider.get(),activityRetainedCImpl.userDataStoreWrapperProvider.get());

          case 7: // CurrentOrderViewModel
          return (T) new CurrentOrderViewModel(activityRetainedCImpl.currentOrderPagingSourceProvider.get(),activityRetainedCImpl.userDataStoreWrapperProvider.get());

          case 8: // DashboardViewModel
          return (T) new DashboardViewModel(activityRetainedCImpl.dashboardRepositoryProvider.get(),activityRetainedCImpl.userDataStoreWrapperProvider.get());

          case 9: // ForgotPasswordViewModel
          return (T) new ForgotPasswordViewModel(activityRetainedCImpl.forgotPasswordRepositoryProvider.get(),activityRetainedCImpl.userDataStoreWrapperProvider.get());

          case 10: // HomeViewModel
          return (T) new HomeViewModel(activityRetainedCImpl.liveDataApiResponseProvider.get(),activityRetainedCImpl.userDataStoreWrapperProvider.get());

          case 11: // InvoiceDetailViewModel
          return (T) new InvoiceDetailViewModel(activityRetainedCImpl.invoiceDetailResponse2Provider.get(),activityRetainedCImpl.userDataStoreWrapperProvider.get());

          case 12: // InvoiceViewModel
          return (T) new InvoiceViewModel(activityRetainedCImpl.invoicePagingSourceProvider.get(),activityRetainedCImpl.userDataStoreWrapperProvider.get());

          case 13: // LiveCustomerViewModel
          // Takes three retained results plus the wrapper. CommentReactionRepository is also used
          // by LiveSellerViewModel, but id 17 is not cached, so the two view models hold separate
          // repositories.
          return (T) new LiveCustomerViewModel(activityRetainedCImpl.apiResponseWrapper2Provider.get(),activityRetainedCImpl.cartRepositoryProvider.get(),activityRetainedCImpl.commentReactionRepositoryProvider.get(),activityRetainedCImpl.userDataStoreWrapperProvider.get());

          case 14: // LiveEventViewModel
          return (T) new LiveEventViewModel(activityRetainedCImpl.liveSaleEventPagingSourceProvider.get(),activityRetainedCImpl.userDataStoreWrapperProvider.get());

          case 15: // LiveSaleEventViewModel
          // The three live-sale sources (ids 19, 20, 21) each arrive with their own LiveSaleApi.
          return (T) new LiveSaleEventViewModel(activityRetainedCImpl.shopRepositoryProvider.get(),activityRetainedCImpl.liveSaleScheduleEventPagingSourceProvider.get(),activityRetainedCImpl.liveSaleEventPagingSource2Provider.get(),activityRetainedCImpl.userDataStoreWrapperProvider.get());

          case 16: // LiveSellerViewModel
          return (T) new LiveSellerViewModel(activityRetainedCImpl.apiServiceRepositoryProvider.get(),activityRetainedCImpl.commentReactionRepositoryProvider.get(),activityRetainedCImpl.userDataStoreWrapperProvider.get());

          case 17: // LoginViewModel
          // Login and logout view models get their own MiscApiResponse each, since id 23 builds a
          // new one per get().
          return (T) new LoginViewModel(activityRetainedCImpl.miscApiResponseProvider.get(),activityRetainedCImpl.userDataStoreWrapperProvider.get());

          case 18: // LogoutViewModel
          return (T) new LogoutViewModel(activityRetainedCImpl.miscApiResponseProvider.get(),activityRetainedCImpl.userDataStoreWrapperProvider.get());

          case 19: // NotificationListViewModel
          return (T) new NotificationListViewModel(activityRetainedCImpl.serviceResponseProvider.get(),activityRetainedCImpl.userDataStoreWrapperProvider.get());

          case 20: // OrderDetailViewModel
          return (T) new OrderDetailViewModel(activityRetainedCImpl.orderDetailResponse2Provider.get(),activityRetainedCImpl.userDataStoreWrapperProvider.get());

          case 21: // OrderLiveViewModel
          return (T) new OrderLiveViewModel(activityRetainedCImpl.orderLiveRepositoryProvider.get(),activityRetainedCImpl.userDataStoreWrapperProvider.get());

          case 22: // PastOrderViewModel
          return (T) new PastOrderViewModel(activityRetainedCImpl.pastOrderRepositoryProvider.get(),activityRetainedCImpl.userDataStoreWrapperProvider.get());

          case 23: // PreviousLiveSaleDetailViewModel
          return (T) new PreviousLiveSaleDetailViewModel(activityRetainedCImpl.serviceApiResponse2Provider.get(),activityRetainedCImpl.userDataStoreWrapperProvider.get());

          case 24: // PreviousLiveSaleListViewModel
          return (T) new PreviousLiveSaleListViewModel(activityRetainedCImpl.serviceHolderProvider.get(),activityRetainedCImpl.userDataStoreWrapperProvider.get());

          case 25: // ProductDetailViewModel
          return (T) new ProductDetailViewModel(activityRetainedCImpl.productRepositoryProvider.get(),activityRetainedCImpl.userDataStoreWrapperProvider.get());

          case 26: // ProductLiveSalesViewModel
          return (T) new ProductLiveSalesViewModel(activityRetainedCImpl.statusResponseProvider.get(),activityRetainedCImpl.userDataStoreWrapperProvider.get());

          case 27: // ProductViewModel
          return (T) new ProductViewModel(activityRetainedCImpl.productPagingSourceProvider.get(),activityRetainedCImpl.userDataStoreWrapperProvider.get());

          case 28: // ProductWithSupplierViewModel
          return (T) new ProductWithSupplierViewModel(activityRetainedCImpl.productWithSupplierResponseProvider.get(),activityRetainedCImpl.userDataStoreWrapperProvider.get());

          case 29: // ProfileViewModel
          return (T) new ProfileViewModel(activityRetainedCImpl.profileRepositoryProvider.get(),activityRetainedCImpl.userDataStoreWrapperProvider.get());

          case 30: // RegisterViewModel
          return (T) new RegisterViewModel(activityRetainedCImpl.settingsHolderProvider.get(),activityRetainedCImpl.userDataStoreWrapperProvider.get());

          case 31: // ReportViewModel
          return (T) new ReportViewModel(activityRetainedCImpl.reportRepositoryProvider.get(),activityRetainedCImpl.userDataStoreWrapperProvider.get());

          case 32: // ReviewViewModel
          return (T) new ReviewViewModel(activityRetainedCImpl.dataResponseProvider.get(),activityRetainedCImpl.userDataStoreWrapperProvider.get());

          case 33: // SearchCustomerViewModel
          return (T) new SearchCustomerViewModel(activityRetainedCImpl.searchCustomerRepositoryProvider.get(),activityRetainedCImpl.userDataStoreWrapperProvider.get());

          case 34: // SellerDetailViewModel
          // SellerDetailViewModel and SellerViewModel (case 36) both read the cached id 39
          // provider, so within one retained component they share a single
          // SupplierProductPagingSource.
          return (T) new SellerDetailViewModel(activityRetainedCImpl.supplierProductPagingSourceProvider.get(),activityRetainedCImpl.userDataStoreWrapperProvider.get());

          case 35: // SellerProfileUpdateViewModel
          return (T) new SellerProfileUpdateViewModel(activityRetainedCImpl.sellerProfileUpdateRepositoryProvider.get(),activityRetainedCImpl.userDataStoreWrapperProvider.get());

          case 36: // SellerViewModel
          return (T) new SellerViewModel(activityRetainedCImpl.supplierProductPagingSourceProvider.get(),activityRetainedCImpl.userDataStoreWrapperProvider.get());

          case 37: // UploadAddressViewModel
          return (T) new UploadAddressViewModel(activityRetainedCImpl.serviceApiResponseProvider.get(),activityRetainedCImpl.userDataStoreWrapperProvider.get());

          case 38: // ViewMoreViewModel
          return (T) new ViewMoreViewModel(activityRetainedCImpl.statusHolderProvider.get(),activityRetainedCImpl.userDataStoreWrapperProvider.get());

          // Reached only for an id outside 0 to 38.
          default: throw new AssertionError(id);
        }
      }
    }
  }

  /**
   * Per-activity component. It holds no providers of its own; it builds the view-model factory and
   * fragment builders from the retained component it was made with, and its member-injection hooks
   * have empty bodies.
   */
  public static final class ActivityCImpl extends AppActivityComponent {
    public final ActivityCImpl activityCImpl = this;

    public final ApplicationComponent applicationComponent;

    public final ActivityRetainedCImpl activityRetainedCImpl;

    /**
     * Both references are kept so that fragment builders and view-model builders reach the same
     * retained component as this activity.
     */
    public ActivityCImpl(ApplicationComponent applicationComponent,
        ActivityRetainedCImpl activityRetainedCImpl) {
      this.applicationComponent = applicationComponent;
      this.activityRetainedCImpl = activityRetainedCImpl;
    }

    /**
     * A new builder on each call; fragments built from it point back to this activity component
     * and hence to its retained component.
     */
    @Override
    public final FragmentCBuilder fragmentComponentBuilder() {
      return new FragmentCBuilder(applicationComponent, activityRetainedCImpl, activityCImpl);
    }

    /**
     * On each call: resolves the Application, builds the 39-name key set and a new
     * ViewModelCBuilder, and hands all three to Hilt's factory. Nothing is cached, so repeated
     * calls rebuild the set.
     */
    @Override
    public final DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
      // Contexts.getApplication finds the Application behind the context module's context. A null
      // result becomes a NullPointerException with the message Dagger uses for non-null providers.
      Application application = Contexts.getApplication(ApplicationContextModule_ProvideContextFactory.provideContext(applicationComponent.applicationContextModule));
      if (application == null) {
        throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
      }
      // The remaining 33 class names, in the same order as the map in getHiltViewModelMap. The
      // copy below takes exactly 33: adding a 34th name here without changing the counts drops it,
      // and removing one makes System.arraycopy throw IndexOutOfBoundsException.
      String[] remainingKeys = {"com.mm.expolive.viewmodels.CreateProductViewModel",
          "com.mm.expolive.viewmodels.CurrentOrderViewModel", "com.mm.expolive.viewmodels.DashboardViewModel",
          "com.mm.expolive.viewmodels.ForgotPasswordViewModel", "com.mm.expolive.viewmodels.HomeViewModel",
          "com.mm.expolive.viewmodels.InvoiceDetailViewModel", "com.mm.expolive.viewmodels.InvoiceViewModel",
          "com.mm.expolive.viewmodels.LiveCustomerViewModel", "com.mm.expolive.viewmodels.LiveEventViewModel",
          "com.mm.expolive.viewmodels.LiveSaleEventViewModel",
          "com.mm.expolive.viewmodels.LiveSellerViewModel", "com.mm.expolive.viewmodels.LoginViewModel",
          "com.mm.expolive.viewmodels.LogoutViewModel",
          "com.mm.expolive.viewmodels.NotificationListViewModel",
          "com.mm.expolive.viewmodels.OrderDetailViewModel", "com.mm.expolive.viewmodels.OrderLiveViewModel",
          "com.mm.expolive.viewmodels.PastOrderViewModel",
          "com.mm.expolive.viewmodels.PreviousLiveSaleDetailViewModel",
          "com.mm.expolive.viewmodels.PreviousLiveSaleListViewModel",
          "com.mm.expolive.viewmodels.ProductDetailViewModel",
          "com.mm.expolive.viewmodels.ProductLiveSalesViewModel",
          "com.mm.expolive.viewmodels.ProductViewModel",
          "com.mm.expolive.viewmodels.ProductWithSupplierViewModel",
          "com.mm.expolive.viewmodels.ProfileViewModel", "com.mm.expolive.viewmodels.RegisterViewModel",
          "com.mm.expolive.viewmodels.ReportViewModel", "com.mm.expolive.viewmodels.ReviewViewModel",
          "com.mm.expolive.viewmodels.SearchCustomerViewModel",
          "com.mm.expolive.viewmodels.SellerDetailViewModel",
          "com.mm.expolive.viewmodels.SellerProfileUpdateViewModel",
          "com.mm.expolive.viewmodels.SellerViewModel", "com.mm.expolive.viewmodels.UploadAddressViewModel",
          "com.mm.expolive.viewmodels.ViewMoreViewModel"};
      // 39 slots: 6 names written directly plus 33 copied. This must equal the number of entries
      // in getHiltViewModelMap so that each key has a provider.
      Object[] keys = new Object[39];
      keys[0] = "com.mm.expolive.viewmodels.AccountViewModel";
      keys[1] = "com.mm.expolive.viewmodels.AddReviewViewModel";
      keys[2] = "com.mm.expolive.viewmodels.AddressListViewModel";
      keys[3] = "com.mm.expolive.viewmodels.BlockUserListViewModel";
      keys[4] = "com.mm.expolive.viewmodels.CartViewModel";
      keys[5] = "com.mm.expolive.viewmodels.CheckoutViewModel";
      // Fills slots 6 to 38 from the start of remainingKeys; the destination has exactly 33 free
      // slots, so the counts here and above must change together.
      System.arraycopy(remainingKeys, 0, keys, 6, 33);
      // copyOf keeps the first occurrence of each name in order and drops repeats without error;
      // an unfilled slot would hold null and make copyOf throw NullPointerException.
      ImmutableSet viewModelKeys = ImmutableSet.copyOf(keys);
      // Bound to this activity's retained component, so every view model made through this factory
      // draws its repositories and cached paging source from there.
      ViewModelCBuilder viewModelCBuilder = new ViewModelCBuilder(applicationComponent, activityRetainedCImpl);
      return DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(application, viewModelKeys, viewModelCBuilder);
    }

    // Member-injection hooks of the entry-point activities, one per injector interface of
    // AppActivityComponent; they have nothing to inject.
    @Override
    public final void onReady2() {}

    @Override
    public final void pause() {}

    @Override
    public final void onReset() {}

    @Override
    public final void injectChangeAddressActivity() {}

    @Override
    public final void onRefresh() {}

    @Override
    public final void onDone2() {}

    @Override
    public final void injectCreateProduct() {}

    @Override
    public final void dismiss() {}

    @Override
    public final void initialize() {}

    @Override
    public final void onDataChanged() {}

    @Override
    public final void onDone() {}

    @Override
    public final void open() {}

    @Override
    public final void onComplete() {}

    @Override
    public final void refresh5() {}

    @Override
    public final void onAction() {}

    @Override
    public final void onConfirm() {}

    @Override
    public final void refresh4() {}

    @Override
    public final void inject() {}

    @Override
    public final void injectOrderDetail() {}

    @Override
    public final void onReady() {}

    @Override
    public final void run() {}

    @Override
    public final void update() {}

    @Override
    public final void execute() {}

    @Override
    public final void refresh2() {}

    @Override
    public final void refresh() {}

    @Override
    public final void load() {}

    @Override
    public final void refresh3() {}



  }

  /**
   * Holds only its activity component; view models requested from a fragment go through that
   * activity's factory.
   */
  public static final class FragmentCImpl extends AppFragmentComponent {
    public final ActivityCImpl activityCImpl;

    public FragmentCImpl(ActivityCImpl activityCImpl) {
      this.activityCImpl = activityCImpl;
    }

    /**
     * Delegates to the activity, so a fragment's view models use the activity's retained component
     * and the same key set. A new factory is still built on each call.
     */
    @Override
    public final DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
      return activityCImpl.getHiltInternalFactoryFactory();
    }

    // Member-injection hooks of the entry-point fragments; they have nothing to inject.
    @Override
    public final void injectAddReviewDialog() {}

    @Override
    public final void injectInvoiceDetailFragment() {}

    @Override
    public final void onInjectAccount() {}

    @Override
    public final void injectFragment() {}

    @Override
    public final void onInjectCart() {}

    @Override
    public final void inject() {}

    @Override
    public final void onInjectCreate() {}

    @Override
    public final void injectHomeFragment() {}

    @Override
    public final void refreshContent() {}

    @Override
    public final void reloadData() {}

    @Override
    public final void injectScreen() {}

    @Override
    public final void resetState() {}
  }

  /**
   * Produces a new ViewModelCImpl on each build(); the two references are copied into it
   * unchanged.
   */
  public static final class ViewModelCBuilder implements ViewModelComponentBuilder {
    public final ApplicationComponent applicationComponent;

    public final ActivityRetainedCImpl activityRetainedCImpl;

    public ViewModelCBuilder(ApplicationComponent applicationComponent,
        ActivityRetainedCImpl activityRetainedCImpl) {
      this.applicationComponent = applicationComponent;
      this.activityRetainedCImpl = activityRetainedCImpl;
    }

    /**
     * The handle is ignored and the same builder is returned for chaining, so no view model built
     * here receives a SavedStateHandle.
     */
    @Override
    public final ViewModelCBuilder savedStateHandle(SavedStateHandle handle) {
      return this;
    }

    /**
     * Each call gives a separate component with its own 39 providers, all backed by the same
     * retained component.
     */
    @Override
    public final ViewModelCImpl build() {
      return new ViewModelCImpl(applicationComponent, activityRetainedCImpl);
    }
  }

  /**
   * Keeps only the activity component; the other two constructor arguments are not stored.
   */
  public static final class FragmentCBuilder implements FragmentComponentBuilder {
    public final ActivityCImpl activityCImpl;

    public FragmentCBuilder(ApplicationComponent applicationComponent,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl) {
      this.activityCImpl = activityCImpl;
    }

    /**
     * The fragment is ignored; the built component keeps no reference to it.
     */
    @Override
    public final FragmentCBuilder fragment(Fragment fragment) {
      return this;
    }

    /**
     * Each call gives a new FragmentCImpl bound to the same activity component.
     */
    @Override
    public final FragmentCImpl build() {
      return new FragmentCImpl(activityCImpl);
    }
  }

  public static final class ActivityCBuilder implements ActivityComponentBuilder {
    public final ApplicationComponent applicationComponent;

    public final ActivityRetainedCImpl activityRetainedCImpl;

    public ActivityCBuilder(ApplicationComponent applicationComponent,
        ActivityRetainedCImpl activityRetainedCImpl) {
      this.applicationComponent = applicationComponent;
      this.activityRetainedCImpl = activityRetainedCImpl;
    }

    /**
     * The activity is ignored; the built component keeps no reference to it.
     */
    @Override
    public final ActivityCBuilder activity(Activity activity) {
      return this;
    }

    /**
     * Each call gives a new ActivityCImpl sharing this builder's retained component.
     */
    @Override
    public final ActivityCImpl build() {
      return new ActivityCImpl(applicationComponent, activityRetainedCImpl);
    }
  }

  /**
   * Builder for the retained scope; each build() starts a new set of retained providers.
   */
  public static final class ActivityRetainedCBuilder implements ActivityRetainedComponentBuilder {
    public final ApplicationComponent applicationComponent;

    public ActivityRetainedCBuilder(ApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public final ActivityRetainedCImpl build() {
      return new ActivityRetainedCImpl(applicationComponent);
    }
  }

  /**
   * Entry point: builder(), then applicationContextModule(...), then build() gives the root;
   * retainedComponentBuilder().build() and activityComponentBuilder().build() lead down to the
   * narrower scopes.
   */
  public static Builder builder() {
    return new Builder();
  }

  /** Takes the application context module; the data store module has no arguments. */
  public static final class Builder {
    /**
     * Stays null until applicationContextModule is called; build() passes it on without checking.
     */
    private ApplicationContextModule applicationContextModule;

    /**
     * Stores the module and returns this builder so calls can be chained; a later call replaces an
     * earlier one.
     */
    public Builder applicationContextModule(ApplicationContextModule module) {
      this.applicationContextModule = module;
      return this;
    }

    /**
     * Each call makes a new component with its own cached singletons, so two built components
     * share no OkHttpClient, Retrofit or API proxy.
     */
    public ApplicationComponent build() {
      return new ApplicationComponent(applicationContextModule, new DataStoreModule());
    }
  }

  /** The retained providers: the lifecycle (id 0) and the seller screen's paging source (id 39, shared by SellerViewModel and SellerDetailViewModel) are one per retained component, the rest new on each get. */
  static final class RetainedProviders {
    /**
     * Decides caching by id alone: the SwitchingProvider is wrapped in DoubleCheck only for ids 0
     * and 39.
     */
    static <T> Provider<T> create(ApplicationComponent applicationComponent, ActivityRetainedCImpl activityRetainedCImpl, int id) {
      Provider<T> provider = new ActivityRetainedCImpl.SwitchingProvider<>(applicationComponent, activityRetainedCImpl, id);
      // Trace: id 2 returns the plain provider, so two get() calls give two UserDataStoreWrapper
      // objects; id 39 returns a DoubleCheck, so two get() calls give the same
      // SupplierProductPagingSource.
      return id == 0 || id == 39 ? DoubleCheck.provider(provider) : provider;
    }
  }
}
