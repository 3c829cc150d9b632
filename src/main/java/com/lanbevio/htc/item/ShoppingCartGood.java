/*
 * Binds one shopping-cart entry to a list row and lets the user change its quantity within a
 * purchase limit and the stock. getView inflates the row and builds this holder, which wires the
 * plus and minus buttons. set then copies the entry and its card, turns missing or unlimited
 * limits into goodsMax and goodsTotal, and attaches the checkbox, detail and delete handlers.
 * addCart and delCart update the card and the shown count at once, then post this row's runnable
 * on a static handler, so one edit request goes out 500 ms after the last tap. Edit and delete
 * replies broadcast refresh messages to the cart and home pages.
 */
package com.lanbevio.htc.item;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Handler;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.mdx.framework.Frame;
import com.mdx.framework.activity.TitleAct;
import com.mdx.framework.server.api.Son;
import com.mdx.framework.utility.Helper;
import com.mdx.framework.widget.MImageView;
import com.daltetia.common.proto.ApisFactory;
import com.daltetia.common.proto.MCart;
import com.daltetia.common.proto.MRet;
import com.lanbevio.htc.R;
import com.lanbevio.htc.card.CardShoppingCartGood;
import com.lanbevio.htc.frg.FrgGoodDetail;

public class ShoppingCartGood extends BaseItem {
	/**
	 * Debounce delay in milliseconds between the last quantity tap and the edit request.
	 */
	private static int time = 500;
	/**
	 * One handler serves every row; each row removes and posts only its own runnable, so rows do
	 * not cancel each other's pending edits.
	 */
	static Handler handler = new Handler();
	public MImageView iv_logo;
	public TextView tv_title, tv_price;

	public ImageView iv_delete;
	public ImageView clkiv_jian;
	public TextView tv_num;
	public ImageView clkiv_jia;
	public CheckBox cb_choose;
	private Runnable runnable;
	/**
	 * Count the runnable sends; it is read when the runnable runs, so it holds the last tapped
	 * value.
	 */
	private int goodsNum;
	private MCart item;
	private CardShoppingCartGood infoCard;
	private int goodsMax;// 最大购买数量
	private int goodsTotal;// 库存

	public LinearLayout lin_detail;

	/**
	 * Inflates with no parent and tags the row with its holder, so an adapter can get the holder
	 * back from a reused view.
	 */
	@SuppressLint("InflateParams")
	public static View getView(Context context, ViewGroup parent) {
		View convertView = LayoutInflater.from(context).inflate(R.layout.item_shopping_cart_good, null);
		ShoppingCartGood localHolder = new ShoppingCartGood(convertView);
		convertView.setTag(localHolder);
		return convertView;
	}

	public ShoppingCartGood(View view) {
		this.contentview = view;
		this.context = this.contentview.getContext();
		initView();
	}

	private void initView() {
		contentview.setTag(this);
		findVMethod();
	}

	private void findVMethod() {
		lin_detail = (LinearLayout) contentview.findViewById(R.id.lin_detail);
		cb_choose = (CheckBox) contentview.findViewById(R.id.cb_choose);
		iv_logo = (MImageView) contentview.findViewById(R.id.iv_logo);
		tv_title = (TextView) contentview.findViewById(R.id.tv_title);
		tv_price = (TextView) contentview.findViewById(R.id.tv_price);
		clkiv_jian = (ImageView) contentview.findViewById(R.id.clkiv_jian);
		tv_num = (TextView) contentview.findViewById(R.id.tv_num);
		clkiv_jia = (ImageView) contentview.findViewById(R.id.clkiv_jia);
		iv_delete = (ImageView) contentview.findViewById(R.id.iv_delete);
		// Both step buttons go to onClick, which tells them apart by view id.
		clkiv_jian.setOnClickListener(Helper.delayClickLitener(this));
		clkiv_jia.setOnClickListener(Helper.delayClickLitener(this));
	}

