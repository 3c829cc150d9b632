/*
 * Pairs each MOrderGoods entry with the comment at the same index in the given MCartCommentList
 * and shows both in a GoodComment row.
 */
package com.lanbevio.htc.ada;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.mdx.framework.adapter.MAdapter;
import com.daltetia.common.proto.MCartCommentList;
import com.daltetia.common.proto.MOrderGoods;
import com.lanbevio.htc.item.GoodComment;

import java.util.List;

public class AdaGoodComment extends MAdapter<MOrderGoods> {
    private MCartCommentList mMCartCommentList =new MCartCommentList();
	public AdaGoodComment(Context context, List<MOrderGoods> list, MCartCommentList mMCartCommentList) {
		super(context, list);
        this.mMCartCommentList =mMCartCommentList;
	}

	@Override
	public View getview(int position, View convertView, ViewGroup parent) {
		final MOrderGoods item = get(position);
		if (convertView == null) {
			convertView = GoodComment.getView(getContext(), parent);
		}
		GoodComment mGoodComment = (GoodComment) convertView.getTag();
		// The comment list is indexed by row position, so it needs at least as many entries as the
		// goods list or this get throws.
		mGoodComment.set(item,mMCartCommentList.comment.get(position));

		return convertView;
	}
}
