/*
 * Builds and wires the app's object graph. A root component holds providers for networking,
 * storage, the repository, preference helpers and ViewModels, and hands out injectors that fill in
 * the fields of the application, the main activity and its fragments. The builder takes the
 * Application, and the constructor then runs initialize, which links every provider in dependency
 * order without creating any object yet. Injection happens on two levels: the root injector maps
 * only MainActivity to a per-activity subcomponent, and that subcomponent's injector maps
 * MainActivity plus eleven fragment classes to per-fragment subcomponents. Each fragment that
 * receives fields gets the one shared ViewModelFactory, and nine of its ten ViewModel providers
 * draw on the single Repository.
 */
package com.zendador.add_ons.di;

import android.app.Application;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.zendador.add_ons.AddOnApplication;
import com.zendador.add_ons.AddOnApplication_MembersInjector;
import com.zendador.add_ons.core.api.RetrofitService;
import com.zendador.add_ons.core.data.AppDatabase;
import com.zendador.add_ons.core.repository.Repository;
import com.zendador.add_ons.core.repository.Repository_Factory;
import com.zendador.add_ons.core.repository.local.DataDao;
import com.zendador.add_ons.core.repository.local.LocalDataSource;
import com.zendador.add_ons.core.repository.local.LocalDataSource_Factory;
import com.zendador.add_ons.core.repository.remote.IRemoteDataSource;
import com.zendador.add_ons.di.FragmentBuildersModule_ContributeExploreDataFragment.ExploreDataFragmentSubcomponent;
import com.zendador.add_ons.di.FragmentBuildersModule_ContributeExploreFragment.ExploreFragmentSubcomponent;
import com.zendador.add_ons.di.FragmentBuildersModule_ContributeGuideFragment.GuideFragmentSubcomponent;
import com.zendador.add_ons.di.FragmentBuildersModule_ContributeHomeFragment.HomeFragmentSubcomponent;
import com.zendador.add_ons.di.FragmentBuildersModule_ContributeItemDetailFragment.ItemDetailFragmentSubcomponent;
import com.zendador.add_ons.di.FragmentBuildersModule_ContributeManagerFragment.ManagerFragmentSubcomponent;
import com.zendador.add_ons.di.FragmentBuildersModule_ContributeMorePopularFragment.MorePopularFragmentSubcomponent;
import com.zendador.add_ons.di.FragmentBuildersModule_ContributePopularFragment.PopularFragmentSubcomponent;
import com.zendador.add_ons.di.FragmentBuildersModule_ContributeSearchFragment.SearchFragmentSubcomponent;
import com.zendador.add_ons.di.FragmentBuildersModule_ContributeSettingsFragment.SettingsFragmentSubcomponent;
import com.zendador.add_ons.di.FragmentBuildersModule_ContributeUpgradeFragment.UpgradeFragmentSubcomponent;
import com.zendador.add_ons.di.MainActivityModule_ContributeMainActivity.MainActivitySubcomponent;
import com.zendador.add_ons.ui.base.HasSupportFragmentInjectorActivity_MembersInjector;
import com.zendador.add_ons.ui.explore.ExploreDataFragment;
import com.zendador.add_ons.ui.explore.ExploreDataFragment_MembersInjector;
import com.zendador.add_ons.ui.explore.ExploreDataViewModel;
import com.zendador.add_ons.ui.explore.ExploreDataViewModel_Factory;
import com.zendador.add_ons.ui.explore.ExploreFragment;
import com.zendador.add_ons.ui.explore.ExploreFragment_MembersInjector;
import com.zendador.add_ons.ui.explore.ExploreViewModel;
import com.zendador.add_ons.ui.explore.ExploreViewModel_Factory;
import com.zendador.add_ons.ui.guide.GuideFragment;
import com.zendador.add_ons.ui.home.HomeFragment;
import com.zendador.add_ons.ui.home.HomeViewModel;
import com.zendador.add_ons.ui.home.HomeViewModel_Factory;
import com.zendador.add_ons.ui.item_detail.ItemDetailFragment;
import com.zendador.add_ons.ui.item_detail.ItemDetailFragment_MembersInjector;
import com.zendador.add_ons.ui.item_detail.ItemDetailViewModel;
import com.zendador.add_ons.ui.item_detail.ItemDetailViewModel_Factory;
import com.zendador.add_ons.ui.mainComponent.MainActivity;
import com.zendador.add_ons.ui.mainComponent.MainActivity_MembersInjector;
import com.zendador.add_ons.ui.mainComponent.ShareViewModel;
import com.zendador.add_ons.ui.mainComponent.ShareViewModel_Factory;
import com.zendador.add_ons.ui.manager.ManagerFragment;
import com.zendador.add_ons.ui.manager.ManagerFragment_MembersInjector;
import com.zendador.add_ons.ui.manager.ManagerViewModel;
import com.zendador.add_ons.ui.manager.ManagerViewModel_Factory;
import com.zendador.add_ons.ui.more_popular.MorePopularFragment;
import com.zendador.add_ons.ui.more_popular.MorePopularFragment_MembersInjector;
import com.zendador.add_ons.ui.more_popular.MorePopularViewModel;
import com.zendador.add_ons.ui.more_popular.MorePopularViewModel_Factory;
import com.zendador.add_ons.ui.popular.PopularFragment;
import com.zendador.add_ons.ui.popular.PopularFragment_MembersInjector;
import com.zendador.add_ons.ui.popular.PopularViewModel;
import com.zendador.add_ons.ui.popular.PopularViewModel_Factory;
import com.zendador.add_ons.ui.search.SearchFragment;
import com.zendador.add_ons.ui.search.SearchFragment_MembersInjector;
import com.zendador.add_ons.ui.search.SearchViewModel;
import com.zendador.add_ons.ui.search.SearchViewModel_Factory;
import com.zendador.add_ons.ui.settings.SettingsFragment;
import com.zendador.add_ons.ui.settings.SettingsViewModel;
import com.zendador.add_ons.ui.settings.SettingsViewModel_Factory;
import com.zendador.add_ons.ui.upgrade.UpgradeFragment;
import com.zendador.add_ons.utils.SPUtils;
import com.squareup.moshi.Moshi;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.MapBuilder;
import dagger.internal.MapProviderFactory;
import dagger.internal.Preconditions;