	/**
	 * Must run before any step button is tapped, since addCart and delCart use infoCard, goodsMax,
	 * goodsTotal and runnable set here. The shown count comes from the card, not from the entry.
	 */
	public void set(final MCart item, CardShoppingCartGood infocard) {
		infoCard = infocard;
		this.item = item;
		infocard.setIsExist(0);
		iv_logo.setObj(item.img);
		tv_title.setText(item.title);
		tv_num.setText(infocard.getGoodsNum() + "");
		tv_price.setText(item.nowPrice);
		// Missing limits are written back into the entry as 0 so the comparisons below do not
		// unbox null. For example, max null and total 5 give goodsMax Integer.MAX_VALUE and
		// goodsTotal 5, while total 0 gives goodsTotal 0 and refuses every increase.
		if (item.max == null) {
			item.max = 0;
		}
		if (item.total == null) {
			item.total = 0;
		}
		if (item.max == 0)// 最大购买量为0 则没有购买限制
			goodsMax = Integer.MAX_VALUE;
		else
			goodsMax = item.max;
		if (item.total == -1)// 库存-1 视为不限库存
			goodsTotal = Integer.MAX_VALUE;
		else
			goodsTotal = item.total;
		// showType 2 shows the delete button, and 0 and 1 hide it; any other value leaves it as a
		// reused row had it.
		if (infocard.showType == 0) {
			iv_delete.setVisibility(View.GONE);
		} else if (infocard.showType == 1) {
			iv_delete.setVisibility(View.GONE);
		} else if (infocard.showType == 2) {
			iv_delete.setVisibility(View.VISIBLE);
		}
		infocard.setStrPrice(item.nowPrice);
		cb_choose.setVisibility(View.VISIBLE);
		cb_choose.setOnClickListener(null);
		// A checked listener from an earlier bind is still attached here. Because infoCard already
		// points at the new card, a state change only writes that card's own value back and sends
		// the cart refresh message.
		cb_choose.setChecked(infocard.ischecked);
		cb_choose.setOnCheckedChangeListener(click);
		// Replaced on every bind; it captures this entry's id but reads goodsNum only when it
		// runs.
		runnable = new Runnable() {
			@Override
			public void run() {
				editShoppingCartNum(item.id, goodsNum);
			}
		};

		lin_detail.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				// Opens goods detail with the goods id under "mid", category "1" and an empty
				// "sns".
				Helper.startActivity(context, FrgGoodDetail.class,
						TitleAct.class, "mid", item.goodsId, "category", "1",
						"sns", "");
			}
		});
		iv_delete.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				// The string matches the reply method MDelShopCart below; the entry id names the
				// cart row to delete.
				ApisFactory.getApiMDelShopCart().load(context,
						ShoppingCartGood.this, "MDelShopCart", item.id);
			}
		});
	}

	/**
	 * Only a non-null reply without error broadcasts: message 2 to the cart page and 10004 to the
	 * home page. A failure changes nothing on screen.
	 */
	public void MDelShopCart(MRet data, Son son) {
		if (data != null && son.getError() == 0) {
			Frame.HANDLES.sentAll("FrgGouwuche", 2, "");
			Frame.HANDLES.sentAll("FrgHtcHome", 10004, "");
		}
	}

	/**
	 * Keeps the card's checked flag in step with the box and sends message 1 to the cart page.
	 */
	CompoundButton.OnCheckedChangeListener click = new CompoundButton.OnCheckedChangeListener() {

		@Override
		public void onCheckedChanged(CompoundButton buttonView,
				boolean isChecked) {
			// 当checkbox被点击时，发送消息
			infoCard.setChecked(isChecked);
			Frame.HANDLES.sentAll("FrgGouwuche", 1, "");
		}
	};

	@Override
	public void onClick(View v) {
		if (R.id.clkiv_jian == v.getId()) {
			delCart();
		} else if (R.id.clkiv_jia == v.getId()) {
			addCart();
		}
	}

	/**
	 * The int count from goodsNum widens to the double this request takes; the reply arrives in
	 * MEditShopCart.
	 */
	public void editShoppingCartNum(String mid, double num) {
		ApisFactory.getApiMEditShopCart().load(context, this,
				"MEditShopCart", mid, num);
	}

	/**
	 * Only a successful reply with a body tells the cart and home pages to refresh. An edit tapped
	 * while this request was out stays scheduled.
	 */
	public void MEditShopCart(Son son) {
		if (son.getError() == 0 && son.getBuild() != null) {
			Frame.HANDLES.sentAll("FrgGouwuche", 1, "");
			Frame.HANDLES.sentAll("FrgHtcHome", 10004, "");
		}
	}

	/**
	 * 减少商品数量
	 */
	private void delCart() {
		// Stops at a count of 1: text "1" or "0" returns without change, so this button never
		// takes the count below 1, and empty text is ignored.
		String goodNum = tv_num.getText().toString().trim();
		if (TextUtils.isEmpty(goodNum) || goodNum.equals("1")
				|| goodNum.equals("0"))
			return;
		int goodNumInt = Integer.parseInt(goodNum);
		goodNumInt -= 1;
		if (goodNumInt > goodsMax || goodNumInt > goodsTotal) {
			Toast.makeText(context, "购买数量超出商品数量", Toast.LENGTH_LONG).show();
			return;
		}
		infoCard.setGoodsNum(goodNumInt);
		tv_num.setText(String.valueOf(goodNumInt));
		goodsNum = Integer.valueOf(tv_num.getText().toString().trim());
		// Removing and then posting restarts the 500 ms window: taps at 0, 300 and 600 ms send one
		// edit at 1100 ms, carrying the last count.
		handler.removeCallbacks(runnable);
		handler.postDelayed(runnable, time);
	}

	/**
	 * 增加商品数量
	 */
	private void addCart() {
		String goodNum = tv_num.getText().toString().trim();
		if (TextUtils.isEmpty(goodNum))
			return;
		int goodNumInt = Integer.parseInt(goodNum);
		goodNumInt += 1;
		// Example: max 3 and stock 10 with 3 shown gives 4 > 3, so a toast appears and the card,
		// the text and any pending edit stay unchanged. Max 0 and stock -1 were mapped to
		// Integer.MAX_VALUE and do not limit.
		if (goodNumInt > goodsMax || goodNumInt > goodsTotal) {
			Toast.makeText(context, "购买数量超出商品数量", Toast.LENGTH_LONG).show();
			return;
		}
		infoCard.setGoodsNum(goodNumInt);
		tv_num.setText(String.valueOf(goodNumInt));
		goodsNum = Integer.valueOf(tv_num.getText().toString().trim());
		handler.removeCallbacks(runnable);
		handler.postDelayed(runnable, time);
	}
}
