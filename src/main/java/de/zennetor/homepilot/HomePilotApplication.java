/*
 * Application subclass that builds the app-wide Dagger object graph at startup and lets
 * activities, fragments and adapters fill their @Inject fields from it through inject. The nested
 * module supplies one shared Otto Bus, the application Context, a singleton NewsService that pairs
 * an HTTP news feed with a Realm store of read items, and a singleton HomePilotSession that joins
 * the bus, the news service and a ConnectionProvider. inject does nothing until onCreate has built
 * the graph, so injection only works once the application has been created. A static Context and a
 * static FavoriteManager are also exposed for code that has no injection path.
 */
package de.zennetor.homepilot;

import android.app.Application;
import android.content.Context;

import com.fos.sdk.FosSdkJNI;
import com.squareup.otto.Bus;

import dagger.ObjectGraph;
import dagger.Provides;

import de.zennetor.R;
import de.zennetor.homepilot.activity.AboutActivity;
import de.zennetor.homepilot.activity.CameraDetailActivity;
import de.zennetor.homepilot.activity.CameraFullscreenActivity;
import de.zennetor.homepilot.activity.DeviceDetailActivity;
import de.zennetor.homepilot.activity.DeviceListActivity;
import de.zennetor.homepilot.activity.HomeActivity;
import de.zennetor.homepilot.activity.NewsReaderActivity;
import de.zennetor.homepilot.activity.SceneDetailActivity;
import de.zennetor.homepilot.activity.SceneListActivity;
import de.zennetor.homepilot.activity.SensorDetailActivity;
import de.zennetor.homepilot.fragment.AboutFragment;
import de.zennetor.homepilot.fragment.CameraDetailFragment;
import de.zennetor.homepilot.fragment.CameraFeedFragment;
import de.zennetor.homepilot.fragment.CameraFullscreenFragment;
import de.zennetor.homepilot.fragment.CameraListFragment;
import de.zennetor.homepilot.fragment.DeviceConfigurationFragment;
import de.zennetor.homepilot.fragment.DeviceDetailFragment;
import de.zennetor.homepilot.fragment.DeviceErrorFragment;
import de.zennetor.homepilot.fragment.DeviceListFragment;
import de.zennetor.homepilot.fragment.DevicesFragment;
import de.zennetor.homepilot.fragment.FavoritesFragment;
import de.zennetor.homepilot.fragment.HomeFragment;
import de.zennetor.homepilot.fragment.NewsFragment;
import de.zennetor.homepilot.fragment.OfflineOverlayFragment;
import de.zennetor.homepilot.fragment.SceneDetailFragment;
import de.zennetor.homepilot.fragment.SceneListFragment;
import de.zennetor.homepilot.fragment.ScenesFragment;
import de.zennetor.homepilot.fragment.SensorDetailFragment;
import de.zennetor.homepilot.fragment.SensorsFragment;
import de.zennetor.homepilot.fragment.SettingsFragment;
import de.zennetor.homepilot.fragment.WebViewFragment;
import de.zennetor.homepilot.model.HomePilotSession;
import de.zennetor.homepilot.model.realmmodel.NewsReadItemRealm;
import de.zennetor.homepilot.provider.connection.ConnectionProvider;
import de.zennetor.homepilot.provider.connection.TransportPingDelegate;
import de.zennetor.homepilot.provider.news.HttpNewsProvider;
import de.zennetor.homepilot.provider.news.NewsReadStoreRealm;
import de.zennetor.homepilot.provider.news.NewsService;
import de.zennetor.homepilot.util.FavoriteManager;
import de.zennetor.homepilot.util.LifeCycleHandler;
import de.zennetor.homepilot.widget.ActionsListAdapter;
import de.zennetor.homepilot.widget.CameraListAdapter;
import de.zennetor.homepilot.widget.DeviceListAdapter;
import de.zennetor.homepilot.widget.FavoriteListAdapter;
import de.zennetor.homepilot.widget.MiniIconListAdapter;
import de.zennetor.homepilot.widget.NewsListAdapter;
import de.zennetor.homepilot.widget.SavedPilotListAdapter;
import de.zennetor.homepilot.widget.SceneListAdapter;
import de.zennetor.homepilot.widget.SensorListAdapter;

import io.realm.Realm;
import io.realm.RealmConfiguration;
import io.realm.annotations.RealmModule;

import javax.inject.Singleton;

public class HomePilotApplication extends Application {

	/**
	 * Public names of a preference store and of a key, so that code reading and writing them uses
	 * the same strings.
	 */
	public static final String PREF_STORE = "ZennetorAndroidStore";
	public static final String PREF_STORE_CAMERA_ONBOARDING = "kCameraP2pOnboarding";
	/**
	 * Assigned at the end of onCreate, so getStaticContext returns null if called before the
	 * application is created.
	 */
	private static Context context;

	/**
	 * Built once in onCreate; while it is null, inject silently skips its target.
	 */
	private ObjectGraph mObjectGraph;
	