import java.util.Collections;
import java.util.Map;

import javax.inject.Provider;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;

/**
 * Root component. Scoped providers are memoized per instance of this class, so building two
 * components yields two separate sets of singletons, including two databases and two HTTP clients.
 */
public final class DaggerAppComponent implements AppComponent {
  /**
   * Kept after initialize because sPUtils() passes it straight to the module's SPUtils provide
   * method instead of going through a provider.
   */
  private final AppModule appModule;

  /**
   * The same Application that applicationProvider wraps; stored raw for the direct SPUtils
   * construction in sPUtils().
   */
  private final Application application;

  /**
   * Always returns the exact non-null Application given to the builder.
   */
  private Provider<Application> applicationProvider;

  /**
   * The only value in the root injector map. Each get yields a new factory, and each create on
   * that factory opens a new MainActivity subcomponent.
   */
  private Provider<MainActivityModule_ContributeMainActivity.MainActivitySubcomponent.Factory>
      mainActivitySubcomponentFactoryProvider;

  /**
   * Memoized, so Retrofit, the database, SPUtils and ShareViewModel all share one Moshi instance.
   */
  private Provider<Moshi> provideMoshi$app_prodReleaseProvider;

  /**
   * Memoized. It is built from the module and the Application on the first request for the HTTP
   * client.
   */
  private Provider<Interceptor> provideDefaultHeadersInterceptorProvider;

  /**
   * Not memoized, so each get asks the module again. Here only the memoized OkHttp provider
   * depends on it.
   */
  private Provider<HttpLoggingInterceptor> provideLoggingInterceptorProvider;

  /**
   * Memoized client combining both interceptors. Its first get also triggers construction of the
   * headers interceptor.
   */
  private Provider<OkHttpClient> provideOkHttpProvider;

  /**
   * Memoized. Its first get builds the Moshi and OkHttp instances it depends on.
   */
  private Provider<Retrofit> provideRetrofitProvider;

  /**
   * Memoized API service created from the one Retrofit instance.
   */
  private Provider<RetrofitService> provideService$app_prodReleaseProvider;

  /**
   * Memoized remote source over the service. In this graph it is the repository's only link to the
   * network stack.
   */
  private Provider<IRemoteDataSource> provideRemoteDataSourceProvider;

  /**
   * Memoized database built from the Application and Moshi. It is created on its first get, not
   * when the component is created.
   */
  private Provider<AppDatabase> provideDbProvider;

  /**
   * Memoized DAO taken from the one database.
   */
  private Provider<DataDao> provideGameDaoProvider;

  /**
   * Unscoped: each get wraps the shared DAO in a new LocalDataSource.
   */
  private Provider<LocalDataSource> localDataSourceProvider;

  /**
   * Memoized, so every ViewModel built from this graph shares one Repository.
   */
  private Provider<Repository> repositoryProvider;

  /**
   * Unscoped: each get builds a new SPUtils from the Application and the shared Moshi.
   */
  private Provider<SPUtils> provideSPUtils$app_prodReleaseProvider;

  /**
   * This and the ViewModel providers below are unscoped, so each get constructs a new ViewModel.
   * Reuse is left to the ViewModelProvider that calls the factory.
   */
  private Provider<ShareViewModel> shareViewModelProvider;

  private Provider<ExploreViewModel> exploreViewModelProvider;

  private Provider<ManagerViewModel> managerViewModelProvider;

  private Provider<PopularViewModel> popularViewModelProvider;

  private Provider<SearchViewModel> searchViewModelProvider;

  private Provider<HomeViewModel> homeViewModelProvider;

  private Provider<ItemDetailViewModel> itemDetailViewModelProvider;

  private Provider<MorePopularViewModel> morePopularViewModelProvider;

  private Provider<ExploreDataViewModel> exploreDataViewModelProvider;

  /**
   * Ten entries keyed by ViewModel class. Its values are providers, not built ViewModels, so
   * nothing is constructed until a caller asks for a specific class.
   */
  private Provider<Map<Class<? extends ViewModel>, Provider<ViewModel>>>
      mapOfClassOfAndProviderOfViewModelProvider;

  /**
   * Memoized, so the activity and every fragment that takes a factory receive the same
   * ViewModelFactory object.
   */
  private Provider<ViewModelFactory> viewModelFactoryProvider;

