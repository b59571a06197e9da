package com.branemex.hanlinquestionlibrary.teachingmaterial.textbookfragment;

import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Sectioned list: each header row is followed by its content rows. Subclasses give the counts and
 * the holders; this class maps adapter positions to (header, content) pairs. The counts are read
 * afresh on every call, so notifyDataSetChanged is enough after a header expands or collapses.
 */
public abstract class TextBookAdapter<H extends RecyclerView.ViewHolder, C extends RecyclerView.ViewHolder> extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    protected static final int TYPE_HEADER = 1;
    protected static final int TYPE_CONTENT = 2;

    public TextBookAdapter() {
    }

    public abstract int getHeadersCount();

    public abstract int getContentCountForHeader(int headerPosition);

    public abstract H onCreateHeaderViewHolder(ViewGroup parent, int viewType);

    public abstract C onCreateContentViewHolder(ViewGroup parent, int viewType);

    public abstract void onBindHeaderViewHolder(H holder, int position);

    public abstract void onBindContentViewHolder(C holder, int headerPosition, int position);

    @Override
    public int getItemCount() {
        int count = 0;
        int headers = getHeadersCount();
        for (int i = 0; i < headers; i++) {
            count += 1 + getContentCountForHeader(i);
        }
        return count;
    }

    /**
     * Returns {header index, content index}; the content index is -1 for a header row.
     */
    private int[] locate(int position) {
        int headers = getHeadersCount();
        int start = 0;
        for (int i = 0; i < headers; i++) {
            if (position == start) {
                return new int[]{i, -1};
            }
            int contentCount = getContentCountForHeader(i);
            if (position <= start + contentCount) {
                return new int[]{i, position - start - 1};
            }
            start += 1 + contentCount;
        }
        throw new IndexOutOfBoundsException("position " + position + " out of " + start);
    }

    @Override
    public int getItemViewType(int position) {
        return locate(position)[1] < 0 ? TYPE_HEADER : TYPE_CONTENT;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewType == TYPE_HEADER) {
            return onCreateHeaderViewHolder(parent, viewType);
        }
        return onCreateContentViewHolder(parent, viewType);
    }

    @SuppressWarnings("unchecked")
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        int[] location = locate(position);
        if (location[1] < 0) {
            onBindHeaderViewHolder((H) holder, location[0]);
        } else {
            onBindContentViewHolder((C) holder, location[0], location[1]);
        }
    }
}
