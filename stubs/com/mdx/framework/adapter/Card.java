// Replacement for the framework's Card (the original framework is not available): one row of a
// CardAdapter. The row's view comes from getView; views are recycled only between cards of the same type.
package com.mdx.framework.adapter;

import android.content.Context;
import android.view.View;

public abstract class Card<T> {
    /** The row layout's kind; CardAdapter hands a card only convert views made by cards of its type. */
    public int type;

    private T data;

    public abstract View getView(Context context, View convertView);

    public void setData(T data) {
        this.data = data;
    }

    public T getData() {
        return data;
    }
}
