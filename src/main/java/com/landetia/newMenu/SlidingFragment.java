package com.landetia.newMenu;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import com.lanbevio.htc.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Bottom-tab container of the two home screens. The owner adds its pages with a title and an
 * icon (a selector with a checked state), in tab order; the container shows one page at a time
 * and builds each page the first time it is shown. A tab tap is reported to the owner's
 * OnCheckChange, a switch by goWhere to its OnPageSelset; goBack returns to the tab shown before
 * without telling the owner.
 */
public class SlidingFragment extends Fragment {

    /**
     * May be null. Each interface is used only if the owner implements it.
     */
    private final Object owner;
    private final List<Fragment> pages = new ArrayList<Fragment>();
    private final List<String> titles = new ArrayList<String>();
    private final List<Integer> icons = new ArrayList<Integer>();
    private RadioGroup tabs;
    private int current = 0;
    private int previous = 0;
    // set while the tab bar is changed from code, so that no tap is reported
    private boolean switching;

    /**
     * Used when the system re-creates the fragment. Such an instance has no owner and no pages.
     */
    public SlidingFragment() {
        this(null);
    }

    public SlidingFragment(Object owner) {
        this.owner = owner;
    }

    /**
     * Call before the view is created, since tabs are built from these lists only in onCreateView.
     */
    public void addContentView(Fragment page, String title, int icon) {
        pages.add(page);
        titles.add(title);
        icons.add(icon);
    }

    /**
     * The owners pass 0: pages change through the tab bar and goWhere only, not by swiping; this
     * container has no other mode.
     */
    public void setMode(int mode) {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.sliding_fragment, container, false);
        tabs = (RadioGroup) view.findViewById(R.id.sliding_tabs);
        for (int i = 0; i < pages.size(); i++) {
            RadioButton tab = new RadioButton(getContext());
            tab.setButtonDrawable(null);
            tab.setGravity(Gravity.CENTER);
            tab.setText(titles.get(i));
            tab.setTextSize(12);
            tab.setTextColor(getResources().getColorStateList(R.color.core_tab_text));
            tab.setCompoundDrawablesWithIntrinsicBounds(0, icons.get(i), 0, 0);
            tabs.addView(tab, new RadioGroup.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 1));
        }
        tabs.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                if (switching) {
                    return;
                }
                // A tab's place in the group is its page index, in the order pages were added.
                int index = group.indexOfChild(group.findViewById(checkedId));
                // The switch is committed but runs later, unlike in goWhere.
                show(index);
                if (owner instanceof OnCheckChange) {
                    ((OnCheckChange) owner).onCheckedChanged(checkedId, index);
                }
            }
        });
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        int index = current;
        // Set to -1 so that show neither skips the saved page nor hides one that was never added.
        current = -1;
        // With no pages there is no tab to check.
        if (!pages.isEmpty()) {
            select(index);
        }
    }

    /** Switches to the page at index and tells the owner's OnPageSelset. */
    public void goWhere(int index) {
        if (tabs == null) {
            // not shown yet: open on that page
            current = index;
            // The owner is not told in this case.
            return;
        }
        select(index);
        // the page is created now, so it gets the messages its caller sends next
        getChildFragmentManager().executePendingTransactions();
        if (owner instanceof OnPageSelset) {
            ((OnPageSelset) owner).OnPageSelseTed(index);
        }
    }

    /** Returns to the page shown before the last switch. */
    public void goBack() {
        // previous starts at 0, the first tab. Two calls in a row swap between the last two pages.
        select(previous);
    }

    private void select(int index) {
        // The listener skips both the report and its own show, so the call below shows the page.
        switching = true;
        // index must name an existing tab.
        tabs.check(tabs.getChildAt(index).getId());
        switching = false;
        show(index);
    }

    private void show(int index) {
        // Choosing the shown page again changes nothing, not even previous.
        if (index == current) {
            return;
        }
        FragmentTransaction ft = getChildFragmentManager().beginTransaction();
        if (current >= 0) {
            // Hidden, not removed, so each page keeps its state and views.
            ft.hide(pages.get(current));
            previous = current;
        }
        Fragment page = pages.get(index);
        // Added on first show only, and from then on just shown and hidden.
        if (page.isAdded()) {
            ft.show(page);
        } else {
            ft.add(R.id.sliding_content, page);
        }
        // goWhere also comes from messages while the home screen is in the background
        ft.commitAllowingStateLoss();
        // Set now, though the transaction runs later, so the next call compares against the new
        // page.
        current = index;
    }
}
