/*
 * Flattens groups into one adapter position range. Each group takes an optional header row, then
 * its children, then an optional footer row, and the groups follow in order. All position maths
 * comes from the same per-group count, so the subclass's counts and header/footer flags must stay
 * stable between a data change and notifyDataChanged. Lookups walk the groups from the start each
 * time, so each costs time in proportion to the number of groups. StickyHeaderLayout uses the same
 * lookups and the header bind to build its pinned copy.
 */
package com.brilalio.zdkworklib.stickyrecycleview.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.brilalio.zdkworklib.stickyrecycleview.holder.BaseViewHolder;

/**
 * List of groups, each an optional header, its children and an optional footer, laid out one
 * after the other. Subclasses give the counts, layouts and bind each kind of row.
 */
public abstract class GroupedRecyclerViewAdapter extends RecyclerView.Adapter<BaseViewHolder> {

    /**
     * These values are the RecyclerView view types, so one layout per kind is inflated and
     * recycled separately.
     */
    public static final int TYPE_HEADER = 1;
    public static final int TYPE_FOOTER = 2;
    public static final int TYPE_CHILD = 3;

    /**
     * Used only to inflate row layouts.
     */
    protected Context mContext;

    public GroupedRecyclerViewAdapter(Context context) {
        mContext = context;
    }

    public abstract int getGroupCount();

    public abstract int getChildrenCount(int groupPosition);

    public abstract boolean hasHeader(int groupPosition);

    public abstract boolean hasFooter(int groupPosition);

    /**
     * Called with the type constant, so a subclass returns one header layout for every group.
     */
    public abstract int getHeaderLayout(int viewType);

    public abstract int getFooterLayout(int viewType);

    public abstract int getChildLayout(int viewType);

    public abstract void onBindHeaderViewHolder(BaseViewHolder holder, int groupPosition);

    public abstract void onBindFooterViewHolder(BaseViewHolder holder, int groupPosition);

    public abstract void onBindChildViewHolder(BaseViewHolder holder, int groupPosition, int childPosition);

    public void notifyDataChanged() {
        notifyDataSetChanged();
    }

    /**
     * E.g. a header, 2 children and a footer give 4 rows; a group with no children and no header
     * or footer takes no rows.
     */
    private int groupItemCount(int group) {
        return (hasHeader(group) ? 1 : 0) + getChildrenCount(group) + (hasFooter(group) ? 1 : 0);
    }

    @Override
    public int getItemCount() {
        int count = 0;
        for (int i = 0; i < getGroupCount(); i++) {
            count += groupItemCount(i);
        }
        return count;
    }

    /** The group the adapter position belongs to, or -1. */
    public int getGroupPositionForPosition(int position) {
        // start is the position just past group i, e.g. groups of 4 and 3 rows give group 0 for
        // positions 0..3 and group 1 for 4..6.
        int start = 0;
        for (int i = 0; i < getGroupCount(); i++) {
            start += groupItemCount(i);
            if (position < start) {
                return i;
            }
        }
        return -1;
    }

    /** Adapter position of the group's first row. */
    public int getPositionForGroup(int groupPosition) {
        // For an index equal to the group count this returns the total item count, the position
        // just after the last group.
        int start = 0;
        for (int i = 0; i < groupPosition; i++) {
            start += groupItemCount(i);
        }
        return start;
    }

    /** Adapter position of the group's header, or -1 when there is no such group or header. */
    public int getPositionForGroupHeader(int groupPosition) {
        if (groupPosition < 0 || groupPosition >= getGroupCount() || !hasHeader(groupPosition)) {
            return -1;
        }
        return getPositionForGroup(groupPosition);
    }

    @Override
    public int getItemViewType(int position) {
        // offset is the row's place inside its group; 0 is the header when there is one.
        int group = getGroupPositionForPosition(position);
        int offset = position - getPositionForGroup(group);
        if (hasHeader(group) && offset == 0) {
            return TYPE_HEADER;
        }
        // The footer is the last row of its group; with a header and footer but no children,
        // offset 0 is the header and offset 1 is the footer.
        if (hasFooter(group) && offset == groupItemCount(group) - 1) {
            return TYPE_FOOTER;
        }
        return TYPE_CHILD;
    }

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The viewType passed on is always one of the three constants, because getItemViewType
        // returns nothing else.
        int layout = viewType == TYPE_HEADER ? getHeaderLayout(viewType)
                : viewType == TYPE_FOOTER ? getFooterLayout(viewType) : getChildLayout(viewType);
        return new BaseViewHolder(LayoutInflater.from(mContext).inflate(layout, parent, false));
    }

    @Override
    public void onBindViewHolder(BaseViewHolder holder, int position) {
        int group = getGroupPositionForPosition(position);
        int type = getItemViewType(position);
        if (type == TYPE_HEADER) {
            onBindHeaderViewHolder(holder, group);
        } else if (type == TYPE_FOOTER) {
            onBindFooterViewHolder(holder, group);
        } else {
            // Takes off the group start and the header row, e.g. position 5 in a headerless group
            // starting at 4 is child 1.
            int child = position - getPositionForGroup(group) - (hasHeader(group) ? 1 : 0);
            onBindChildViewHolder(holder, group, child);
        }
    }
}
