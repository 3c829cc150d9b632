package com.lanbevio.htc.frg;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;

import com.mdx.framework.Frame;
import com.mdx.framework.activity.TitleAct;
import com.mdx.framework.adapter.MAdapter;
import com.mdx.framework.server.api.Son;
import com.mdx.framework.utility.Helper;
import com.mdx.framework.widget.ActionBar;
import com.mdx.framework.widget.MPageListView;
import com.mdx.framework.widget.util.DataFormat;
import com.daltetia.common.proto.ApisFactory;
import com.daltetia.common.proto.MUserAddress;
import com.daltetia.common.proto.MUserAddressList;
import com.lanbevio.htc.R;
import com.lanbevio.htc.item.MyAddress;

import java.util.List;

/**
 * Address list (edit, delete, set default on each row; add in the title bar). Opened with "from"
 * (the simple name of the screen choosing an address), a tapped row is sent to it as message
 * 10001 with the MUserAddress and this screen closes. Message 10001 here reloads the list.
 */
public class FrgMyAddress extends BaseFrg {
	public MPageListView mMPageListView;
	private String from;

	@Override
	protected void create(Bundle savedInstanceState) {
		// 设置布局
		setContentView(R.layout.frg_my_address);
		// from is read from the Activity's intent, not from fragment arguments.
		from = getActivity().getIntent().getStringExtra("from");
		// 初始化控件
		initView();
		// 请求数据
		loaddata();
	}

	@Override
	public void disposeMsg(int what, Object obj) {
		super.disposeMsg(what, obj);
		switch (what) {
		// 10001: an address was added, edited, deleted or made default
		case 10001:
			// Reloading fetches the list again from the first page with the same request.
			mMPageListView.reload();
			break;
		default:
			break;
		}
	}

	private void initView() {
		findVMethod();
	}

	private void findVMethod() {
		mMPageListView = (MPageListView) findViewById(R.id.mMPageListView);
	}

	public void loaddata() {
		// 请求的数据
		mMPageListView.setApiUpdate(ApisFactory.getApiMMyAddressList().set());
		mMPageListView.setDataFormat(new DfMyAddress());
		mMPageListView.reload();
		// Without from, rows only manage addresses: no click listener is set and nothing is sent
		// back.
		if (!TextUtils.isEmpty(from)) {
			mMPageListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
				@Override
				public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
					MUserAddress address = (MUserAddress) parent.getAdapter().getItem(position);
					// The order address row of all three confirm screens says "FrgConfirmOrder";
					// whichever of them is open takes the address.
					String target = "FrgConfirmOrder".equals(from)
							? "FrgConfirmOrder,FrgConfirmOrder1,FrgConfirmOrder2" : from;
					// A comma-separated target reaches every named screen that is open, then this
					// screen closes.
					Frame.HANDLES.sentAll(target, 10001, address);
					getActivity().finish();
				}
			});
		}
	}

	@Override
	public void setActionBar(ActionBar actionBar, Context context) {
		super.setActionBar(actionBar, context);
		mHeadlayout.setTitle("地址管理");
		mHeadlayout.setRText("新增");
		mHeadlayout.setRightOnclicker(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				Helper.startActivity(getContext(), FrgAddAddress.class, TitleAct.class);
			}
		});
	}

	/**
	 * One address row per MUserAddress, drawn by MyAddress.
	 */
	public static class AdaMyAddress extends MAdapter<MUserAddress> {
		public AdaMyAddress(Context context, List<MUserAddress> list) {
			super(context, list);
		}

		@Override
		public View getview(int position, View convertView, ViewGroup parent) {
			MUserAddress item = get(position);
			// Views are recycled, so set(item) has to overwrite everything a previous row showed.
			if (convertView == null) {
				convertView = MyAddress.getView(getContext(), parent);
			}
			MyAddress mMyAddress = (MyAddress) convertView.getTag();
			mMyAddress.set(item);
			return convertView;
		}
	}

	/**
	 * Pages MUserAddressList into AdaMyAddress; a page of fewer than 10 ends the list.
	 */
	public static class DfMyAddress implements DataFormat {
		/**
		 * size starts at 1, so hasNext is false before the first reply. A page of 10 or more asks
		 * for the next one.
		 */
		int size = 1;

		@Override
		public boolean hasNext() {
			return size >= 10;
		}

		@Override
		public MAdapter<?> getAdapter(Context context, Son son, int page) {
			MUserAddressList data = (MUserAddressList) son.getBuild();
			size = data.address.size();
			return new AdaMyAddress(context, data.address);
		}

		@Override
		public void reload() {
		}

		@Override
		public String[][] getPageNext() {
			return null;
		}
	}
}
