/*
 * Builds and shows a scrollable reference list of cheat entries whose content depends on a
 * controller type read from the fragment's arguments. onViewCreated reads that type and fills a
 * list of CheatItem rows: section titles, plus entries whose input is either a code string or a
 * sequence of pad buttons and D-pad directions. It keeps that list in items, registers three row
 * layouts under integer keys on a MultiHolder and builds the adapter from it. Finally it attaches
 * a linear layout manager and the adapter to the recycler and toggles an empty-state view.
 * onCreateView inflates the layout those views are looked up in.
 */
package com.wellabex.gtav.fragments;

import android.content.Context;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.holder.ItemBinding;
import app.ui.holder.MultiHolder;
import app.ui.holder.MultiTypeAdapter;

import model.CheatItem;
import binder.ViewBinder;
import update.CheatClickListener;

import com.wellabex.gtav.R;
import com.wellabex.gtav.activities.MainActivity;

import base.BaseFragment;

import buttons.DPadDirection;
import buttons.PadButton;
import buttons.PlayStationButtons;
import buttons.XboxButtons;

import java.util.ArrayList;
import java.util.Arrays;

import params.ControllerTypeReader;

/**
 * Typed on MainActivity through BaseFragment, so the inherited host is used below both to build
 * the MultiHolder and to post work to the UI thread.
 */
public class CheatsFragment extends BaseFragment<MainActivity> {
    /**
     * Raw list holding every row in display order, section titles included. It is replaced with a
     * new list each time onViewCreated runs.
     */
    public ArrayList items;
    /**
     * Adapter built from the MultiHolder in onViewCreated; it stays null until that method has run
     * once.
     */
    public MultiTypeAdapter adapter;

    public static final int DEFAULT_MODE = 0;

