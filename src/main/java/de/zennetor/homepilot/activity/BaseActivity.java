package de.zennetor.homepilot.activity;

import com.actionbarsherlock.app.SherlockFragmentActivity;
import com.actionbarsherlock.view.MenuItem;

/**
 * Base of the screens: a Sherlock activity whose action-bar home item calls onHandleHomeTap().
 */
public abstract class BaseActivity extends SherlockFragmentActivity {

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            onHandleHomeTap();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * The home item of the action bar was tapped.
     */
    public abstract void onHandleHomeTap();
}
