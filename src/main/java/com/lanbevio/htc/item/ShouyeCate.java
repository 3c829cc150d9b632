/*
 * Fills the home-page category block: three shortcut buttons, a grid of category buttons and a
 * fixed block of eight slots. set requests the category buttons, and GetCateBtns shows at most
 * seven of them followed by an "all categories" entry. ModuleList is not requested by this class;
 * when called with a module list, it looks for the first entry of type 109, parses it into
 * ModelCate and fills the eight slots, each opening the store page for its category. Shortcut taps
 * go to onClick, which calls the static goWhele callback or broadcasts a message to the home page.
 */
package com.lanbevio.htc.item;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.mdx.framework.Frame;
import com.mdx.framework.activity.TitleAct;
import com.mdx.framework.server.api.Son;
import com.mdx.framework.utility.Helper;
import com.mdx.framework.widget.MImageView;
import com.daltetia.common.proto.ApisFactory;
import com.daltetia.fx.proto.MModuleList;
import com.daltetia.fx.proto.MUnionCate;
import com.daltetia.fx.proto.MUnionCateList;
import com.lanbevio.htc.F;
import com.lanbevio.htc.R;
import com.lanbevio.htc.ada.AdaShouyeCateSon;
import com.lanbevio.htc.frg.FrgStore;
import com.lanbevio.htc.view.ModelCate;
import com.lanbevio.htc.view.MyGridView;

import java.util.ArrayList;
import java.util.List;

public class ShouyeCate extends BaseItem {
	public TextView clkiv_smzf,clkiv_yy,clkiv_jfdh;
	/**
	 * Grid filled by GetCateBtns with at most eight cells.
	 */
	public MyGridView gv_cate;
	public MImageView iv_cate1;
	public TextView tv_title1;
	public LinearLayout lin_detail1;
	public MImageView iv_cate2;
	public TextView tv_title2;
	public LinearLayout lin_detail2;
	public MImageView iv_cate3;
	public TextView tv_title3;
	public LinearLayout lin_detail3;
	public MImageView iv_cate4;
	public TextView tv_title4;
	public LinearLayout lin_detail4;
	public MImageView iv_cate5;
	public TextView tv_title5;
	public LinearLayout lin_detail5;
	public MImageView iv_cate6;
	public TextView tv_title6;
	public LinearLayout lin_detail6;
	public MImageView iv_cate7;
	public TextView tv_title7;
	public LinearLayout lin_detail7;
	public MImageView iv_cate8;
	public TextView tv_title8;
	public LinearLayout lin_detail8;
	/**
	 * Last parsed type-109 data. The eight slot listeners read this field when tapped, so a later
	 * ModuleList call also changes where existing listeners lead.
	 */
	public ModelCate cate;
	public LinearLayout lin_cate;
	/**
	 * Shared by every instance, and it must be assigned before the first shortcut is tapped, or
	 * onClick calls movePage on null.
	 */
	public static goWhele goWhele;
	@SuppressLint("InflateParams")
	public static View getView(Context context, ViewGroup parent) {
		View convertView = LayoutInflater.from(context).inflate(
				R.layout.item_shouye_cate, null);
		ShouyeCate localHolder = new ShouyeCate(convertView);
		convertView.setTag(localHolder);
		return convertView;
	}

	public ShouyeCate(View view) {
		this.contentview = view;
		this.context = this.contentview.getContext();
		initView();
	}

	private void initView() {
		contentview.setTag(this);
		findVMethod();
	}

