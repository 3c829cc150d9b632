// Replacement for the framework's MAdapter (the original framework is not available): a BaseAdapter over
// its own copy of the list it is given; rows come from the subclass's getview.
package com.mdx.framework.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import java.util.ArrayList;
import java.util.List;

public abstract class MAdapter<T> extends BaseAdapter {
    private final Context context;
    private final List<T> list = new ArrayList<T>();
    private OnNotifyChangedListener onNotifyChangedListener;

    public interface OnNotifyChangedListener {
        void onNotifyChanged(MAdapter adapter);
    }

    public MAdapter(Context context, List<T> list) {
        this.context = context;
        if (list != null) {
            this.list.addAll(list);
        }
    }

    public abstract View getview(int position, View convertView, ViewGroup parent);

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        return getview(position, convertView, parent);
    }

    public Context getContext() {
        return context;
    }

    /** The adapter's own list (not the one given to the constructor). */
    public List<T> getList() {
        return list;
    }

    public T get(int position) {
        return list.get(position);
    }

    public void AddAll(List<T> items) {
        list.addAll(items);
    }

    public void clear() {
        list.clear();
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public Object getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    /** Called after each notifyDataSetChanged. */
    public void setOnNotifyChangedListener(OnNotifyChangedListener listener) {
        onNotifyChangedListener = listener;
    }

    @Override
    public void notifyDataSetChanged() {
        super.notifyDataSetChanged();
        if (onNotifyChangedListener != null) {
            onNotifyChangedListener.onNotifyChanged(this);
        }
    }
}
