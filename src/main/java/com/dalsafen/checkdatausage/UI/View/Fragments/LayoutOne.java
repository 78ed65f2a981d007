/*
 * Inflates one of four tutorial layouts, picked by the position newInstance stores in the
 * fragment's arguments.
 */
package com.dalsafen.checkdatausage.UI.View.Fragments;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.dalsafen.checkdatausage.R;

/**
 * One page of the tutorial, chosen by its position (0 to 3).
 */
public class LayoutOne extends Fragment {
    private static final int[] PAGES = {R.layout.layout_one, R.layout.layout_two, R.layout.layout_three, R.layout.layout_four};

    public static LayoutOne newInstance(Context context, int position) {
        LayoutOne page = new LayoutOne();
        Bundle args = new Bundle();
        args.putInt("position", position);
        page.setArguments(args);
        return page;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The position indexes PAGES directly, so any value outside 0 to 3 throws
        // ArrayIndexOutOfBoundsException.
        return inflater.inflate(PAGES[getArguments().getInt("position")], container, false);
    }
}
