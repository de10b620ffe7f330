/*
 * Shows one scene's detail fragment and covers it with an offline overlay while the connection is
 * down. onCreate takes back a restored overlay, injects and registers the bus, and adds the detail
 * fragment only if none exists, passing on the "scene" string extra. Connection-failed events add
 * the overlay to the scene container and connection-succeeded events remove it, with a flag making
 * each happen once per change. The bus registration is undone in onDestroy.
 */
package de.zennetor.homepilot.activity;

import android.os.Bundle;
import android.support.v4.app.FragmentTransaction;

import com.squareup.otto.Bus;
import com.squareup.otto.Subscribe;

import de.zennetor.R;
import de.zennetor.homepilot.HomePilotApplication;
import de.zennetor.homepilot.event.OnConnectionFailed;
import de.zennetor.homepilot.event.OnConnectionSucceed;
import de.zennetor.homepilot.fragment.OfflineOverlayFragment;
import de.zennetor.homepilot.fragment.SceneDetailFragment;

import javax.inject.Inject;

public class SceneDetailActivity extends BaseActivity {

    @Inject
    Bus mBus;
    /**
     * Tracks whether mOfflineFragment is added, so repeated events do not add or remove it twice.
     */
    private boolean mOfflineOverlayOnScreen = false;
    private OfflineOverlayFragment mOfflineFragment = new OfflineOverlayFragment();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_scenedetail);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        // A restored overlay is adopted so the flag matches the screen and removal targets the
        // right instance.
        OfflineOverlayFragment restoredOverlay = (OfflineOverlayFragment) getSupportFragmentManager().findFragmentByTag(OfflineOverlayFragment.TAG);
        if (restoredOverlay != null) {
            mOfflineFragment = restoredOverlay;
            mOfflineOverlayOnScreen = true;
        }
        ((HomePilotApplication)getApplication()).inject(this);
        // mBus is only set once the inject call above has run.
        mBus.register(this);

        // Tag lookup keeps a recreated activity from adding a second scene fragment.
        SceneDetailFragment fragment = (SceneDetailFragment) getSupportFragmentManager().findFragmentByTag(SceneDetailFragment.TAG);
        if(fragment == null){
            fragment = new SceneDetailFragment();
            Bundle args = new Bundle();
            String scene = getIntent().getStringExtra("scene");
            args.putString("scene", scene);
            fragment.setArguments(args);
            FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
            transaction.add(R.id.container_scene_detail, fragment, SceneDetailFragment.TAG);
            transaction.commit();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        mBus.unregister(this);
    }


    @Override
    public void onHandleHomeTap() {
        onBackPressed();
    }

    @Subscribe
    public void OnConnectionSucceed(OnConnectionSucceed event) {
        if (mOfflineOverlayOnScreen) {
            FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
            transaction.remove(mOfflineFragment);
            // Events may arrive after the state is saved, when commit() would throw; this form
            // allows that.
            transaction.commitAllowingStateLoss();
            mOfflineOverlayOnScreen = false;
        }
    }

    @Subscribe
    public void OnConnectionFailed(OnConnectionFailed event) {
        if (!mOfflineOverlayOnScreen) {
            FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
            // Added to the scene container and tagged so onCreate can find it after recreation.
            transaction.add(R.id.container_scene_detail, mOfflineFragment, OfflineOverlayFragment.TAG);
            transaction.commitAllowingStateLoss();
            mOfflineOverlayOnScreen = true;
        }
    }
}