    /**
     * Everything here runs in one pass: pick the row content, register the layouts, create the
     * adapter, then bind the views. The adapter is created only after the rows and all three
     * bindings have been assigned to the holder.
     */
    @Override
    public final void onViewCreated(View view) {
        // Both lookups search the view passed in, so that view must contain the recycler and
        // noresult ids or these stay null and the later calls on them fail.
        final RecyclerView recyclerView = view.findViewById(R.id.recycler);
        final View noresult = view.findViewById(R.id.noresult);
        // requireArguments throws IllegalStateException when the fragment was created without an
        // arguments bundle, so a controller type must always be supplied by whoever creates this
        // fragment.
        int controllerType = ControllerTypeReader.from(requireArguments()).getControllerType();
        // getContext returns null when the fragment is not attached, in which case the first
        // getString call below throws a NullPointerException.
        Context context = getContext();
        // Raw ArrayList, because it mixes title rows and entry rows of the same CheatItem class
        // built through different constructors.
        ArrayList list = new ArrayList();
        // Type 2 lists the phone codes; other types list button combos (Xbox for type 1, PlayStation otherwise)
        if (controllerType == 2) {
            // The one-argument constructor takes only a heading string; such rows split the list
            // into groups, and both branches use the same five headings in the same order.
            list.add(new CheatItem(context.getString(R.string.player_cheats)));
            // Entry rows take the code text, a description string and an optional second note,
            // which is null where no extra note applies.
            list.add(new CheatItem("1-999-866-587 (TOOLUP)", context.getString(R.string.weapons), null));
            list.add(new CheatItem("1-999-887-853 (TURTLE)", context.getString(R.string.max), null));
            list.add(new CheatItem("1-999-724-654-5537 (PAINKILLER)", context.getString(R.string.inv), null));
            list.add(new CheatItem("1-999-5299-3787 (LAWYERUP)", context.getString(R.string.low), context.getString(R.string.dec)));
            list.add(new CheatItem("1-999-3844-8483 (FUGITIVE)", context.getString(R.string.raise), context.getString(R.string.inc)));
            list.add(new CheatItem("1-999-769-3787 (POWERUP)", context.getString(R.string.specialab), null));
            list.add(new CheatItem("1-999-444-439 (HIGHEX)", context.getString(R.string.Bang), context.getString(R.string.Guns)));
            list.add(new CheatItem("1-999-462-363-4279 (INCENDIARY)", context.getString(R.string.flame), null));
            list.add(new CheatItem("1-999-4684-2637 (HOTHANDS)", context.getString(R.string.expl), null));
            list.add(new CheatItem("1-999-467-8648 (HOPTOIT)", context.getString(R.string.superj), null));
            list.add(new CheatItem("1-999-759-3483 (SKYDIVE)", context.getString(R.string.givepara), null));
            list.add(new CheatItem("1-999-759-3255 (SKYFALL)", context.getString(R.string.sky), null));
            list.add(new CheatItem("1-999-547-867 (LIQUOR)", context.getString(R.string.drunk), null));
            list.add(new CheatItem("1-999-228-2463 (CATCHME)", context.getString(R.string.Fastr), null));
            list.add(new CheatItem("1-999-468-44557 (GOTGILLS)", context.getString(R.string.Fasts), null));
            list.add(new CheatItem("1-999-332-3393 (DEADEYE)", context.getString(R.string.Slowaim), context.getString(R.string.enterup)));
            list.add(new CheatItem(context.getString(R.string.world_cheats)));
            list.add(new CheatItem("1-999-625-348-7246 (MAKEITRAIN)", context.getString(R.string.changew), context.getString(R.string.cycles)));
            list.add(new CheatItem("1-999-766-9329 (SNOWDAY)", context.getString(R.string.slidey), null));
            list.add(new CheatItem("1-999-756-966 (SLOWMO)", context.getString(R.string.Slowmotion), context.getString(R.string.enterup)));
            list.add(new CheatItem("1-999-356-2837 (FLOATER)", context.getString(R.string.MOON), context.getString(R.string.after)));
            list.add(new CheatItem(context.getString(R.string.vehicles_cheats)));
            list.add(new CheatItem("1-999-226-348 (BANDIT)", context.getString(R.string.bmx), null));
            list.add(new CheatItem("1-999-289-9633 (BUZZOFF)", context.getString(R.string.buz), null));
            list.add(new CheatItem("1-999-465-3461 (HOLEIN1)", context.getString(R.string.cad), null));
            list.add(new CheatItem("1-999-266-38 (COMET)", context.getString(R.string.comet), null));
            list.add(new CheatItem("1-999-359-77729 (FLYSPRAY)", context.getString(R.string.duster), null));
            list.add(new CheatItem("1-999-846-39663 (VINEWOOD)", context.getString(R.string.Limo), null));
            list.add(new CheatItem("1-999-762-538 (ROCKET)", context.getString(R.string.PCJ), null));
            list.add(new CheatItem("1-999-727-4348 (RAPIDGT)", context.getString(R.string.Rapid), null));
            list.add(new CheatItem("1-999-633-7623 (OFFROAD)", context.getString(R.string.Sanchez), null));
            list.add(new CheatItem("1-999-2276-78676 (BARNSTORM)", context.getString(R.string.StuntPlane), null));
            list.add(new CheatItem("1-999-872-433 (TRASHED)", context.getString(R.string.Trash), null));
            list.add(new CheatItem(context.getString(R.string.special_vehicles)));
            list.add(new CheatItem("1-999-398-4628 (EXTINCT)", context.getString(R.string.Dodo), context.getString(R.string.dodospawn)));
            list.add(new CheatItem("1-999-332-84227 (DEATHCAR)", context.getString(R.string.Duke), context.getString(R.string.dukespawn)));
            list.add(new CheatItem("1-999-282-2537 (BUBBLES)", context.getString(R.string.Kraken), context.getString(R.string.krakenspawn)));
            list.add(new CheatItem(context.getString(R.string.easter)));
            list.add(new CheatItem("1-999-367-3767 (EMPDROP)", context.getString(R.string.black), context.getString(R.string.trigers)));
        } else {
            // PlayStationButtons are the defaults, so any type other than 1 or 2 (for example 0 or
            // 5) falls through to this button set.
            PadButton button = PlayStationButtons.X;
            PadButton button2 = PlayStationButtons.CIRCLE;
            PadButton button3 = PlayStationButtons.TRIANGLE;
            PadButton button4 = PlayStationButtons.SQUARE;
            PadButton button5 = PlayStationButtons.R1;
            PadButton button6 = PlayStationButtons.R2;
            PadButton button7 = PlayStationButtons.L1;
            PadButton button8 = PlayStationButtons.L2;

            // Only the eight face and shoulder buttons are swapped; the combos below reference
            // these eight variables and the shared DPadDirection values, so one list of sequences
            // serves both button sets.
            if (controllerType == 1) {
                button = XboxButtons.A;
                button2 = XboxButtons.B;
                button3 = XboxButtons.Y;
                button4 = XboxButtons.X;
                button5 = XboxButtons.RB;
                button6 = XboxButtons.RT;
                button7 = XboxButtons.LB;
                button8 = XboxButtons.LT;
            }

            // The headings and descriptions here match the code branch row for row, so each effect
            // keeps the same place in the list whichever controller type is chosen.
            list.add(new CheatItem(context.getString(R.string.player_cheats)));
            // Each combo is copied from a fixed-size Arrays.asList view into a new ArrayList. For
            // type 1 this sequence starts Y, RT, LEFT, LB, A; for any other non-2 type the same
            // positions give TRIANGLE, R2, LEFT, L1, X.
            list.add(new CheatItem(new ArrayList(Arrays.asList(button3, button6, DPadDirection.LEFT, button7, button, DPadDirection.RIGHT, button3, DPadDirection.DOWN, button4, button7, button7, button7)), context.getString(R.string.weapons), null));
            list.add(new CheatItem(new ArrayList(Arrays.asList(button2, button7, button3, button6, button, button4, button2, DPadDirection.RIGHT, button4, button7, button7, button7)), context.getString(R.string.max), null));
            list.add(new CheatItem(new ArrayList(Arrays.asList(DPadDirection.RIGHT, button, DPadDirection.RIGHT, DPadDirection.LEFT, DPadDirection.RIGHT, button5, DPadDirection.RIGHT, DPadDirection.LEFT, button, button3)), context.getString(R.string.inv), null));
            list.add(new CheatItem(new ArrayList(Arrays.asList(button5, button5, button2, button6, DPadDirection.RIGHT, DPadDirection.LEFT, DPadDirection.RIGHT, DPadDirection.LEFT, DPadDirection.RIGHT, DPadDirection.LEFT)), context.getString(R.string.low), context.getString(R.string.dec)));
            list.add(new CheatItem(new ArrayList(Arrays.asList(button5, button5, button2, button6, DPadDirection.LEFT, DPadDirection.RIGHT, DPadDirection.LEFT, DPadDirection.RIGHT, DPadDirection.LEFT, DPadDirection.RIGHT)), context.getString(R.string.raise), context.getString(R.string.inc)));
            list.add(new CheatItem(new ArrayList(Arrays.asList(button, button, button4, button5, button7, button, DPadDirection.RIGHT, DPadDirection.LEFT, button)), context.getString(R.string.specialab), null));
            list.add(new CheatItem(new ArrayList(Arrays.asList(DPadDirection.RIGHT, button4, button, DPadDirection.LEFT, button5, button6, DPadDirection.LEFT, DPadDirection.RIGHT, DPadDirection.RIGHT, button7, button7, button7)), context.getString(R.string.Bang), context.getString(R.string.Guns)));
            list.add(new CheatItem(new ArrayList(Arrays.asList(button7, button5, button4, button5, DPadDirection.LEFT, button6, button5, DPadDirection.LEFT, button4, DPadDirection.RIGHT, button7, button7)), context.getString(R.string.flame), null));
            // Sequences vary in length, from 7 inputs in the shortest to 16 in the sky entry
            // below, so the row layout must handle combos of any length.
            list.add(new CheatItem(new ArrayList(Arrays.asList(DPadDirection.RIGHT, DPadDirection.LEFT, button, button3, button5, button2, button2, button2, button8)), context.getString(R.string.expl), null));
            list.add(new CheatItem(new ArrayList(Arrays.asList(DPadDirection.LEFT, DPadDirection.LEFT, button3, button3, DPadDirection.RIGHT, DPadDirection.RIGHT, DPadDirection.LEFT, DPadDirection.RIGHT, button4, button5, button6)), context.getString(R.string.superj), null));
            list.add(new CheatItem(new ArrayList(Arrays.asList(DPadDirection.LEFT, DPadDirection.RIGHT, button7, button8, button5, button6, button6, DPadDirection.LEFT, DPadDirection.LEFT, DPadDirection.RIGHT, button7)), context.getString(R.string.givepara), null));
            // The longest combo: the same eight inputs (L1, L2, R1, R2 in PlayStation terms, then
            // left, right, left, right) entered twice, 16 entries in all.
            list.add(new CheatItem(new ArrayList(Arrays.asList(button7, button8, button5, button6, DPadDirection.LEFT, DPadDirection.RIGHT, DPadDirection.LEFT, DPadDirection.RIGHT, button7, button8, button5, button6, DPadDirection.LEFT, DPadDirection.RIGHT, DPadDirection.LEFT, DPadDirection.RIGHT)), context.getString(R.string.sky), null));
            list.add(new CheatItem(new ArrayList(Arrays.asList(button3, DPadDirection.RIGHT, DPadDirection.RIGHT, DPadDirection.LEFT, DPadDirection.RIGHT, button4, button2, DPadDirection.LEFT)), context.getString(R.string.drunk), null));
            list.add(new CheatItem(new ArrayList(Arrays.asList(button3, DPadDirection.LEFT, DPadDirection.RIGHT, DPadDirection.RIGHT, button8, button7, button4)), context.getString(R.string.Fastr), null));
            list.add(new CheatItem(new ArrayList(Arrays.asList(DPadDirection.LEFT, DPadDirection.LEFT, button7, DPadDirection.RIGHT, DPadDirection.RIGHT, button6, DPadDirection.LEFT, button8, DPadDirection.RIGHT)), context.getString(R.string.Fasts), null));
            list.add(new CheatItem(new ArrayList(Arrays.asList(button4, button8, button5, button3, DPadDirection.LEFT, button4, button8, DPadDirection.RIGHT, button)), context.getString(R.string.Slowaim), context.getString(R.string.enterup)));
            list.add(new CheatItem(context.getString(R.string.world_cheats)));
            list.add(new CheatItem(new ArrayList(Arrays.asList(button6, button, button7, button7, button8, button8, button8, button4)), context.getString(R.string.changew), context.getString(R.string.cycles)));
            list.add(new CheatItem(new ArrayList(Arrays.asList(button3, button5, button5, DPadDirection.LEFT, button5, button7, button6, button7)), context.getString(R.string.slidey), null));
            list.add(new CheatItem(new ArrayList(Arrays.asList(button3, DPadDirection.LEFT, DPadDirection.RIGHT, DPadDirection.RIGHT, button4, button6, button5)), context.getString(R.string.Slowmotion), context.getString(R.string.enterup)));
            list.add(new CheatItem(new ArrayList(Arrays.asList(DPadDirection.LEFT, DPadDirection.LEFT, button7, button5, button7, DPadDirection.RIGHT, DPadDirection.LEFT, button7, DPadDirection.LEFT)), context.getString(R.string.MOON), context.getString(R.string.after)));
            list.add(new CheatItem(context.getString(R.string.vehicles_cheats)));
            list.add(new CheatItem(new ArrayList(Arrays.asList(DPadDirection.LEFT, DPadDirection.LEFT, DPadDirection.RIGHT, DPadDirection.RIGHT, DPadDirection.LEFT, DPadDirection.RIGHT, button4, button2, button3, button5, button6)), context.getString(R.string.bmx), null));
            list.add(new CheatItem(new ArrayList(Arrays.asList(button2, button2, button7, button2, button2, button2, button7, button8, button5, button3, button2, button3)), context.getString(R.string.buz), null));
            list.add(new CheatItem(new ArrayList(Arrays.asList(button2, button7, DPadDirection.LEFT, button5, button8, button, button5, button7, button2, button)), context.getString(R.string.cad), null));
            list.add(new CheatItem(new ArrayList(Arrays.asList(button5, button2, button6, DPadDirection.RIGHT, button7, button8, button, button, button4, button5)), context.getString(R.string.comet), null));
            list.add(new CheatItem(new ArrayList(Arrays.asList(DPadDirection.RIGHT, DPadDirection.LEFT, button5, button5, button5, DPadDirection.LEFT, button3, button3, button, button2, button7, button7)), context.getString(R.string.duster), null));
            list.add(new CheatItem(new ArrayList(Arrays.asList(button6, DPadDirection.RIGHT, button8, DPadDirection.LEFT, DPadDirection.LEFT, button5, button7, button2, DPadDirection.RIGHT)), context.getString(R.string.Limo), null));
            list.add(new CheatItem(new ArrayList(Arrays.asList(button5, DPadDirection.RIGHT, DPadDirection.LEFT, DPadDirection.RIGHT, button6, DPadDirection.LEFT, DPadDirection.RIGHT, button4, DPadDirection.RIGHT, button8, button7, button7)), context.getString(R.string.PCJ), null));
            list.add(new CheatItem(new ArrayList(Arrays.asList(button6, button7, button2, DPadDirection.RIGHT, button7, button5, DPadDirection.RIGHT, DPadDirection.LEFT, button2, button6)), context.getString(R.string.Rapid), null));
            list.add(new CheatItem(new ArrayList(Arrays.asList(button2, button, button7, button2, button2, button7, button2, button5, button6, button8, button7, button7)), context.getString(R.string.Sanchez), null));
            list.add(new CheatItem(new ArrayList(Arrays.asList(button2, DPadDirection.RIGHT, button7, button8, DPadDirection.LEFT, button5, button7, button7, DPadDirection.LEFT, DPadDirection.LEFT, button, button3)), context.getString(R.string.StuntPlane), null));
            list.add(new CheatItem(new ArrayList(Arrays.asList(button2, button5, button2, button5, DPadDirection.LEFT, DPadDirection.LEFT, button5, button7, button2, DPadDirection.RIGHT)), context.getString(R.string.Trash), null));
            // From the special vehicles heading on, this branch reuses the code-string entries
            // instead of button sequences, so these rows are identical for every controller type.
            list.add(new CheatItem(context.getString(R.string.special_vehicles)));
            list.add(new CheatItem("1-999-398-4628 (EXTINCT)", context.getString(R.string.Dodo), context.getString(R.string.dodospawn)));
            list.add(new CheatItem("1-999-332-84227 (DEATHCAR)", context.getString(R.string.Duke), context.getString(R.string.dukespawn)));
            list.add(new CheatItem("1-999-282-2537 (BUBBLES)", context.getString(R.string.Kraken), context.getString(R.string.krakenspawn)));
            list.add(new CheatItem(context.getString(R.string.easter)));
            list.add(new CheatItem("1-999-367-3767 (EMPDROP)", context.getString(R.string.black), context.getString(R.string.trigers)));
        }
        // Published only after the chosen branch has finished filling the list, so items is never
        // seen half-built.
        items = list;

        // The holder gets the host activity and the number 1; the rows are then assigned by
        // reference through secondary, not copied here.
        MultiHolder multiHolder = new MultiHolder(host, 1);
        multiHolder.secondary = items;
        ((SparseArray) multiHolder.tertiary).put(1, new ItemBinding(R.layout.item_pc, new ViewBinder(8)));

        ((SparseArray) multiHolder.tertiary).put(2, new ItemBinding(R.layout.item_cheat, new CheatClickListener(5, this)));
        ((SparseArray) multiHolder.tertiary).put(0, new ItemBinding(R.layout.item_title, new ViewBinder(9)));
        // Stored in the field so the adapter stays reachable after this method returns.
        adapter = multiHolder.createAdapter();
        // runOnUiThread runs the block at once when already on the UI thread and otherwise queues
        // it, so the view changes below always happen on the UI thread.
        host.runOnUiThread(() -> {
            // Each run sets a fresh vertical LinearLayoutManager, built from the context again at
            // run time because the block may be queued.
            recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
            recyclerView.setAdapter(adapter);
            // The empty-state view is visible only when the list has no rows and is otherwise
            // removed from layout with GONE rather than hidden, so it takes no space above the
            // list.
            if (items.isEmpty()) {
                noresult.setVisibility(View.VISIBLE);
            } else {
                noresult.setVisibility(View.GONE);
            }
        });
    }

    /**
     * Returns the bare recycler layout that onViewCreated later searches for its recycler and
     * noresult views.
     */
    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup root) {
        // Passing false for attachToRoot returns the inflated layout itself, not root; root is
        // used only to supply layout parameters to the new view.
        return inflater.inflate(R.layout.fragment_recycler, root,false);
    }
}
