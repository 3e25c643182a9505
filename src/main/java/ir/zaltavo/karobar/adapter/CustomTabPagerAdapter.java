/*
 * Serves fragments and their titles to a ViewPager from two parallel lists that addFragment fills
 * together, so the fragment and the title at one index always belong to each other. getTabView
 * builds a custom tab view that shows the title at a position.
 */
package ir.zaltavo.karobar.adapter;

import android.content.Context;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import ir.zaltavo.karobar.R;

import java.util.ArrayList;
import java.util.List;

public class CustomTabPagerAdapter extends FragmentPagerAdapter {

    private Context context;
    private List<Fragment> items = new ArrayList<>();
    private List<String> titles = new ArrayList<>();
    private FragmentManager fragmentManager;

    public CustomTabPagerAdapter(Context context,
                                 FragmentManager fm) {
        super(fm);
        this.context = context;
        fragmentManager = fm;
    }

    @Override
    public Fragment getItem(int position) {
        return items.get(position);
    }

    /**
     * This method does not call notifyDataSetChanged.
     */
    public void addFragment(Fragment item, String title) {
        items.add(item);
        titles.add(title);
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return titles.get(position);
    }

    public View getTabView(int position) {
        // The layout is inflated without a parent, and the returned view is not attached anywhere
        // here.
        View view = LayoutInflater.from(context).inflate(R.layout.row_custom_tab_poster, null);
        TextView textView = view.findViewById(R.id.btn_custom_tab_poster);
        textView.setText(titles.get(position));
        return view;
    }
}
