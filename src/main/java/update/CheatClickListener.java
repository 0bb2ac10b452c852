package update;

import android.graphics.drawable.Drawable;
import android.text.SpannableStringBuilder;
import android.text.style.ImageSpan;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatDelegate;
import androidx.core.os.LocaleListCompat;

import app.ui.holder.ItemBinding;

import binder.ViewBinder;

import buttons.ButtonIcons;
import buttons.PadButton;

import com.wellabex.gtav.R;

import com.google.android.gms.tasks.OnFailureListener;
import com.telritro.admobmanager.adformat.AdmobNatif;

import java.util.Date;

import model.CheatItem;
import model.LanguageItem;

import nativead.NativeAdBuilder;

/**
 * The app's merged listener; kind selects the job and target is what it acts on.
 * Kind 4: a native ad has loaded for the target AdmobNatif.
 * Kind 5: fills a button-combo row (item_cheat) of the target CheatsFragment's list, each button
 * drawn with its icon from ButtonIcons.IconsMap.
 * Kind 1: the in-app review request of the languages screen failed (e.g. no Play Store); it is
 * logged and the screen goes on.
 * Kind 6: a tap on a row of the languages list makes that row's language the app's language.
 */
public final class CheatClickListener implements NativeAdBuilder.OnNativeAdLoadedListener, ItemBinding.RowBinder,
        ItemBinding.RowClick, OnFailureListener {
    public final int kind;
    public final Object target;

    public CheatClickListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onNativeAdLoaded(NativeAdBuilder nativeAd) {
        switch (kind) {
            case 4: {
                AdmobNatif natif = (AdmobNatif) target;
                natif.nativeAd = nativeAd;
                natif.loadedTimeMillis = new Date().getTime();
                natif.loading = false;
                Log.d("AdmobNatif", "natif ad loaded");
                return;
            }
            default:
        }
    }

    @Override
    public void bind(View row, Object item, int position) {
        switch (kind) {
            case 5: {
                CheatItem cheat = (CheatItem) item;
                TextView combo = row.findViewById(R.id.combo);
                int size = Math.round(combo.getTextSize() * 1.6f);
                SpannableStringBuilder text = new SpannableStringBuilder();
                for (PadButton button : cheat.combo) {
                    Drawable icon = ButtonIcons.IconsMap.get(button);
                    icon.setBounds(0, 0, size, size);
                    text.append("o", new ImageSpan(icon), 0).append(' ');
                }
                combo.setText(text);
                ViewBinder.bindEffect(row, cheat);
                return;
            }
            default:
        }
    }

    @Override
    public void onItemClick(Object item, int position) {
        switch (kind) {
            case 6:
                AppCompatDelegate.setApplicationLocales(
                        LocaleListCompat.forLanguageTags(((LanguageItem) item).appLocale.tag));
                return;
            default:
        }
    }

    @Override
    public void onFailure(Exception exception) {
        switch (kind) {
            case 1:
                Log.w("LanguageFragment", "in-app review request failed", exception);
                return;
            default:
        }
    }
}
