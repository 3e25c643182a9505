/*
 * Runs a full-screen intro slider. Three intro pages are held in an in-memory pager adapter and
 * shown in a ViewPager with a custom page transformer, and a page indicator is bound to the same
 * pager. onCreate sets the window options before setContentView, then looks up the pager, fills
 * and attaches the adapter, and binds the indicator.
 */
package ir.zaltavo.karobar.view.intro;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AppCompatActivity;
import android.view.Window;
import android.view.WindowManager;

import com.merhold.extensiblepageindicator.ExtensiblePageIndicator;

import ir.zaltavo.karobar.R;
import ir.zaltavo.karobar.util.CustomPageTransformer;

import java.util.ArrayList;
import java.util.List;

public class IntroActivity extends AppCompatActivity{
    private ViewPager viewPager ;
    private IntroPagerAdapter adapter ;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // requestWindowFeature has to run before setContentView or Android throws, and the
        // full-screen flag hides the status bar.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN ,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_intro_slider);
        // The pager is looked up here because setAdapter and the indicator below both use it.
        initViewPager();
        adapter = new IntroPagerAdapter(getSupportFragmentManager());
        adapter.addFragment(new IntroFragment());
        adapter.addFragment(new IntroFragment());
        adapter.addFragment(new IntroFragment());
        viewPager.setAdapter(adapter);
        viewPager.setPageTransformer(true, new CustomPageTransformer());
        ExtensiblePageIndicator extensiblePageIndicator = findViewById(R.id.flexibleIndicator);
        extensiblePageIndicator.initViewPager(viewPager);

    }
    private void initViewPager(){
        viewPager =  findViewById(R.id.viewpager_intro);

    }

    /**
     * Keeps pages in the order they were added: getItem returns the page at that index and
     * getCount the list size, and all pages are added before the adapter is set on the pager.
     */
    public class IntroPagerAdapter extends FragmentPagerAdapter {
        List<Fragment> fragments = new ArrayList<>();

        public IntroPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {

            return fragments.get(position);
        }

        @Override
        public int getCount() {
            return fragments.size();
        }

        public void addFragment(Fragment fragment){
            fragments.add(fragment);
        }
    }

}
