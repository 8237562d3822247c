/*
 * Abstract base for a screen that shows a list in a RecyclerView above a banner ad. When its view
 * is created, it binds the views and sets up the shared ads settings under a lock, but only while
 * none exist yet. It then loads the banner and picks a layout manager and decoration from the
 * subclass's flags. Because the instance is retained, the adapter from createAdapter survives view
 * recreation and is built only on the first view. Subclasses fill data in loadData. onDestroyView
 * releases views, subscriptions and the ad so the next onCreateView can rebind.
 */
package free.fb.videodownloader.fragment;

import android.content.Context;
import android.os.Bundle;
import android.os.RemoteException;
import android.support.v4.app.Fragment;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

import free.fb.videodownloader.R;

import rx.subscriptions.CompositeSubscription;
import rx.subscriptions.Subscriptions;

import unnamed.AdManager;
import unnamed.AdapterProvider;
import unnamed.AdsClientFactory;
import unnamed.AdsLog;
import unnamed.AdsSdkLoader;
import unnamed.AdsServices;
import unnamed.AdsSettingManager;
import unnamed.AdVisibilityListener;
import unnamed.CardItemDecoration;
import unnamed.DividerItemDecoration;
import unnamed.FallbackStatus;
import unnamed.FeatureFlags;
import unnamed.ListDividerDecoration;
import unnamed.ListItemAdapter;
import unnamed.RemoteAdsSettings;
import unnamed.RemoteRunnable;
import unnamed.SettingManagerCreator;

