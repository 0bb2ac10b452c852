/*
 * Builds three console tabs in a ViewPager2, one each for PlayStation, Xbox and PC. Each tab holds
 * a CheatsFragment from newInstance, whose index is stored as the "version" argument. A
 * TabLayoutMediator built with a TabConfigurator links the TabLayout to the pager. The adapter
 * must be set before the mediator is attached.
 */
package com.wellabex.gtav.fragments;

import adapters.TabItem;
import adapters.TabPagerAdapter;

import albelia.navigation.manager.TabConfigurator;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager2.widget.ViewPager2;

import base.BaseFragment;

import com.wellabex.gtav.R;
import com.wellabex.gtav.activities.MainActivity;
import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import params.ControllerTypeReader;

import com.google.android.material.tabs.TabLayoutMediator;


public class ViewPagerFragment extends BaseFragment<MainActivity> {

    public static final int INITIAL_INDEX = 0;

    /**
     * The index goes into a map, passes through ControllerTypeReader, and is copied from the
     * reader's arguments into the fragment's Bundle.
     */
    public static CheatsFragment newInstance(int index) {
        HashMap<String, Object> argsMap = new HashMap<>();
        argsMap.put("version", index);
        ControllerTypeReader controllerTypeReader = new ControllerTypeReader(argsMap);
        CheatsFragment cheatsFragment = new CheatsFragment();

        Bundle args = new Bundle();
        // The value is copied only when the reader's arguments hold the key; otherwise the
        // fragment gets an empty Bundle.
        if (controllerTypeReader.arguments.containsKey("version")) {
            // The cast unboxes an Integer, so a value of any other type would throw
            // ClassCastException.
            args.putInt("version", (int)controllerTypeReader.arguments.get("version"));
        }
        cheatsFragment.setArguments(args);
        return cheatsFragment;
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container) {
        return inflater.inflate(R.layout.fragment_pager, container, false);
    }

    @Override
    public final void onViewCreated(View view) {

        ViewPager2 viewPager = view.findViewById(R.id.viewpager);
        TabLayout tabLayout = view.findViewById(R.id.tabLayout);

        ArrayList<TabItem> tabItemList = new ArrayList<>();

        // The order of insertion fixes the pager positions: 0 PlayStation, 1 Xbox, 2 PC. Each
        // position equals the version passed to newInstance.
        tabItemList.add(new TabItem(R.drawable.ic_playstation, newInstance(0), ((MainActivity) host).getString(R.string.string_console_playstation)));
        tabItemList.add(new TabItem(R.drawable.ic_xbox, newInstance(1), ((MainActivity) host).getString(R.string.string_console_xbox)));
        tabItemList.add(new TabItem(R.drawable.ic_pc, newInstance(2), ((MainActivity) host).getString(R.string.string_console_computer)));

        TabPagerAdapter tabPagerAdapter = new TabPagerAdapter(host, tabItemList);
        // This must happen before attach, because the check below rejects a pager that has no
        // adapter.
        viewPager.setAdapter(tabPagerAdapter);

         TabLayoutMediator tabLayoutMediator = new TabLayoutMediator(
                tabLayout,
                 viewPager,
                 new TabConfigurator(this, 6, tabItemList)
         );

        // Attach the mediator so that tabs and pages stay in sync.
        if (tabLayoutMediator.isAttached()) {
            throw new IllegalStateException("TabLayoutMediator is already attached");
        }
        if (viewPager.getAdapter() == null) {
            throw new IllegalStateException("TabLayoutMediator attached before ViewPager2 has an adapter");
        }
        // Attach builds the tabs from the adapter and keeps the tab selection and the current page
        // in step from then on.
        tabLayoutMediator.attach();

    }

}