	private void findVMethod() {
		clkiv_smzf = (TextView) contentview.findViewById(R.id.clkiv_smzf);
		clkiv_yy = (TextView) contentview.findViewById(R.id.clkiv_yy);
		clkiv_jfdh = (TextView) contentview.findViewById(R.id.clkiv_jfdh);
		gv_cate = (MyGridView) contentview.findViewById(R.id.gv_cate);
		iv_cate1 = (MImageView) contentview.findViewById(R.id.iv_cate1);
		tv_title1 = (TextView) contentview.findViewById(R.id.tv_title1);
		lin_detail1 = (LinearLayout) contentview.findViewById(R.id.lin_detail1);
		iv_cate2 = (MImageView) contentview.findViewById(R.id.iv_cate2);
		tv_title2 = (TextView) contentview.findViewById(R.id.tv_title2);
		lin_detail2 = (LinearLayout) contentview.findViewById(R.id.lin_detail2);
		iv_cate3 = (MImageView) contentview.findViewById(R.id.iv_cate3);
		tv_title3 = (TextView) contentview.findViewById(R.id.tv_title3);
		lin_detail3 = (LinearLayout) contentview.findViewById(R.id.lin_detail3);
		iv_cate4 = (MImageView) contentview.findViewById(R.id.iv_cate4);
		tv_title4 = (TextView) contentview.findViewById(R.id.tv_title4);
		lin_detail4 = (LinearLayout) contentview.findViewById(R.id.lin_detail4);
		iv_cate5 = (MImageView) contentview.findViewById(R.id.iv_cate5);
		tv_title5 = (TextView) contentview.findViewById(R.id.tv_title5);
		lin_detail5 = (LinearLayout) contentview.findViewById(R.id.lin_detail5);
		iv_cate6 = (MImageView) contentview.findViewById(R.id.iv_cate6);
		tv_title6 = (TextView) contentview.findViewById(R.id.tv_title6);
		lin_detail6 = (LinearLayout) contentview.findViewById(R.id.lin_detail6);
		iv_cate7 = (MImageView) contentview.findViewById(R.id.iv_cate7);
		tv_title7 = (TextView) contentview.findViewById(R.id.tv_title7);
		lin_detail7 = (LinearLayout) contentview.findViewById(R.id.lin_detail7);
		iv_cate8 = (MImageView) contentview.findViewById(R.id.iv_cate8);
		tv_title8 = (TextView) contentview.findViewById(R.id.tv_title8);
		lin_detail8 = (LinearLayout) contentview.findViewById(R.id.lin_detail8);
		lin_cate = (LinearLayout) contentview.findViewById(R.id.lin_cate);
		  // Only the three shortcuts are wired here; the eight slots get their listeners in
		  // ModuleList.
		  clkiv_smzf.setOnClickListener(Helper.delayClickLitener(this));
		  clkiv_yy.setOnClickListener(Helper.delayClickLitener(this));
		  clkiv_jfdh.setOnClickListener(Helper.delayClickLitener(this));
	}

	/**
	 * The item argument is not used; each bind requests the category buttons again, and the reply
	 * goes to GetCateBtns.
	 */
	public void set(String item) {
		ApisFactory.getApiMGetCateBtns().load(context, this, "GetCateBtns");
	}

	public void GetCateBtns(MUnionCateList data, Son son) {
		if (data != null && son.getError() == 0) {
			// An empty list hides the grid, but the "all categories" entry is still built and an
			// adapter is still set below.
			if (data.list.size() > 0) {
				gv_cate.setVisibility(View.VISIBLE);
			} else {
				gv_cate.setVisibility(View.GONE);
			}
			List<MUnionCate> datas = new ArrayList<MUnionCate>();
			int size = data.list.size();
			// Example: 10 categories give the first 7 plus the extra entry, 8 cells in all; 3
			// categories give 3 plus it, 4 cells.
			if (size >= 7) {
				for (int i = 0; i < 7; i++) {
					datas.add(data.list.get(i));
				}
			} else {
				// For fewer than 7 entries all are shown; the answer's list can't be added to, so
				// they are copied.
				datas.addAll(data.list);
			}
			// Extra last cell with an empty id, a fixed title and the shared more icon.
			MUnionCate cate = new MUnionCate();
			cate.id = "";
			cate.title = "全部分类";
			cate.icon = F.moreIcon;
			datas.add(cate);
			gv_cate.setAdapter(new AdaShouyeCateSon(context, datas));
		}
	}

