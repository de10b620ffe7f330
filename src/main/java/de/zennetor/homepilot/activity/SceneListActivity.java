/*
 * Shows the scene list for the group passed in the launch intent, and lays an offline overlay over
 * it while the connection is down. onCreate first restores any overlay the fragment manager kept,
 * then injects, registers on the event bus, and adds the list fragment only if none was restored.
 * The two bus handlers add or remove one overlay instance, using mOfflineOverlayOnScreen so each
 * transition happens once. onDestroy unregisters from the bus.
 */
package de.zennetor.homepilot.activity;

import android.os.Bundle;
import android.support.v4.app.FragmentTransaction;
import android.widget.TextView;

import com.squareup.otto.Bus;
import com.squareup.otto.Subscribe;

import de.zennetor.R;
import de.zennetor.homepilot.HomePilotApplication;
import de.zennetor.homepilot.event.OnConnectionFailed;
import de.zennetor.homepilot.event.OnConnectionSucceed;
import de.zennetor.homepilot.fragment.OfflineOverlayFragment;
import de.zennetor.homepilot.fragment.SceneListFragment;

import javax.inject.Inject;

/**
 * Activity to show a list of scene. Displays {@link de.zennetor.homepilot.fragment.SceneListFragment}
 * and switches to offline mode
 */
public class SceneListActivity extends BaseActivity {

    @Inject Bus mBus;
    private boolean mOfflineOverlayOnScreen = false;
    private OfflineOverlayFragment mOfflineFragment = new OfflineOverlayFragment();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_scenes);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        // After recreation the fragment manager has already re-attached the overlay, so this
        // reuses that instance. That lets OnConnectionSucceed remove the fragment that is actually
        // shown, and setting the flag stops a failure event from adding a second overlay.
        OfflineOverlayFragment restoredOverlay = (OfflineOverlayFragment) getSupportFragmentManager().findFragmentByTag(OfflineOverlayFragment.TAG);
        if (restoredOverlay != null) {
            mOfflineFragment = restoredOverlay;
            mOfflineOverlayOnScreen = true;
        }
        ((HomePilotApplication) getApplication()).inject(this);

        // Registration comes after inject because mBus stays null until then; from here until
        // onDestroy the bus handlers below can be called.
        mBus.register(this);

        SceneListFragment sceneListFragment = (SceneListFragment) getSupportFragmentManager()
                .findFragmentByTag(SceneListFragment.TAG);

        // Only a first launch builds the fragment; on recreation it is found by tag, so a second
        // copy is never stacked. Missing extras default to id 0 and type 3.
        if (sceneListFragment == null) {
            sceneListFragment = new SceneListFragment();
            Bundle arguments = new Bundle();
            arguments.putInt("id", getIntent().getIntExtra("id", 0));
            arguments.putInt("type", getIntent().getIntExtra("type", 3));
            sceneListFragment.setArguments(arguments);
            FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
            ft.add(R.id.fragment_scenes, sceneListFragment, SceneListFragment.TAG);
            ft.commit();
        }

        TextView title = (TextView) findViewById(R.id.scene_list_title);
        // Needs a title extra in the intent; line breaks become spaces, so "Living\nRoom" shows as
        // "Living Room".
        title.setText(getIntent().getStringExtra("title").replace('\n', ' '));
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


    @Subscribe public void OnConnectionSucceed(OnConnectionSucceed event) {
        if (mOfflineOverlayOnScreen) {
            FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
            ft.remove(mOfflineFragment);
            // The state-loss variant is used because bus events can arrive after
            // onSaveInstanceState, when a plain commit throws.
            ft.commitAllowingStateLoss();
            mOfflineOverlayOnScreen = false;
        }
    }

    @Subscribe public void OnConnectionFailed(OnConnectionFailed event) {
        if (!mOfflineOverlayOnScreen) {
            FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
            ft.add(R.id.fragment_scenes, mOfflineFragment, OfflineOverlayFragment.TAG);
            ft.commitAllowingStateLoss();
            mOfflineOverlayOnScreen = true;
        }
    }
}
