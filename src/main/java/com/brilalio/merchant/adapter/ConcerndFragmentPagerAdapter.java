/*
 * Serves tab pages that each show a CollectionPageFragment, with tab titles taken from the title
 * list and the page count equal to its size. getItem reuses a fragment already stored at the
 * position. Otherwise it creates one with a type string chosen by position and stores it in the
 * fragment list, padding that list with nulls as needed.
 */
package com.brilalio.merchant.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.brilalio.merchant.viewmodel.fragment.collection.CollectionPageFragment;

import java.util.ArrayList;

public class ConcerndFragmentPagerAdapter extends FragmentPagerAdapter {

    private ArrayList<Fragment> fragments;
    private ArrayList<String> titalArr;

    public ConcerndFragmentPagerAdapter(FragmentManager fm, ArrayList<String> titalArr, ArrayList<Fragment> fragments) {
        super(fm);
        this.titalArr = titalArr;
        this.fragments = fragments;

    }

    @Override
    public CharSequence getPageTitle(int position) {
        return titalArr.get(position);
    }

    @Override
    public Fragment getItem(int position) {
        // A null list passed to the constructor is replaced here, so getItem can still fill it.
        if (fragments == null) {
            fragments = new ArrayList<>();
        }
        // A position is reused only if the list already holds a fragment there; creation fills
        // the slot at that position, so pages may be requested in any order.
        if ((position + 1) <= fragments.size() && fragments.get(position) != null) {
            return fragments.get(position);
        }

        String type = "";
        // Positions above 3 keep the empty type string.
        switch (position) {
            case 0:
                type = "detailList";
                break;
            case 1:
                type = "collection";//来自收藏
                break;
            case 2:
                type = "stockArrivedList";//到货提醒
                break;
            case 3:
                type = "lookHistory";//浏览
                break;
        }

        CollectionPageFragment fragment = CollectionPageFragment.newInstance(type, "");
        // Padding lets a later position be created first; requesting position 2 on an empty list
        // grows it to [null, null, fragment].
        while (fragments.size() <= position) {
            fragments.add(null);
        }
        fragments.set(position, fragment);
        return fragment;
    }

    @Override
    public int getCount() {
        return titalArr.size();
    }

}