	/**
	 * Only a non-null reply without error is handled. The loop hides the block for each entry
	 * before the first type-109 one, then shows and fills the block and stops. If no entry is type
	 * 109 the block ends hidden, and an empty list leaves it as it was. Example: types 101, 109,
	 * 109 hide once, then fill from the second entry and ignore the third.
	 */
	public void ModuleList(MModuleList data, Son son) {
		if (data != null && son.getError() == 0) {
			for (int i = 0; i < data.list.size(); i++) {
				if(data.list.get(i).type == 109){
					lin_cate.setVisibility(View.VISIBLE);
					cate = ModelCate.getData(data.list.get(i).data);
					iv_cate1.setObj(cate.getIcon1());
					iv_cate2.setObj(cate.getIcon2());
					iv_cate3.setObj(cate.getIcon3());
					iv_cate4.setObj(cate.getIcon4());
					iv_cate5.setObj(cate.getIcon5());
					iv_cate6.setObj(cate.getIcon6());
					iv_cate7.setObj(cate.getIcon7());
					iv_cate8.setObj(cate.getIcon8());
					tv_title1.setText(cate.getTitle1());
					tv_title2.setText(cate.getTitle2());
					tv_title3.setText(cate.getTitle3());
					tv_title4.setText(cate.getTitle4());
					tv_title5.setText(cate.getTitle5());
					tv_title6.setText(cate.getTitle6());
					tv_title7.setText(cate.getTitle7());
					tv_title8.setText(cate.getTitle8());
					// Each slot opens FrgStore with its own title under "title" and its value
					// under "id".
					lin_detail1.setOnClickListener(new View.OnClickListener() {
						@Override
						public void onClick(View v) {
							Helper.startActivity(context, FrgStore.class,
									TitleAct.class, "title", cate.getTitle1(),"id",cate.getValue1());
						}
					});
					lin_detail2.setOnClickListener(new View.OnClickListener() {
						@Override
						public void onClick(View v) {
							Helper.startActivity(context, FrgStore.class,
									TitleAct.class, "title", cate.getTitle2(),"id",cate.getValue2());
						}
					});
					lin_detail3.setOnClickListener(new View.OnClickListener() {
						@Override
						public void onClick(View v) {
							Helper.startActivity(context, FrgStore.class,
									TitleAct.class, "title", cate.getTitle3(),"id",cate.getValue3());
						}
					});
					lin_detail4.setOnClickListener(new View.OnClickListener() {
						@Override
						public void onClick(View v) {
							Helper.startActivity(context, FrgStore.class,
									TitleAct.class, "title", cate.getTitle4(),"id",cate.getValue4());
						}
					});
					lin_detail5.setOnClickListener(new View.OnClickListener() {
						@Override
						public void onClick(View v) {
							Helper.startActivity(context, FrgStore.class,
									TitleAct.class, "title", cate.getTitle5(),"id",cate.getValue5());
						}
					});
					lin_detail6.setOnClickListener(new View.OnClickListener() {
						@Override
						public void onClick(View v) {
							Helper.startActivity(context, FrgStore.class,
									TitleAct.class, "title", cate.getTitle6(),"id",cate.getValue6());
						}
					});
					lin_detail7.setOnClickListener(new View.OnClickListener() {
						@Override
						public void onClick(View v) {
							Helper.startActivity(context, FrgStore.class,
									TitleAct.class, "title", cate.getTitle7(),"id",cate.getValue7());
						}
					});
					lin_detail8.setOnClickListener(new View.OnClickListener() {
						@Override
						public void onClick(View v) {
							Helper.startActivity(context, FrgStore.class,
									TitleAct.class, "title", cate.getTitle8(),"id",cate.getValue8());
						}
					});
					break;
				}
				// Reached only for entries whose type is not 109.
				lin_cate.setVisibility(View.GONE);
			}
		}
	}
	/**
	 * The first shortcut hands off to goWhele with null data; the other two send messages 10002
	 * and 10001 to the home page, also with null data.
	 */
	@Override
	public void onClick(View v) {
		if(R.id.clkiv_smzf==v.getId()){
			goWhele.movePage(null);
		}else if(R.id.clkiv_yy==v.getId()){
			Frame.HANDLES.sentAll("FrgHtcHome", 10002, null);
		}else if(R.id.clkiv_jfdh==v.getId()){
			Frame.HANDLES.sentAll("FrgHtcHome", 10001, null);
		}
	}
	
	/**
	 * Single-method callback held by the static goWhele field.
	 */
	public interface goWhele{
		void movePage(Object data);
	}
}