	/**
	 * Created when the class loads and shared by the whole process, independently of the object
	 * graph.
	 */
	public static FavoriteManager mFavoriteManager = new FavoriteManager(); 
	/**
	 * Registered in onCreate for activity lifecycle callbacks; public so other code can read what
	 * it tracks.
	 */
	public LifeCycleHandler lifeCycleHandler;
	
	/**
	 * The classes listed as entry points are the ones the graph is set up to inject through
	 * HomePilotApplication.inject.
	 */
	@dagger.Module @ObjectGraph.EntryPoints({
			DeviceErrorFragment.class, 
			HomeFragment.class,
			OfflineOverlayFragment.class,
			AboutActivity.class,
			AboutFragment.class,
			HomeActivity.class,
			FavoritesFragment.class,
			ScenesFragment.class,
			SceneDetailActivity.class,
			SceneDetailFragment.class,
			ActionsListAdapter.class,
			SceneListFragment.class,
			SceneListActivity.class,
			SceneListAdapter.class,
			DevicesFragment.class,
			SensorsFragment.class,
			DeviceConfigurationFragment.class,
			SettingsFragment.class,
			SavedPilotListAdapter.class,
			DeviceListAdapter.class,
			SensorListAdapter.class,
			DeviceListActivity.class,
			DeviceListFragment.class,
			DeviceDetailActivity.class,
			DeviceDetailFragment.class,
			SensorDetailFragment.class,
			SensorDetailActivity.class,
			MiniIconListAdapter.class,
			ActionsListAdapter.class,
			FavoriteListAdapter.class,
			CameraDetailActivity.class,
			CameraListFragment.class,
			CameraListAdapter.class,
			CameraDetailFragment.class,
			CameraFeedFragment.class,
			CameraFullscreenActivity.class,
			CameraFullscreenFragment.class,
			NewsFragment.class,
			NewsListAdapter.class,
			NewsReaderActivity.class,
			WebViewFragment.class
	})
	public static class HomePilotModule{
		private Context mContext;
		
		// Leaves mContext null, so provideContext would return null and provideNewsService would
		// fail on context.getString; onCreate uses the Context constructor instead.
		public HomePilotModule(){}
		
		public HomePilotModule(Context context){
			mContext = context;
		}
		
		// Singleton, so every class that posts or subscribes shares one event stream.
		@Provides 
		@Singleton 
		Bus provideBus(){
			return new Bus();			
		}
		
		// Not marked @Singleton, but it returns the same stored reference on every call.
		@Provides 
		Context provideContext(){
			return mContext;			
		}
		
		// The ConnectionProvider gets its ping delegate before it is handed to the session. This
		// method uses mContext directly rather than an injected Context.
		@Provides @Singleton
		HomePilotSession provideHomePilotSession(Bus bus, NewsService newsService){
			ConnectionProvider connectionProvider = new ConnectionProvider();			
			connectionProvider.pingDelegate = new TransportPingDelegate();			
			HomePilotSession session = new HomePilotSession(mContext, bus, newsService, connectionProvider);
			return session;			
		}
		
		// Resolves the singleton Bus and the Context, points the provider at the feed URL string
		// resource, and opens the read-item store. Realm instances are bound to the thread that
		// opened them, so the store belongs to whichever thread first resolves this service.
		@Provides 
		@Singleton 
		NewsService provideNewsService(Context context, Bus bus) {
			NewsService newsService = new NewsService();
			newsService.bus = bus;
			newsService.newsProvider = new HttpNewsProvider(context.getString(R.string.news_feed_url));
			MyNewsReadModule myNewsReadModule = new MyNewsReadModule();
			// A named file plus a module that lists only NewsReadItemRealm keeps this realm's
			// schema to read-item records.
			RealmConfiguration realmConfiguration = new RealmConfiguration.Builder(context) 
			.name("newsreadrealm.realm") 
			.setModules(myNewsReadModule) 
			.build(); 
			newsService.newsReadStore = new NewsReadStoreRealm(Realm.getInstance(realmConfiguration));
			return newsService;			
		}
		
		// Limits the schema of the realm above to NewsReadItemRealm.
		@RealmModule (classes = {NewsReadItemRealm.class}) 
		public class MyNewsReadModule {}
		
	}
	
	/**
	 * The lifecycle handler is registered before any activity starts, so it receives callbacks
	 * from the first activity onward. The graph gets this Application as its Context.
	 */
	@Override
	public void onCreate() {
		super.onCreate();
		lifeCycleHandler = new LifeCycleHandler();
		this.registerActivityLifecycleCallbacks(lifeCycleHandler);
		mObjectGraph = ObjectGraph.create(new HomePilotModule(this));		
		context = getApplicationContext();
	}

	public static Context getStaticContext() {
		return HomePilotApplication.context;
	}
	
	public void inject(Object targetObject){
		if (mObjectGraph != null){
			mObjectGraph.inject(targetObject);
		}
	}
	
	/**
	 * Calls DeInit on the native SDK before the framework's own teardown. Android does not call
	 * onTerminate when it kills a process on a real device, so this cleanup cannot be counted on
	 * there.
	 */
	@Override
	public void onTerminate() {
		FosSdkJNI.DeInit();		
		super.onTerminate();
	}
	
	
}