  /**
   * Private, so instances come only from Builder.build, which has already rejected a missing
   * Application.
   */
  private DaggerAppComponent(
      AppModule appModuleParam, CoreDataModule coreDataModuleParam, Application applicationParam) {
    // Both fields are set before initialize, and only sPUtils() reads them later; initialize uses
    // its parameters alone.
    this.appModule = appModuleParam;
    this.application = applicationParam;
    initialize(appModuleParam, coreDataModuleParam, applicationParam);
  }

  /**
   * Entry point. Callers must call application(...) before build(), or build throws.
   */
  public static AppComponent.Builder builder() {
    return new Builder();
  }

  /**
   * Each call builds a new dispatching injector over the root map, which contains MainActivity
   * alone. The empty second map means there are no string-keyed bindings, so injecting any other
   * class finds no factory.
   */
  private DispatchingAndroidInjector<Object> dispatchingAndroidInjectorOfObject() {
    return DispatchingAndroidInjector_Factory.newInstance(
        mapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), Collections.emptyMap());
  }

  /**
   * Links the providers in dependency order. Each create call captures the provider object it is
   * given, so a field must be assigned before any line that passes it. For example, moving
   * applicationProvider below the headers-interceptor line would hand that factory a null.
   * DoubleCheck wrappers defer construction, so no dependency is instantiated while this runs.
   */
  @SuppressWarnings("unchecked")
  private void initialize(
      final AppModule appModuleParam,
      final CoreDataModule coreDataModuleParam,
      final Application applicationParam) {
    // An anonymous provider instead of a stored factory. The factory has no fields of its own and
    // reaches the root's providers through the enclosing instance, so a fresh one per get behaves
    // identically.
    this.mainActivitySubcomponentFactoryProvider =
        new Provider<MainActivityModule_ContributeMainActivity.MainActivitySubcomponent.Factory>() {
          @Override
          public MainActivityModule_ContributeMainActivity.MainActivitySubcomponent.Factory get() {
            return new MainActivitySubcomponentFactory();
          }
        };
    // Comes first because the Retrofit, database and SPUtils lines all capture this provider.
    this.provideMoshi$app_prodReleaseProvider =
        DoubleCheck.provider(
            CoreDataModule_ProvideMoshi$app_prodReleaseFactory.create(coreDataModuleParam));
    // Must precede the interceptor, database and SPUtils lines, which capture it.
    this.applicationProvider = InstanceFactory.create(applicationParam);
    this.provideDefaultHeadersInterceptorProvider =
        DoubleCheck.provider(
            AppModule_ProvideDefaultHeadersInterceptorFactory.create(
                appModuleParam, applicationProvider));
    // Left unwrapped, so its result is not cached here.
    this.provideLoggingInterceptorProvider =
        AppModule_ProvideLoggingInterceptorFactory.create(appModuleParam);
    // Both interceptor providers must already be assigned, because the factory captures them.
    this.provideOkHttpProvider =
        DoubleCheck.provider(
            AppModule_ProvideOkHttpFactory.create(
                appModuleParam,
                provideDefaultHeadersInterceptorProvider,
                provideLoggingInterceptorProvider));
    // Takes Moshi and OkHttp, so it has to come after both.
    this.provideRetrofitProvider =
        DoubleCheck.provider(
            AppModule_ProvideRetrofitFactory.create(
                appModuleParam, provideMoshi$app_prodReleaseProvider, provideOkHttpProvider));
    // Start of the network chain: Retrofit, then service, then remote source. The first repository
    // get builds this whole chain.
    this.provideService$app_prodReleaseProvider =
        DoubleCheck.provider(
            AppModule_ProvideService$app_prodReleaseFactory.create(
                appModuleParam, provideRetrofitProvider));
    this.provideRemoteDataSourceProvider =
        DoubleCheck.provider(
            AppModule_ProvideRemoteDataSourceFactory.create(
                appModuleParam, provideService$app_prodReleaseProvider));
    // Start of the storage chain: Application and Moshi, then database, then DAO, then
    // LocalDataSource.
    this.provideDbProvider =
        DoubleCheck.provider(
            AppModule_ProvideDbFactory.create(
                appModuleParam, applicationProvider, provideMoshi$app_prodReleaseProvider));
    this.provideGameDaoProvider =
        DoubleCheck.provider(
            AppModule_ProvideGameDaoFactory.create(appModuleParam, provideDbProvider));
    // The unscoped local-source provider is captured only by the repository factory below.
    this.localDataSourceProvider = LocalDataSource_Factory.create(provideGameDaoProvider);
    // Joins the remote and local sources. Because it is memoized, the first get fixes one
    // Repository for the component's lifetime.
    this.repositoryProvider =
        DoubleCheck.provider(
            Repository_Factory.create(provideRemoteDataSourceProvider, localDataSourceProvider));
    // Unscoped, so ShareViewModel and ExploreDataViewModel each get a new SPUtils when they are
    // constructed.
    this.provideSPUtils$app_prodReleaseProvider =
        AppModule_ProvideSPUtils$app_prodReleaseFactory.create(
            appModuleParam, applicationProvider, provideMoshi$app_prodReleaseProvider);
    // ShareViewModel is the only ViewModel here that also takes Moshi directly.
    this.shareViewModelProvider =
        ShareViewModel_Factory.create(
            repositoryProvider, provideSPUtils$app_prodReleaseProvider, provideMoshi$app_prodReleaseProvider);
    // These seven ViewModels take only the shared repository.
    this.exploreViewModelProvider = ExploreViewModel_Factory.create(repositoryProvider);
    this.managerViewModelProvider = ManagerViewModel_Factory.create(repositoryProvider);
    this.popularViewModelProvider = PopularViewModel_Factory.create(repositoryProvider);
    this.searchViewModelProvider = SearchViewModel_Factory.create(repositoryProvider);
    this.homeViewModelProvider = HomeViewModel_Factory.create(repositoryProvider);
    this.itemDetailViewModelProvider = ItemDetailViewModel_Factory.create(repositoryProvider);
    this.morePopularViewModelProvider = MorePopularViewModel_Factory.create(repositoryProvider);
    // Takes SPUtils as well, so each ExploreDataViewModel gets its own SPUtils.
    this.exploreDataViewModelProvider =
        ExploreDataViewModel_Factory.create(repositoryProvider, provideSPUtils$app_prodReleaseProvider);
    // Ten puts match the capacity of 10 given to the builder. SettingsViewModel's provider is
    // created inline because it has no dependencies. The raw Provider casts fit each typed
    // provider into the map's Provider<ViewModel> value type. Example: a request for
    // HomeViewModel.class reaches homeViewModelProvider, which builds a new HomeViewModel around
    // the one Repository.
    this.mapOfClassOfAndProviderOfViewModelProvider =
        MapProviderFactory.<Class<? extends ViewModel>, ViewModel>builder(10)
            .put(ShareViewModel.class, (Provider) shareViewModelProvider)
            .put(ExploreViewModel.class, (Provider) exploreViewModelProvider)
            .put(ManagerViewModel.class, (Provider) managerViewModelProvider)
            .put(PopularViewModel.class, (Provider) popularViewModelProvider)
            .put(SearchViewModel.class, (Provider) searchViewModelProvider)
            .put(SettingsViewModel.class, (Provider) SettingsViewModel_Factory.create())
            .put(HomeViewModel.class, (Provider) homeViewModelProvider)
            .put(ItemDetailViewModel.class, (Provider) itemDetailViewModelProvider)
            .put(MorePopularViewModel.class, (Provider) morePopularViewModelProvider)
            .put(ExploreDataViewModel.class, (Provider) exploreDataViewModelProvider)
            .build();
    // The map must be assigned before this line, because the factory captures the map provider.
    this.viewModelFactoryProvider =
        DoubleCheck.provider(
            ViewModelFactory_Factory.create(mapOfClassOfAndProviderOfViewModelProvider));
  }

  /**
   * Root path for the application itself.
   */
  @Override
  public void inject(AddOnApplication addOnApplication) {
    injectAddOnApplication(addOnApplication);
  }

  @Override
  public void inject(MainActivity mainActivity) {
    injectMainActivity(mainActivity);
  }

  /**
   * Gives the application a dispatching injector whose only key is MainActivity. Activities of
   * that class are routed to a new MainActivitySubcomponent; any other class has no entry.
   */
  private AddOnApplication injectAddOnApplication(AddOnApplication instance) {
    AddOnApplication_MembersInjector.injectDispatchingAndroidInjector(
        instance, dispatchingAndroidInjectorOfObject());
    return instance;
  }

  /**
   * Root path for MainActivity. Its fragment injector comes from the root map, which holds only
   * MainActivity. The subcomponent's injectMainActivity differs: its injector also maps the eleven
   * fragment classes.
   */
  private MainActivity injectMainActivity(MainActivity instance) {
    HasSupportFragmentInjectorActivity_MembersInjector.injectFragmentInjector(
        instance, dispatchingAndroidInjectorOfObject());
    // The memoized ViewModelFactory, the same object the fragments receive.
    MainActivity_MembersInjector.injectFactory(
        instance, viewModelFactoryProvider.get());
    return instance;
  }

  /**
   * Immutable one-entry map. The raw cast is needed because the stored provider's type is not
   * Provider<AndroidInjector.Factory<?>>.
   */
  @SuppressWarnings("unchecked")
  private Map<Class<?>, Provider<AndroidInjector.Factory<?>>>
      mapOfClassOfAndProviderOfAndroidInjectorFactoryOf() {
    return Collections.<Class<?>, Provider<AndroidInjector.Factory<?>>>singletonMap(
        MainActivity.class, (Provider) mainActivitySubcomponentFactoryProvider);
  }

  /**
   * Builds a new SPUtils on every call by invoking the module's provide method directly, with the
   * shared Moshi. As a result, each ExploreFragment or ExploreDataFragment injection receives its
   * own instance.
   */
  private SPUtils sPUtils() {
    return AppModule_ProvideSPUtils$app_prodReleaseFactory.provideSPUtils$app_prodRelease(
        appModule, application, provideMoshi$app_prodReleaseProvider.get());
  }

  private final class MainActivitySubcomponentFactory
      implements MainActivitySubcomponent.Factory {
    @Override
    public MainActivitySubcomponent create(MainActivity mainActivity) {
      // A null activity throws NullPointerException before any subcomponent exists.
      Preconditions.checkNotNull(mainActivity);
      return new MainActivitySubcomponentImpl(mainActivity);
    }
  }

  /**
   * One instance is created for each create call on its factory. As an inner class, it reaches the
   * root's providers, sPUtils() and mainActivitySubcomponentFactoryProvider through the enclosing
   * component.
   */
  private final class MainActivitySubcomponentImpl implements MainActivitySubcomponent {
    /**
     * Each of these fields holds a provider of a stateless factory for one fragment class. They
     * are assigned in initialize and read only by the injector map below.
     */
    private Provider<HomeFragmentSubcomponent.Factory> homeFragmentSubcomponentFactoryProvider;

    private Provider<ExploreFragmentSubcomponent.Factory>
        exploreFragmentSubcomponentFactoryProvider;

    private Provider<PopularFragmentSubcomponent.Factory>
        popularFragmentSubcomponentFactoryProvider;

    private Provider<SearchFragmentSubcomponent.Factory> searchFragmentSubcomponentFactoryProvider;

    private Provider<ManagerFragmentSubcomponent.Factory>
        managerFragmentSubcomponentFactoryProvider;

    private Provider<SettingsFragmentSubcomponent.Factory>
        settingsFragmentSubcomponentFactoryProvider;

    private Provider<ItemDetailFragmentSubcomponent.Factory>
        itemDetailFragmentSubcomponentFactoryProvider;

    private Provider<MorePopularFragmentSubcomponent.Factory>
        morePopularFragmentSubcomponentFactoryProvider;

    private Provider<ExploreDataFragmentSubcomponent.Factory>
        exploreDataFragmentSubcomponentFactoryProvider;

    private Provider<GuideFragmentSubcomponent.Factory> guideFragmentSubcomponentFactoryProvider;

    private Provider<UpgradeFragmentSubcomponent.Factory>
        upgradeFragmentSubcomponentFactoryProvider;

    private MainActivitySubcomponentImpl(MainActivity mainActivity) {

      initialize(mainActivity);
    }

    /**
     * Each provider returns a new factory per get, and each factory creates one fragment
     * subcomponent per create call. Because none of these providers captures another, their order
     * here does not matter.
     */
    private void initialize(final MainActivity mainActivity) {
      this.homeFragmentSubcomponentFactoryProvider =
          new Provider<HomeFragmentSubcomponent.Factory>() {
            @Override
            public HomeFragmentSubcomponent.Factory get() {
              return new HomeFragmentSubcomponentFactory();
            }
          };
      this.exploreFragmentSubcomponentFactoryProvider =
          new Provider<ExploreFragmentSubcomponent.Factory>() {
            @Override
            public ExploreFragmentSubcomponent.Factory get() {
              return new ExploreFragmentSubcomponentFactory();
            }
          };
      this.popularFragmentSubcomponentFactoryProvider =
          new Provider<PopularFragmentSubcomponent.Factory>() {
            @Override
            public PopularFragmentSubcomponent.Factory get() {
              return new PopularFragmentSubcomponentFactory();
            }
          };
      this.searchFragmentSubcomponentFactoryProvider =
          new Provider<SearchFragmentSubcomponent.Factory>() {
            @Override
            public SearchFragmentSubcomponent.Factory get() {
              return new SearchFragmentSubcomponentFactory();
            }
          };
      this.managerFragmentSubcomponentFactoryProvider =
          new Provider<ManagerFragmentSubcomponent.Factory>() {
            @Override
            public ManagerFragmentSubcomponent.Factory get() {
              return new ManagerFragmentSubcomponentFactory();
            }
          };
      this.settingsFragmentSubcomponentFactoryProvider =
          new Provider<SettingsFragmentSubcomponent.Factory>() {
            @Override
            public SettingsFragmentSubcomponent.Factory get() {
              return new SettingsFragmentSubcomponentFactory();
            }
          };
      this.itemDetailFragmentSubcomponentFactoryProvider =
          new Provider<ItemDetailFragmentSubcomponent.Factory>() {
            @Override
            public ItemDetailFragmentSubcomponent.Factory get() {
              return new ItemDetailFragmentSubcomponentFactory();
            }
          };
      this.morePopularFragmentSubcomponentFactoryProvider =
          new Provider<MorePopularFragmentSubcomponent.Factory>() {
            @Override
            public MorePopularFragmentSubcomponent.Factory get() {
              return new MorePopularFragmentSubcomponentFactory();
            }
          };
      this.exploreDataFragmentSubcomponentFactoryProvider =
          new Provider<ExploreDataFragmentSubcomponent.Factory>() {
            @Override
            public ExploreDataFragmentSubcomponent.Factory get() {
              return new ExploreDataFragmentSubcomponentFactory();
            }
          };
      this.guideFragmentSubcomponentFactoryProvider =
          new Provider<GuideFragmentSubcomponent.Factory>() {
            @Override
            public GuideFragmentSubcomponent.Factory get() {
              return new GuideFragmentSubcomponentFactory();
            }
          };
      this.upgradeFragmentSubcomponentFactoryProvider =
          new Provider<UpgradeFragmentSubcomponent.Factory>() {
            @Override
            public UpgradeFragmentSubcomponent.Factory get() {
              return new UpgradeFragmentSubcomponentFactory();
            }
          };
    }

    /**
     * Subcomponent path for MainActivity, reached when the root injector dispatches an activity of
     * that class.
     */
    @Override
    public void inject(MainActivity mainActivity) {
      injectMainActivity(mainActivity);
    }

    /**
     * Gives the activity a fragment injector built from this subcomponent's twelve-entry map, then
     * the shared ViewModelFactory.
     */
    private MainActivity injectMainActivity(MainActivity instance) {
      HasSupportFragmentInjectorActivity_MembersInjector.injectFragmentInjector(
          instance, dispatchingAndroidInjectorOfObject());
      MainActivity_MembersInjector.injectFactory(
          instance, (ViewModelProvider.Factory) viewModelFactoryProvider.get());
      return instance;
    }

    /**
     * Has the same shape as the root method but reads this class's map, so inside the subcomponent
     * it hides the root version. Each call builds a new injector.
     */
    private DispatchingAndroidInjector<Object> dispatchingAndroidInjectorOfObject() {
      return DispatchingAndroidInjector_Factory.newInstance(
          mapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), Collections.emptyMap());
    }

    /**
     * Twelve puts match the capacity of 12: MainActivity again plus eleven fragment classes.
     * Lookup uses the instance's exact class, so a subclass of a listed fragment has no entry.
     * Example: injecting a SearchFragment finds SearchFragment.class, gets a new
     * SearchFragmentSubcomponentFactory, creates an impl, and sets the shared ViewModelFactory on
     * the fragment.
     */
    @SuppressWarnings("unchecked")
    private Map<Class<?>, Provider<AndroidInjector.Factory<?>>>
        mapOfClassOfAndProviderOfAndroidInjectorFactoryOf() {
      return MapBuilder.<Class<?>, Provider<AndroidInjector.Factory<?>>>newMapBuilder(12)
          .put(MainActivity.class, (Provider) mainActivitySubcomponentFactoryProvider)
          .put(HomeFragment.class, (Provider) homeFragmentSubcomponentFactoryProvider)
          .put(ExploreFragment.class, (Provider) exploreFragmentSubcomponentFactoryProvider)
          .put(PopularFragment.class, (Provider) popularFragmentSubcomponentFactoryProvider)
          .put(SearchFragment.class, (Provider) searchFragmentSubcomponentFactoryProvider)
          .put(ManagerFragment.class, (Provider) managerFragmentSubcomponentFactoryProvider)
          .put(SettingsFragment.class, (Provider) settingsFragmentSubcomponentFactoryProvider)
          .put(
              ItemDetailFragment.class,
              (Provider) itemDetailFragmentSubcomponentFactoryProvider)
          .put(
              MorePopularFragment.class,
              (Provider) morePopularFragmentSubcomponentFactoryProvider)
          .put(
              ExploreDataFragment.class,
              (Provider) exploreDataFragmentSubcomponentFactoryProvider)
          .put(GuideFragment.class, (Provider) guideFragmentSubcomponentFactoryProvider)
          .put(UpgradeFragment.class, (Provider) upgradeFragmentSubcomponentFactoryProvider)
          .build();
    }

    /**
     * Every fragment below follows the same pattern: the factory null-checks the fragment and
     * creates an impl, and the impl's inject sets the fragment's fields.
     */
    private final class HomeFragmentSubcomponentFactory
        implements FragmentBuildersModule_ContributeHomeFragment.HomeFragmentSubcomponent.Factory {
      @Override
      public FragmentBuildersModule_ContributeHomeFragment.HomeFragmentSubcomponent create(
          HomeFragment homeFragment) {
        // A null fragment throws NullPointerException here instead of failing later during
        // injection.
        Preconditions.checkNotNull(homeFragment);
        return new HomeFragmentSubcomponentImpl(homeFragment);
      }
    }

    /**
     * Injection sets no fields on HomeFragment. The map entry still gives dispatch a factory for
     * this class, which is all it needs to avoid failing on a missing binding.
     */
    private final class HomeFragmentSubcomponentImpl
        implements FragmentBuildersModule_ContributeHomeFragment.HomeFragmentSubcomponent {
      private HomeFragmentSubcomponentImpl(HomeFragment homeFragment) {}

      @Override
      public void inject(HomeFragment homeFragment) {}
    }

    private final class ExploreFragmentSubcomponentFactory
        implements FragmentBuildersModule_ContributeExploreFragment.ExploreFragmentSubcomponent
            .Factory {
      @Override
      public FragmentBuildersModule_ContributeExploreFragment.ExploreFragmentSubcomponent create(
          ExploreFragment exploreFragment) {
        Preconditions.checkNotNull(exploreFragment);
        return new ExploreFragmentSubcomponentImpl(exploreFragment);
      }
    }

    /**
     * Explore fragments receive two members: the shared factory and an SPUtils.
     */
    private final class ExploreFragmentSubcomponentImpl
        implements FragmentBuildersModule_ContributeExploreFragment.ExploreFragmentSubcomponent {
      private ExploreFragmentSubcomponentImpl(ExploreFragment exploreFragment) {}

      /**
       * The factory is set first, then a newly built SPUtils. Neither step depends on the other.
       */
      private ExploreFragment injectExploreFragment(ExploreFragment instance) {
        ExploreFragment_MembersInjector.injectFactory(
            instance, (ViewModelProvider.Factory) viewModelFactoryProvider.get());
        // sPUtils() builds a new SPUtils for each injection; the instance is not shared with other
        // fragments or with the ViewModels.
        ExploreFragment_MembersInjector.injectSpUtils(instance, sPUtils());
        return instance;
      }

      @Override
      public void inject(ExploreFragment exploreFragment) {
        injectExploreFragment(exploreFragment);
      }
    }

    private final class PopularFragmentSubcomponentFactory
        implements FragmentBuildersModule_ContributePopularFragment.PopularFragmentSubcomponent
            .Factory {
      @Override
      public FragmentBuildersModule_ContributePopularFragment.PopularFragmentSubcomponent create(
          PopularFragment popularFragment) {
        Preconditions.checkNotNull(popularFragment);
        return new PopularFragmentSubcomponentImpl(popularFragment);
      }
    }

    /**
     * Popular fragments receive only the shared ViewModelFactory.
     */
    private final class PopularFragmentSubcomponentImpl
        implements FragmentBuildersModule_ContributePopularFragment.PopularFragmentSubcomponent {
      private PopularFragmentSubcomponentImpl(PopularFragment popularFragment) {}

      private PopularFragment injectPopularFragment(PopularFragment instance) {
        PopularFragment_MembersInjector.injectFactory(
            instance, (ViewModelProvider.Factory) viewModelFactoryProvider.get());
        return instance;
      }

      @Override
      public void inject(PopularFragment popularFragment) {
        injectPopularFragment(popularFragment);
      }
    }

    private final class SearchFragmentSubcomponentFactory
        implements FragmentBuildersModule_ContributeSearchFragment.SearchFragmentSubcomponent
            .Factory {
      @Override
      public FragmentBuildersModule_ContributeSearchFragment.SearchFragmentSubcomponent create(
          SearchFragment searchFragment) {
        Preconditions.checkNotNull(searchFragment);
        return new SearchFragmentSubcomponentImpl(searchFragment);
      }
    }

    /**
     * Search fragments receive only the shared ViewModelFactory.
     */
    private final class SearchFragmentSubcomponentImpl
        implements FragmentBuildersModule_ContributeSearchFragment.SearchFragmentSubcomponent {
      private SearchFragmentSubcomponentImpl(SearchFragment searchFragment) {}

      private SearchFragment injectSearchFragment(SearchFragment instance) {
        SearchFragment_MembersInjector.injectFactory(
            instance, (ViewModelProvider.Factory) viewModelFactoryProvider.get());
        return instance;
      }

      @Override
      public void inject(SearchFragment searchFragment) {
        injectSearchFragment(searchFragment);
      }
    }

    private final class ManagerFragmentSubcomponentFactory
        implements FragmentBuildersModule_ContributeManagerFragment.ManagerFragmentSubcomponent
            .Factory {
      @Override
      public FragmentBuildersModule_ContributeManagerFragment.ManagerFragmentSubcomponent create(
          ManagerFragment managerFragment) {
        Preconditions.checkNotNull(managerFragment);
        return new ManagerFragmentSubcomponentImpl(managerFragment);
      }
    }

    /**
     * Manager fragments receive only the shared ViewModelFactory.
     */
    private final class ManagerFragmentSubcomponentImpl
        implements FragmentBuildersModule_ContributeManagerFragment.ManagerFragmentSubcomponent {
      private ManagerFragmentSubcomponentImpl(ManagerFragment managerFragment) {}

      private ManagerFragment injectManagerFragment(ManagerFragment instance) {
        ManagerFragment_MembersInjector.injectFactory(
            instance, (ViewModelProvider.Factory) viewModelFactoryProvider.get());
        return instance;
      }

      @Override
      public void inject(ManagerFragment managerFragment) {
        injectManagerFragment(managerFragment);
      }
    }

    private final class SettingsFragmentSubcomponentFactory
        implements FragmentBuildersModule_ContributeSettingsFragment.SettingsFragmentSubcomponent
            .Factory {
      @Override
      public FragmentBuildersModule_ContributeSettingsFragment.SettingsFragmentSubcomponent create(
          SettingsFragment settingsFragment) {
        Preconditions.checkNotNull(settingsFragment);
        return new SettingsFragmentSubcomponentImpl(settingsFragment);
      }
    }

    /**
     * Injection sets no fields on SettingsFragment, even though SettingsViewModel is in the
     * ViewModel map.
     */
    private final class SettingsFragmentSubcomponentImpl
        implements FragmentBuildersModule_ContributeSettingsFragment.SettingsFragmentSubcomponent {
      private SettingsFragmentSubcomponentImpl(SettingsFragment settingsFragment) {}

      @Override
      public void inject(SettingsFragment settingsFragment) {}
    }

    private final class ItemDetailFragmentSubcomponentFactory
        implements FragmentBuildersModule_ContributeItemDetailFragment.ItemDetailFragmentSubcomponent
            .Factory {
      @Override
      public FragmentBuildersModule_ContributeItemDetailFragment.ItemDetailFragmentSubcomponent
          create(ItemDetailFragment itemDetailFragment) {
        Preconditions.checkNotNull(itemDetailFragment);
        return new ItemDetailFragmentSubcomponentImpl(itemDetailFragment);
      }
    }

    /**
     * Item-detail fragments receive only the shared ViewModelFactory.
     */
    private final class ItemDetailFragmentSubcomponentImpl
        implements FragmentBuildersModule_ContributeItemDetailFragment
            .ItemDetailFragmentSubcomponent {
      private ItemDetailFragmentSubcomponentImpl(ItemDetailFragment itemDetailFragment) {}

      private ItemDetailFragment injectItemDetailFragment(ItemDetailFragment instance) {
        ItemDetailFragment_MembersInjector.injectFactory(
            instance, (ViewModelProvider.Factory) viewModelFactoryProvider.get());
        return instance;
      }

      @Override
      public void inject(ItemDetailFragment itemDetailFragment) {
        injectItemDetailFragment(itemDetailFragment);
      }
    }

    private final class MorePopularFragmentSubcomponentFactory
        implements FragmentBuildersModule_ContributeMorePopularFragment
            .MorePopularFragmentSubcomponent.Factory {
      @Override
      public FragmentBuildersModule_ContributeMorePopularFragment.MorePopularFragmentSubcomponent
          create(MorePopularFragment morePopularFragment) {
        Preconditions.checkNotNull(morePopularFragment);
        return new MorePopularFragmentSubcomponentImpl(morePopularFragment);
      }
    }

    /**
     * More-popular fragments receive only the shared ViewModelFactory.
     */
    private final class MorePopularFragmentSubcomponentImpl
        implements FragmentBuildersModule_ContributeMorePopularFragment
            .MorePopularFragmentSubcomponent {
      private MorePopularFragmentSubcomponentImpl(MorePopularFragment morePopularFragment) {}

      private MorePopularFragment injectMorePopularFragment(MorePopularFragment instance) {
        MorePopularFragment_MembersInjector.injectFactory(
            instance, (ViewModelProvider.Factory) viewModelFactoryProvider.get());
        return instance;
      }

      @Override
      public void inject(MorePopularFragment morePopularFragment) {
        injectMorePopularFragment(morePopularFragment);
      }
    }

    private final class ExploreDataFragmentSubcomponentFactory
        implements FragmentBuildersModule_ContributeExploreDataFragment
            .ExploreDataFragmentSubcomponent.Factory {
      @Override
      public FragmentBuildersModule_ContributeExploreDataFragment.ExploreDataFragmentSubcomponent
          create(ExploreDataFragment exploreDataFragment) {
        Preconditions.checkNotNull(exploreDataFragment);
        return new ExploreDataFragmentSubcomponentImpl(exploreDataFragment);
      }
    }

    /**
     * Follows the same pattern as ExploreFragment: the shared factory plus a newly built SPUtils.
     */
    private final class ExploreDataFragmentSubcomponentImpl
        implements FragmentBuildersModule_ContributeExploreDataFragment
            .ExploreDataFragmentSubcomponent {
      private ExploreDataFragmentSubcomponentImpl(ExploreDataFragment exploreDataFragment) {}

      private ExploreDataFragment injectExploreDataFragment(ExploreDataFragment instance) {
        ExploreDataFragment_MembersInjector.injectFactory(
            instance, (ViewModelProvider.Factory) viewModelFactoryProvider.get());
        // This SPUtils is separate from the one ExploreDataViewModel receives through the unscoped
        // SPUtils provider.
        ExploreDataFragment_MembersInjector.injectSpUtils(instance, sPUtils());
        return instance;
      }

      @Override
      public void inject(ExploreDataFragment exploreDataFragment) {
        injectExploreDataFragment(exploreDataFragment);
      }
    }

    private final class GuideFragmentSubcomponentFactory
        implements FragmentBuildersModule_ContributeGuideFragment.GuideFragmentSubcomponent
            .Factory {
      @Override
      public FragmentBuildersModule_ContributeGuideFragment.GuideFragmentSubcomponent create(
          GuideFragment guideFragment) {
        Preconditions.checkNotNull(guideFragment);
        return new GuideFragmentSubcomponentImpl(guideFragment);
      }
    }

    /**
     * Injection sets no fields on GuideFragment; the binding exists only so dispatch can resolve
     * the class.
     */
    private final class GuideFragmentSubcomponentImpl
        implements FragmentBuildersModule_ContributeGuideFragment.GuideFragmentSubcomponent {
      private GuideFragmentSubcomponentImpl(GuideFragment guideFragment) {}

      @Override
      public void inject(GuideFragment guideFragment) {}
    }

    private final class UpgradeFragmentSubcomponentFactory
        implements FragmentBuildersModule_ContributeUpgradeFragment.UpgradeFragmentSubcomponent
            .Factory {
      @Override
      public FragmentBuildersModule_ContributeUpgradeFragment.UpgradeFragmentSubcomponent create(
          UpgradeFragment upgradeFragment) {
        Preconditions.checkNotNull(upgradeFragment);
        return new UpgradeFragmentSubcomponentImpl(upgradeFragment);
      }
    }

    /**
     * Injection sets no fields on UpgradeFragment; it is bound for the same reason as
     * GuideFragment.
     */
    private final class UpgradeFragmentSubcomponentImpl
        implements FragmentBuildersModule_ContributeUpgradeFragment.UpgradeFragmentSubcomponent {
      private UpgradeFragmentSubcomponentImpl(UpgradeFragment upgradeFragment) {}

      @Override
      public void inject(UpgradeFragment upgradeFragment) {}
    }
  }

  /**
   * Collects only the Application. The modules are created inside build, so callers cannot supply
   * their own.
   */
  private static final class Builder implements AppComponent.Builder {
    private Application application;

    @Override
    public Builder application(Application app) {
      // A null Application throws NullPointerException immediately, not at build time.
      this.application = Preconditions.checkNotNull(app);
      return this;
    }

    @Override
    public AppComponent build() {
      // Throws IllegalStateException naming Application if application(...) was never called.
      Preconditions.checkBuilderRequirement(application, Application.class);
      // Each call creates new modules and a new graph with its own memoized singletons.
      return new DaggerAppComponent(new AppModule(), new CoreDataModule(), application);
    }
  }
}
