/*
 * Shows the page given by the intent's "url" extra in a web view fragment, with up navigation that
 * acts as Back. The fragment is created and given the URL as an argument only when no fragment
 * with its tag already exists, so a recreated activity reuses the restored one.
 */
package de.zennetor.homepilot.activity;

import android.os.Bundle;
import android.support.v4.app.FragmentTransaction;

import com.actionbarsherlock.view.Menu;
import com.actionbarsherlock.view.MenuInflater;

import de.zennetor.R;
import de.zennetor.homepilot.fragment.WebViewFragment;

public class NewsReaderActivity extends BaseActivity {


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_news_reader);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        // Tag lookup stops a second web view fragment from being added after recreation.
        WebViewFragment fragment = (WebViewFragment) getSupportFragmentManager().findFragmentByTag(WebViewFragment.TAG);

        if (fragment == null) {
            fragment = new WebViewFragment();
            String url = getIntent().getStringExtra("url");
            Bundle args = new Bundle();
            args.putString("url", url);
            fragment.setArguments(args);

            FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
            transaction.add(R.id.news_reader_container, fragment, WebViewFragment.TAG);
            transaction.commit();
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        MenuInflater inflater = getSupportMenuInflater();
        // The settings items are inflated and then cleared at once, so the menu ends up empty;
        // returning true still lets it be shown.
        inflater.inflate(R.menu.settings_items, menu);
        menu.clear();
        return true;
    }

    @Override
    public void onHandleHomeTap() {
        onBackPressed();
    }
}
