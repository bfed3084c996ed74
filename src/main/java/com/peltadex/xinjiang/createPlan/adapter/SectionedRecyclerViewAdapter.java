/*
 * Flattens a list of sections into the single run of positions that RecyclerView works with.
 * setupIndices asks the subclass for the section count, each section's item count and its footer
 * flag. It then fills four parallel arrays, one slot per adapter position, recording whether the
 * row is a header or footer, which section it belongs to and its index there. getItemCount and
 * getItemViewType build these arrays on first call, and an observer registered in the constructor
 * rebuilds them after each notify call. onCreateViewHolder and onBindViewHolder read the arrays to
 * route every row to the subclass's header, item or footer method.
 */
package com.peltadex.xinjiang.createPlan.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;

/**
 * RecyclerView adapter laid out in sections. Each section is a header row, then its item rows,
 * then a footer row when hasFooterInSection says so. Subclasses give the counts and create and bind
 * the three kinds of rows; this class maps adapter positions to (section, position in section).
 *
 * @param <H>  header holder
 * @param <VH> item holder
 * @param <F>  footer holder
 */
public abstract class SectionedRecyclerViewAdapter<H extends RecyclerView.ViewHolder, VH extends RecyclerView.ViewHolder, F extends RecyclerView.ViewHolder>
        extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * The three view types are negative and distinct; all item rows share TYPE_ITEM, so
     * onCreateItemViewHolder always receives the same viewType.
     */
    private static final int TYPE_SECTION_HEADER = -1;
    private static final int TYPE_SECTION_FOOTER = -2;
    private static final int TYPE_ITEM = -3;

    /**
     * Each array is indexed by adapter position, is count long, and stays null until first built.
     * With two sections, the first holding two items and a footer and the second one item and no
     * footer, positions 0 to 5 are header s0, item s0/0, item s0/1, footer s0, header s1, item
     * s1/0.
     */
    private int[] sectionForPosition = null;
    private int[] positionWithinSection = null;
    private boolean[] isHeader = null;
    private boolean[] isFooter = null;
    private int count = 0;

    public SectionedRecyclerViewAdapter() {
        super();
        // The position table is rebuilt whenever the subclass reports a change.
        registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override
            public void onChanged() {
                // Every change event, whatever range it names, rebuilds the whole table, so the
                // subclass's counts must already reflect the new data when it notifies.
                setupIndices();
            }

            @Override
            public void onItemRangeChanged(int positionStart, int itemCount) {
                setupIndices();
            }

            @Override
            public void onItemRangeInserted(int positionStart, int itemCount) {
                setupIndices();
            }

            @Override
            public void onItemRangeRemoved(int positionStart, int itemCount) {
                setupIndices();
            }

            @Override
            public void onItemRangeMoved(int fromPosition, int toPosition, int itemCount) {
                setupIndices();
            }
        });
    }

    @Override
    public int getItemCount() {
        // Built on first use: the subclass data is only set after this constructor has run.
        if (sectionForPosition == null) {
            setupIndices();
        }
        return count;
    }

    private void setupIndices() {
        // countItems sizes the arrays first and the loop below then fills exactly that many slots,
        // so the three subclass callbacks must answer the same way on both passes.
        count = countItems();
        sectionForPosition = new int[count];
        positionWithinSection = new int[count];
        isHeader = new boolean[count];
        isFooter = new boolean[count];

        int index = 0;
        int sections = getSectionCount();
        for (int s = 0; s < sections; s++) {
            // Headers and footers record 0 as their index within the section.
            setPosition(index++, true, false, s, 0);
            int items = getItemCountForSection(s);
            for (int i = 0; i < items; i++) {
                setPosition(index++, false, false, s, i);
            }
            if (hasFooterInSection(s)) {
                setPosition(index++, false, true, s, 0);
            }
        }
    }

    private int countItems() {
        int total = 0;
        int sections = getSectionCount();
        for (int s = 0; s < sections; s++) {
            // One header row, the items, and one footer row if present: a section with 2 items and
            // a footer adds 4.
            total += 1 + getItemCountForSection(s) + (hasFooterInSection(s) ? 1 : 0);
        }
        return total;
    }

    private void setPosition(int position, boolean header, boolean footer, int section, int inSection) {
        isHeader[position] = header;
        isFooter[position] = footer;
        sectionForPosition[position] = section;
        positionWithinSection[position] = inSection;
    }

    @Override
    public int getItemViewType(int position) {
        if (sectionForPosition == null) {
            setupIndices();
        }
        if (isHeader[position]) {
            return TYPE_SECTION_HEADER;
        } else if (isFooter[position]) {
            return TYPE_SECTION_FOOTER;
        }
        return TYPE_ITEM;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == TYPE_SECTION_HEADER) {
            return onCreateSectionHeaderViewHolder(parent, viewType);
        } else if (viewType == TYPE_SECTION_FOOTER) {
            return onCreateSectionFooterViewHolder(parent, viewType);
        }
        return onCreateItemViewHolder(parent, viewType);
    }

    @SuppressWarnings("unchecked")
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        int section = sectionForPosition[position];
        int index = positionWithinSection[position];
        // The unchecked casts match because each holder was created by the method chosen for this
        // position's view type.
        if (isHeader[position]) {
            onBindSectionHeaderViewHolder((H) holder, section);
        } else if (isFooter[position]) {
            onBindSectionFooterViewHolder((F) holder, section);
        } else {
            onBindItemViewHolder((VH) holder, section, index);
        }
    }

    /**
     * Zero sections gives a count of 0 and empty arrays.
     */
    protected abstract int getSectionCount();

    /**
     * Zero is allowed; the header is then followed directly by its footer or by the next header.
     */
    protected abstract int getItemCountForSection(int section);

    protected abstract boolean hasFooterInSection(int section);

    protected abstract H onCreateSectionHeaderViewHolder(ViewGroup parent, int viewType);

    protected abstract F onCreateSectionFooterViewHolder(ViewGroup parent, int viewType);

    protected abstract VH onCreateItemViewHolder(ViewGroup parent, int viewType);

    protected abstract void onBindSectionHeaderViewHolder(H holder, int section);

    protected abstract void onBindSectionFooterViewHolder(F holder, int section);

    /**
     * position counts from 0 within the section, not across the adapter.
     */
    protected abstract void onBindItemViewHolder(VH holder, int section, int position);
}
