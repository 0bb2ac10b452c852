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
import androidx.emoji2.text.t_2;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import base.BaseFragment;

import binders.ViewBinder;

import com.wellabex.gtav.R;
import com.wellabex.gtav.activities.MainActivity;

import compat.LocaleListApi;
import compat.LocaleManagerCompat;

import errors.ReviewError;

import feedback.ReviewLauncher;

import helpers.Tasks;

import holder.ItemBinding;
import app.ui.holder.MultiHolder;

import java.util.ArrayList;
import java.util.Locale;
import java.util.Map;

import languages.AppLocale;
import languages.LocaleKey;
import languages.LocaleRegistry;

import listeners.ReviewCompleteListener;

import locales.LocaleListCompat;
import locales.LocaleListPlatformWrapper;

import model.LanguageItem;

import recycler.RecyclerAdapter;

import review.ReviewManager;

import service.ReviewCallback;
import service.ReviewRequestTask;
import service.ReviewService;

import tasks.Task;
import tasks.TaskCompletionSource;
import tasks.TaskExecutors;

import update.CheatClickListener;

/**
 * Shows every registered language with the current one marked, and asks for an in-app review each
 * time its view is created.
 */
public class LanguageFragment extends BaseFragment<MainActivity> {

    public static final int INITIAL_INDEX = 0;

    @Keep public LanguageFragment() {}

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container) {
        return inflater.inflate(R.layout.fragment_language, container, false);
    }

    @Override
    public final void onViewCreated(View view) {

        // The review request starts before the list is built and does not wait for it.
        requestReview();

        RecyclerView recyclerView = view.findViewById(R.id.recycler);
        recyclerView.setHasFixedSize(true);
        recyclerView.setLayoutManager(new LinearLayoutManager(LinearLayoutManager.VERTICAL));

        AppLocale appLocale = getAppLocale();
        // List order follows the registry map's value order, and selectedPosition indexes this
        // same list.
        ArrayList<AppLocale> languageList = new ArrayList<>(LocaleRegistry.locales.values());
        ArrayList<Object> dataList = new ArrayList<>();
        // Stays 0 when no entry equals the resolved locale, so the first row is the scroll target
        // and no row is marked.
        int selectedPosition = 0;

        for (int i = INITIAL_INDEX; i < languageList.size(); ++i) {
            final AppLocale appLanguage = languageList.get(i);
            final LanguageItem languageItem = new LanguageItem();
            languageItem.appLocale = appLanguage;
            languageItem.selected = false;

            // If several entries matched, the last one's index would win, but every match is
            // marked.
            if (appLanguage.equals(appLocale)) {
                languageItem.selected = true;
                selectedPosition = i;
            }

            dataList.add(languageItem);
        }

       MultiHolder<Object> adapter = new MultiHolder<>(host, 0);
        adapter.data = dataList;

        adapter.binding = new ItemBinding(new ViewBinder(10), new CheatClickListener(6, this));

        recyclerView.setAdapter(adapter.createAdapter());

        // Scroll only when the index exists in the adapter; with an empty registry the count is 0
        // and nothing scrolls.
        if (selectedPosition >= 0) {
            RecyclerAdapter recyclerAdapter = recyclerView.getAdapter();
            if (recyclerAdapter != null && selectedPosition < recyclerAdapter.getItemCount()) {
                recyclerView.b0(selectedPosition);
            }
        }

    }

    // Picks the app's chosen language, then the device language, then English.
    private static AppLocale getAppLocale() {
        // On API 33 and above the per-app list comes from the platform locale manager; below it
        // comes from requestedLocales.
        LocaleListCompat appLocales;
        if (Build.VERSION.SDK_INT >= 33) {
            Object localeManager = LocaleManagerCompat.getLocaleManager();
            if (localeManager != null) {
                LocaleList localeList = LocaleListApi.getApplicationLocales(localeManager);
                appLocales = new LocaleListCompat(new LocaleListPlatformWrapper(localeList));
            } else {
                // A missing manager or null list becomes the empty list, so the checks below never
                // see null.
                appLocales = LocaleListCompat.sEmptyLocaleList;
            }
        } else {
            appLocales = LocaleManagerCompat.requestedLocales;
            if (appLocales == null) {
                appLocales = LocaleListCompat.sEmptyLocaleList;
            }
        }

        // Only the first, most preferred entry is tried. Lookup is language plus country, then
        // language alone: pt-BR tries (pt, BR), then (pt).
        if (!appLocales.mImpl.isEmpty()) {
            Locale locale = appLocales.mImpl.get(0);
            if (locale != null) {
                LocaleKey key = new LocaleKey(locale.getLanguage(), locale.getCountry());
                Map localeMap = LocaleRegistry.locales;
                AppLocale appLocale = (AppLocale) localeMap.get(key);
                if (appLocale == null) {
                    appLocale = (AppLocale) localeMap.get(new LocaleKey(key.language));
                }
                if (appLocale != null) {
                    return appLocale;
                }
            }
        }

        // Same two-step lookup for the device default locale.
        Locale defaultLocale = Locale.getDefault();
        LocaleKey defaultKey = new LocaleKey(defaultLocale.getLanguage(), defaultLocale.getCountry());
        Map localeMap = LocaleRegistry.locales;
        AppLocale appLocale = (AppLocale) localeMap.get(defaultKey);
        if (appLocale == null) {
            appLocale = (AppLocale) localeMap.get(new LocaleKey(defaultKey.language));
        }
        // English is the last resort, so a registered entry is returned whenever any step matches.
        if (appLocale == null) {
            appLocale = AppLocale.ENGLISH;
        }
        return appLocale;
    }

    // Requests an in-app review flow and launches it once the request completes.
    private void requestReview() {
        Context applicationContext = host.getApplicationContext();
        // Falls back to the host itself when it has no application context.
        Context context = applicationContext == null ? host : applicationContext;
        ReviewManager reviewManager = new ReviewManager(context);
        ReviewLauncher reviewLauncher = new ReviewLauncher();
        reviewLauncher.handler = new Handler(Looper.getMainLooper());
        reviewLauncher.manager = reviewManager;
        t_2 logger = ReviewManager.logger;
        logger.d("requestInAppReview (%s)", new Object[]{reviewManager.packageName});
        ReviewService reviewService = reviewManager.service;
        Task reviewTask;
        // Without the review service the task fails at once with ReviewError(-1, 2), and no
        // request is posted.
        if (reviewService == null) {
            Object[] noArgs = new Object[0];
            // 6 is Log.ERROR, so the message is built only when error logging is enabled for this
            // tag.
            if (Log.isLoggable("PlayCore", 6)) {
                Log.e("PlayCore",
                        t_2.f(logger.y, "Play Store app is either not installed or not the official version", noArgs));
            }
            reviewTask = Tasks.forException(new ReviewError(-1, 2));
        } else {
            TaskCompletionSource completionSource = new TaskCompletionSource();
            ReviewCallback callback = new ReviewCallback(reviewManager, completionSource, completionSource);
            ReviewRequestTask requestTask = new ReviewRequestTask(reviewService, completionSource, completionSource, callback);
            // The request runs on the service's own handler; the returned task completes later
            // through completionSource.
            reviewService.getHandler().post(requestTask);
            reviewTask = completionSource.task;
        }
        // The complete listener sees both outcomes; the failure listener additionally runs on the
        // main thread.
        reviewTask.addOnCompleteListener(new ReviewCompleteListener(reviewLauncher, host));
        reviewTask.addOnFailureListener(TaskExecutors.MAIN_THREAD, new CheatClickListener(1, null));
    }

}
