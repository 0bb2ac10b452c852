/*
 * Shows a language picker and asks for an in-app review whenever its view is created.
 * onViewCreated puts each registered locale in a RecyclerView and marks the one that getAppLocale
 * resolves as current. It then scrolls the list to that entry. getAppLocale first tries the
 * per-app language setting and then the device default. For each, it tries language plus country,
 * then language alone, and falls back to English.
 */
package com.wellabex.gtav.fragments;

import android.content.Context;
import android.os.Build;
import android.os.Handler;
import android.os.LocaleList;
import android.os.Looper;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Keep;
import androidx.appcompat.app.AppCompatDelegate;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import base.BaseFragment;

import binder.ViewBinder;

import com.wellabex.gtav.R;
import com.wellabex.gtav.activities.MainActivity;





import app.ui.holder.ItemBinding;
import app.ui.holder.MultiHolder;

import java.util.ArrayList;
import java.util.Locale;
import java.util.Map;

import languages.AppLocale;
import languages.LocaleKey;
import languages.LocaleRegistry;

import listeners.ReviewCompleteListener;

import androidx.core.os.LocaleListCompat;

import model.LanguageItem;


import com.google.android.play.core.review.ReviewManager;

import com.google.android.play.core.review.ReviewManagerFactory;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskExecutors;

import update.CheatClickListener;

public class LanguageFragment extends BaseFragment<MainActivity> {

    public static final int INITIAL_INDEX = 0;

    @Keep public LanguageFragment() {}

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container) {
        return inflater.inflate(R.layout.fragment_language, container, false);
    }

    @Override
    public final void onViewCreated(View view) {

        // The review request runs before the list is built and does not block it; its result
        // arrives through the task listeners.
        requestReview();

        RecyclerView recyclerView = view.findViewById(R.id.recycler);
        recyclerView.setHasFixedSize(true);
        recyclerView.setLayoutManager(new LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false));

        AppLocale appLocale = getAppLocale();
        // List order follows the registry map's value order, and selectedPosition is an index into
        // this same order, so it matches the adapter position.
        ArrayList<AppLocale> languageList = new ArrayList<>(LocaleRegistry.locales.values());
        ArrayList<Object> dataList = new ArrayList<>();
        // If no locale matches, this stays 0, no item is marked, and the list scrolls to the first
        // entry.
        int selectedPosition = 0;

        for (int i = INITIAL_INDEX; i < languageList.size(); ++i) {
            final AppLocale appLanguage = languageList.get(i);
            final LanguageItem languageItem = new LanguageItem();
            languageItem.appLocale = appLanguage;
            languageItem.selected = false;

            // Matching relies on AppLocale equality against the value resolved from the same
            // registry map.
            if (appLanguage.equals(appLocale)) {
                languageItem.selected = true;
                selectedPosition = i;
            }

            dataList.add(languageItem);
        }

       MultiHolder adapter = new MultiHolder(host, 0);
        adapter.secondary = dataList;

        adapter.tertiary = new ItemBinding(new ViewBinder(10), new CheatClickListener(6, this));

        recyclerView.setAdapter(adapter.createAdapter());

        if (selectedPosition >= 0) {
            RecyclerView.Adapter<?> recyclerAdapter = recyclerView.getAdapter();
            // The item-count check skips scrolling when the registry is empty, since 0 < 0 is
            // false.
            if (recyclerAdapter != null && selectedPosition < recyclerAdapter.getItemCount()) {
                recyclerView.scrollToPosition(selectedPosition);
            }
        }

    }

    // Picks the app's chosen language, then the device language, then English.
    private static AppLocale getAppLocale() {
        LocaleListCompat appLocales;
        appLocales = AppCompatDelegate.getApplicationLocales();

        // An empty list means no per-app language has been set, so resolution moves on to the
        // device locale.
        if (!appLocales.isEmpty()) {
            Locale locale = appLocales.get(0);
            if (locale != null) {
                LocaleKey key = new LocaleKey(locale.getLanguage(), locale.getCountry());
                Map localeMap = LocaleRegistry.locales;
                AppLocale appLocale = (AppLocale) localeMap.get(key);
                // Example: en-GB looks up key (en, GB) first; if that key is not registered, it
                // retries with (en) alone.
                if (appLocale == null) {
                    appLocale = (AppLocale) localeMap.get(new LocaleKey(key.language));
                }
                if (appLocale != null) {
                    return appLocale;
                }
            }
        }

        Locale defaultLocale = Locale.getDefault();
        LocaleKey defaultKey = new LocaleKey(defaultLocale.getLanguage(), defaultLocale.getCountry());
        Map localeMap = LocaleRegistry.locales;
        AppLocale appLocale = (AppLocale) localeMap.get(defaultKey);
        if (appLocale == null) {
            appLocale = (AppLocale) localeMap.get(new LocaleKey(defaultKey.language));
        }
        // English is the last fallback, so this method never returns null.
        if (appLocale == null) {
            appLocale = AppLocale.ENGLISH;
        }
        return appLocale;
    }

    // Requests an in-app review flow and launches it once the request completes.
    private void requestReview() {
        Context applicationContext = host.getApplicationContext();
        // The application context is preferred; the host is used only when getApplicationContext
        // returns null.
        Context context = applicationContext == null ? host : applicationContext;
        ReviewManager reviewLauncher = ReviewManagerFactory.create(context);
        Task reviewTask;
        reviewTask = reviewLauncher.requestReviewFlow();
        // On completion, the same manager and host go to ReviewCompleteListener, which launches
        // the flow.
        reviewTask.addOnCompleteListener(new ReviewCompleteListener(reviewLauncher, host));
        // Failures are delivered on the main thread to a CheatClickListener built with 1 and no
        // fragment.
        reviewTask.addOnFailureListener(TaskExecutors.MAIN_THREAD, new CheatClickListener(1, null));
    }

}
