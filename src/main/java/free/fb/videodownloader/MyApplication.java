/*
 * Builds the app-wide state when the process starts. onCreate creates interstitials for three ad
 * singletons and starts them loading, each singleton with its own AdMob unit id. It then stores
 * the application in static fields and builds the dependency injector from an AppModule. The
 * static accessors read those fields, so they only return usable values after onCreate has run,
 * while MultiDex is installed earlier, in attachBaseContext.
 */
package free.fb.videodownloader;

import android.content.Context;
import android.os.StrictMode;
import android.support.multidex.MultiDex;
import android.support.multidex.MultiDexApplication;

import com.google.android.gms.ads.InterstitialAd;

import dagger.internal.Preconditions;

import unnamed.AdManager;
import unnamed.AppModule;
import unnamed.FbAdManager;
import unnamed.InterstitialListener;
import unnamed.InterstitialManager;
import unnamed.ServiceInjector;
import unnamed.ServiceInjectorImpl;

public class MyApplication extends MultiDexApplication {

    private static Context appContext;
    private static MyApplication    instance;
    public  ServiceInjector appComponent;


    @Override
    public void onCreate() {
        super.onCreate();
        // Installs a VM policy with no checks enabled, replacing whatever policy was active.
        StrictMode.setVmPolicy(new StrictMode.VmPolicy.Builder()
                .build());
        AdManager adManager = AdManager.getInstance();
        adManager.adMobInterstitial = new InterstitialAd(this);
        adManager.adMobInterstitial.setAdUnitId(this.getString(R.string.admob_ads_full_switch));
        adManager.requestAd();

        // The same Facebook unit id string is used by both the first and second ad singletons,
        // while their AdMob unit ids differ.
        adManager.fbInterstitial = new com.facebook.ads.InterstitialAd(this, this.getString(R.string.fb_ads_full));
        adManager.fbInterstitial.loadAd();

        FbAdManager downloadAds = FbAdManager.getInstance();
        downloadAds.mAdMob = new InterstitialAd(this);
        downloadAds.mAdMob.setAdUnitId(this.getString(R.string.admob_ads_full_download));
        downloadAds.requestAd();

        downloadAds.fbAd = new com.facebook.ads.InterstitialAd(this, this.getString(R.string.fb_ads_full));
        downloadAds.fbAd.loadAd();

        InterstitialManager deleteInterstitial = InterstitialManager.getInstance();
        deleteInterstitial.mInterstitial = new InterstitialAd(this);
        deleteInterstitial.mInterstitial.setAdUnitId(this.getString(R.string.admob_ads_full_delete));
        deleteInterstitial.mInterstitial.setAdListener(new InterstitialListener(deleteInterstitial));
        deleteInterstitial.requestAd();
        instance = this;
        appContext = this;

        ServiceInjectorImpl.Builder builder = new ServiceInjectorImpl.Builder();
        builder.appModule = Preconditions.checkNotNull(new AppModule(this));
        if (builder.appModule == null) {
            throw new IllegalStateException(AppModule.class.getCanonicalName() + " must be set");
        }
        this.appComponent = new ServiceInjectorImpl(builder);
    }

    @Override
    public void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        // attachBaseContext runs before onCreate, so classes from secondary dex files are
        // available before any ad or injector code is loaded.
        MultiDex.install(this);
    }

    /**
     * Returns the application by casting appContext's application context; appContext is null
     * until onCreate, so a call before then throws a NullPointerException.
     */
    public static MyApplication getInstance() {
        return (MyApplication) appContext.getApplicationContext();
    }


    public static Context getAppContext() {
        return appContext;
    }
}