public abstract class BaseHistoryFragment<ViewHolderType extends RecyclerView.ViewHolder, ModelType>
    extends Fragment {

  @BindView(R.id.tv_empty)
  public TextView mEmptyView;

  @BindView(R.id.rv_download)
  protected RecyclerView mRvDownload;

  @BindView(R.id.rv_history)
  protected RecyclerView rvHistory;

  @BindView(R.id.progressBar)
  protected ProgressBar progressBar;

  @BindView(R.id.adView)
  AdView adView;

  /**
   * A new one is made in each onCreateView and unsubscribed in onDestroyView.
   */
  protected CompositeSubscription subscriptions;
  /**
   * Subclasses set these before onViewCreated. isGridLayout wins over isLinearLayout, and
   * spanCount decides only when neither is set.
   */
  protected boolean isLinearLayout = false;
  protected boolean hasStableIds = false;
  protected boolean isGridLayout = false;
  protected int spanCount = 1;
  /**
   * Outlives the view because the fragment is retained, which lets onViewCreated skip
   * createAdapter and the first loadData.
   */
  public ListItemAdapter<ViewHolderType, ModelType> adapter;
  protected RecyclerView.LayoutManager layoutManager;
  private Unbinder unbinder;

  public BaseHistoryFragment() {
    // Retaining is requested both here and in onCreate, so the instance and its adapter survive
    // activity recreation.
    setRetainInstance(true);
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setRetainInstance(true);
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    View view = inflater.inflate(R.layout.fragment_video, container, false);
    unbinder = ButterKnife.bind(this, view);
    // Wrapping an empty subscription yields a live composite that subclasses can add to.
    subscriptions = Subscriptions.from(Subscriptions.empty());

    return view;
  }

  @Override
  public void onViewCreated(View view, Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);

    AdManager adsManager = AdManager.getInstance();
    Context activity = getActivity();
    String appId = activity.getString(R.string.admob_ads_banner);
    AdsSettingManager settingManager = AdsSettingManager.getInstance();
    boolean full_load = false;
    // Set up the mobile ads settings only once
    synchronized (AdsSettingManager.LOCK) {
      // The lock and this null check make concurrent first calls run the setup once; later calls
      // see remoteSettings set and skip it.
      if (settingManager.remoteSettings == null) {
        if (activity == null) {
          throw new IllegalArgumentException("Context cannot be null.");
        }
        try {
          AdsSdkLoader.load(activity, appId);
          AdsClientFactory clientFactory = AdsServices.clientFactory();
          settingManager.remoteSettings =
              (RemoteAdsSettings) new SettingManagerCreator(clientFactory, activity).create(activity, false);
          settingManager.remoteSettings.setAdapterProvider(new AdapterProvider());
          settingManager.remoteSettings.initialize();
          // The completion callback passes the activity to the manager's onInitComplete.
          settingManager.remoteSettings.initialize(
              appId, RemoteRunnable.wrap(() -> settingManager.onInitComplete(activity)));
          FeatureFlags.initialize(activity);
          // Initialization counts as available only if the disable flag is off and the enable flag
          // is on; otherwise a FallbackStatus is stored on the manager.
          boolean initAvailable = !AdsServices.flagStore().get(FeatureFlags.INIT_DISABLED)
              && AdsServices.flagStore().get(FeatureFlags.INIT_ENABLED);
          if (!initAvailable) {
            AdsLog.info("Google Mobile Ads SDK initialization functionality unavailable for this session. Ad requests can be made at any time.");
            settingManager.fallbackStatus = new FallbackStatus(settingManager);
          }
        } catch (RemoteException e) {
          // If the exception comes before remoteSettings is assigned, the next onViewCreated runs
          // the setup again; after the assignment it does not.
          AdsLog.error("MobileAdsSettingManager initialization failed", e);
        }
      }
    }
    AdRequest adRequest = new AdRequest.Builder()
        .addTestDevice("C3B6FA67996E7F9773F943B076DF7254")
        .addTestDevice("BC8371ABC9C3D60638705BDA3092E418")
        .build();
    adView.setAdListener(new AdVisibilityListener(adsManager, adView));
    adView.loadAd(adRequest);

    if (this.isGridLayout) {
      // With isGridLayout, spanCount 2 gives 3 columns, while the final branch would give 2.
      layoutManager = new GridLayoutManager(getActivity(), this.spanCount + 1);
      mRvDownload.addItemDecoration(new DividerItemDecoration(getActivity()));
    } else if (this.isLinearLayout) {
      layoutManager = new LinearLayoutManager(getActivity());
      mRvDownload.addItemDecoration(new CardItemDecoration(getContext()));
    } else if (this.spanCount == 1) {
      layoutManager = new LinearLayoutManager(getActivity());
      mRvDownload.addItemDecoration(new ListDividerDecoration(getActivity()));
    } else {
      layoutManager = new GridLayoutManager(getActivity(), this.spanCount);
      mRvDownload.addItemDecoration(new DividerItemDecoration(getActivity()));
    }
    // Only the first onViewCreated of a retained instance builds the adapter; later ones reattach
    // it.
    if (adapter == null) {
      full_load = true;
      adapter = createAdapter();
      adapter.setSelectable(hasStableIds);
      // setHasStableIds must run before setAdapter below, since RecyclerView's adapter rejects
      // this change once an observer is registered.
      adapter.setHasStableIds(true);
    }

    mRvDownload.setHasFixedSize(true);
    mRvDownload.setLayoutManager(layoutManager);
    mRvDownload.setAdapter(adapter);

    // A reused adapter already holds data and only redraws. On a first load, loadData runs here
    // and again in onResume.
    if (full_load) {
      loadData();
    } else {
      adapter.notifyDataSetChanged();
    }

    // Reassigned on every view creation so clicks reach this instance's onItemClicked.
    adapter.clickListener = (itemView, model, position) -> {
      this.onItemClicked(itemView, model, position);
    };
  }

  @Override public void onResume() {
    super.onResume();
    loadData();
  }

  /**
   * Runs on first view creation and on every onResume, so it is called many times over the
   * fragment's life.
   */
  protected abstract void loadData();

  /**
   * Called at most once per retained instance, on its first view.
   */
  protected abstract ListItemAdapter<ViewHolderType, ModelType> createAdapter();

  private void onItemClicked(View itemView, Object model, int position) {
  }

  @Override public void onDestroyView() {
    layoutManager = null;
    // A CompositeSubscription stays closed after unsubscribe, which is why onCreateView makes a
    // fresh one.
    subscriptions.unsubscribe();
    // The retained fragment and its adapter let go of the destroyed views; onViewCreated binds the
    // new ones and loads a new ad.
    adView.destroy();
    // Detaching removes the RecyclerView's observer from the retained adapter, so the adapter can
    // be attached to the next list.
    mRvDownload.setAdapter(null);
    // Must come after the lines above, which still use bound fields that unbind sets to null.
    unbinder.unbind();
    super.onDestroyView();
  }
}
