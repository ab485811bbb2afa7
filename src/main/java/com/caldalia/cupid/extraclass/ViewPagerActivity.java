/*
 * Hosts five tabs in a ViewPager under a SmartTabLayout, each tab backed by its own Title_A
 * instance. On creation it starts an interstitial load. Whenever the pager's scroll state changes,
 * it tells the fragment on the current page to refetch and then notifies the adapter.
 */
package com.caldalia.cupid.extraclass;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.viewpager.widget.ViewPager;

import com.caldalia.cupid.AdClass.CommonInterstitial;
import com.caldalia.cupid.R;
import com.ogaclejapan.smarttablayout.SmartTabLayout;
import com.ogaclejapan.smarttablayout.utils.v4.FragmentPagerItemAdapter;
import com.ogaclejapan.smarttablayout.utils.v4.FragmentPagerItems;

public class ViewPagerActivity extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_view_pager);

        //LOAD FULL SCREEN AD...
        CommonInterstitial.LoadInterstitial(this);

        // The tab titles are only labels; Title_A receives no arguments, so all five tabs request
        // the same list.
        final FragmentPagerItemAdapter adapter = new FragmentPagerItemAdapter(getSupportFragmentManager(),
                FragmentPagerItems.with(this).add("All", Title_A.class).add("English", Title_A.class)
                        .add("Hindi", Title_A.class).add("Chinese", Title_A.class).add("Punjabi", Title_A.class)
                        .create());
        final ViewPager viewPager = (ViewPager) findViewById(R.id.viewpager);
        viewPager.setAdapter(adapter);
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {

            }

            @Override
            public void onPageScrollStateChanged(int state) {
                ((Title_A) viewPager.getAdapter().instantiateItem(viewPager, viewPager.getCurrentItem())).updateList();
                adapter.notifyDataSetChanged();
            }
        });
        SmartTabLayout viewPagerTab = (SmartTabLayout) findViewById(R.id.viewpagertab);
        // This is called after the adapter is set, so the tabs take their titles from it.
        viewPagerTab.setViewPager(viewPager);
    }

}
