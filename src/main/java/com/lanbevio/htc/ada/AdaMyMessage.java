/*
 * Renders each MNotify in the list as a row. A MyMessage view is built only when no view is passed
 * in, and the notice is then bound via the view's tag.
 */
package com.lanbevio.htc.ada;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.mdx.framework.adapter.MAdapter;
import com.daltetia.common.proto.MNotify;
import com.lanbevio.htc.item.MyMessage;

import java.util.List;

public class AdaMyMessage extends MAdapter<MNotify> {
	public AdaMyMessage(Context context, List<MNotify> list) {
		super(context, list);
	}

	@Override
	public View getview(int position, View convertView, ViewGroup parent) {

		MNotify item = get(position);

		if (convertView == null) {
			convertView = MyMessage.getView(getContext(), parent);
		}

		// The tag must be a MyMessage; otherwise the cast throws.
		MyMessage mMyMessage = (MyMessage) convertView.getTag();

		// Rebinding on every call keeps recycled rows in step with their new position.
		mMyMessage.set(item);

		return convertView;
	}
}
