/*
 * A form for creating or editing a store product. It reads "mid" and "from" from the launching
 * intent, and when "mid" is set it loads the product and fills the form in ShowStoreProduct.
 * Picker screens report choices back through disposeMsg. Photos are uploaded at once: the cover
 * goes through UpLoading into img, and gallery photos go through MUploadFile1 into datas or
 * through MUploadFile into mImgs, while the grid keeps the add tile last whenever fewer than five
 * images are present. On Next the form is validated and packed into an MStoreProduct, which is
 * sent to the remark screen or, if it has specs, to the spec-price screen.
 */
package com.lanbevio.htc.frg;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.mdx.framework.activity.TitleAct;
import com.mdx.framework.server.api.Son;
import com.mdx.framework.utility.Helper;
import com.mdx.framework.widget.ActionBar;
import com.mdx.framework.widget.MImageView;
import com.mdx.framework.widget.getphoto.PopUpdataPhoto;
import com.daltetia.common.proto.ApisFactory;
import com.daltetia.common.proto.MFile;
import com.daltetia.common.proto.MFileList;
import com.daltetia.common.proto.MRet;
import com.daltetia.common.proto.MScSn;
import com.daltetia.fx.proto.MShopCate;
import com.daltetia.fx.proto.MSnPrice;
import com.daltetia.fx.proto.MStoreCate;
import com.daltetia.fx.proto.MStoreProduct;
import com.lanbevio.htc.F;
import com.lanbevio.htc.R;
import com.lanbevio.htc.ada.AdaGuigeOne;
import com.lanbevio.htc.view.FixGridLayout;
import com.lanbevio.htc.view.GuiGeData;
import com.lanbevio.htc.view.ModelSjAddGood;
import com.lanbevio.htc.view.ModelZiXunImage;
import com.lanbevio.htc.view.Modelzixun;
import com.lanbevio.htc.view.MyListView;

import java.io.ByteArrayOutputStream;
import java.util.ArrayList;
import java.util.List;

import okio.ByteString;

public class FrgSjAddGoods extends BaseFrg {

	public EditText et_kucun;

	public EditText et_other_kucun;

	public LinearLayout lin_kucun;
	public LinearLayout lin_kucun_other;
	public LinearLayout lin_no_good;
	public LinearLayout lin_now_price;

	public LinearLayout lin_good;

	/**
	 * Product id from the intent; when it is non-empty, loaddata requests that product, so the
	 * screen works as an editor.
	 */
	private String mid;

	/**
	 * img holds the uploaded cover name, and btn_next refuses to continue while it is empty. imgs
	 * holds the gallery names joined by commas, with no trailing comma.
	 */
	private String img = "", imgs = "";

	/**
	 * Set only by ShowStoreProduct; a non-null value means editing, so the product's id,
	 * description, content and price list are carried forward.
	 */
	private MStoreProduct data;

	public TextView tv_guige;
	public MyListView lv_guige;

	public RelativeLayout clkrel_guige;
	public LinearLayout lin_guige;

	public EditText et_now_price, et_old_price, et_paixu, et_title, et_jfzk,
			et_jffl, et_price;

	public Button btn_next;

	public ImageView iv_hasguige, iv_dingjin;

	public RelativeLayout clkrel_goods_cate, clkrel_store_cate, clkrel_shangjia,
			clkrel_new, clkrel_hasGuige;

	public FixGridLayout mFixGridLayout;

	public TextView left1, left2, left5, left20, left6, left7;

	private ModelSjAddGood mModelWodeXiangCe;

	public MImageView iv_goods;

	public EditText et_yhdz, et_dingjin;

	private Modelzixun mModelzixun;

	public TextView tv_goods_cate, tv_store_cate, tv_shangjia, tv_new,
			tv_hasGuige;

	/**
	 * Intent extra "from", 0 if missing; the values 1, 2 and 3 pick the title and the visible
	 * rows, and only 1 requires an original price.
	 */
	private int from;

	private String storeCateCode = "", cateCode = "";

	/**
	 * Comma-terminated ids of the chosen spec categories, e.g. ids 3 and 7 give "3,7,"; a loaded
	 * product keeps the server's string instead.
	 */
	private String snValue = "";

	/**
	 * isOnline, isNew and hasSn hold 0 or 1 as returned by the yes/no picker or taken from a
	 * loaded product.
	 */
	private int isOnline = 1;
	private int isNew = 1;
	private int hasSn = 0;

	/**
	 * The decoded cover photo is kept here so UpLoading can show it only after the server accepts
	 * the upload.
	 */
	private Bitmap bitmap;
	private byte[] phoneBytes;

	/**
	 * Spec categories in use; only the first three titles are sent on, and F.data holds the
	 * options picked within them.
	 */
	private List<MScSn> list = new ArrayList<MScSn>();

	/**
	 * mImgs gets names from the multi-photo upload in MUploadFile, while datas gets names from the
	 * loaded product and from MUploadFile1; their combined size caps the grid at five images.
	 */
	public List<String> mImgs = new ArrayList<String>();
	public List<String> datas = new ArrayList<String>();

	private List<View> mObjects = new ArrayList<View>();

	public LinearLayout lin_dingjin;

	private String titleOne, titleTwo, titleThree;

	/**
	 * Distinct option ids found in the loaded product's price list, used to pre-check options and
	 * rebuild F.data.
	 */
	private List<String> checkboxSet = new ArrayList<String>();

	@Override
	protected void create(Bundle savedInstanceState) {
		// The layout must be set before initView looks up views, and "from" must be read before
		// loaddata switches on it.
		setContentView(R.layout.frg_sj_add_goods);
		LoadingShow = true;
		mid = getActivity().getIntent().getStringExtra("mid");
		from = getActivity().getIntent().getIntExtra("from", 0);
		initView();
		loaddata();
	}

	@SuppressWarnings("unchecked")
	@Override
	public void disposeMsg(int type, Object obj) {
		// Each type code is the one the matching picker was opened with in onClick, e.g. the
		// on-shelf row passes 10003 and gets 10003 back with 0 or 1.
		super.disposeMsg(type, obj);
		switch (type) {
		case 10001:
			MShopCate shopCate = (MShopCate) obj;
			tv_goods_cate.setText(shopCate.cateName);
			cateCode = shopCate.code;
			break;
		case 10002:
			MStoreCate storeCate = (MStoreCate) obj;
			tv_store_cate.setText(storeCate.cateName);
			storeCateCode = storeCate.code;
			break;
		case 10003:
			isOnline = (Integer) obj;
			switch (isOnline) {
			case 0:
				tv_shangjia.setText("否");
				break;
			case 1:
				tv_shangjia.setText("是");
				break;

			}
			break;
		case 10004:
			isNew = (Integer) obj;
			switch (isNew) {
			case 0:
				tv_new.setText("否");
				break;
			case 1:
				tv_new.setText("是");
				break;
			}
			break;
		case 10005:
			hasSn = (Integer) obj;
			switch (hasSn) {
			case 0:
				tv_hasGuige.setText("否");
				lin_guige.setVisibility(View.GONE);
				break;
			case 1:
				tv_hasGuige.setText("是");
				lin_guige.setVisibility(View.VISIBLE);
				break;
			}
			break;
		case 10006:
			list = (List<MScSn>) obj;
			// A new category list resets the option selections in F.data and builds the adapter
			// with no pre-checked options.
			F.data = new ArrayList<GuiGeData>();
			lv_guige.setAdapter(new AdaGuigeOne(getContext(), list,
					new ArrayList<String>()));
			// Each category id is followed by a comma, e.g. ids 4 and 9 give "4,9,".
			StringBuilder sn = new StringBuilder();
			for (MScSn category : list) {
				sn.append(category.id + ",");
			}
			snValue = sn.toString();
			break;
		case 0:
			// Type 0 comes from an image tile being deleted; its file name is dropped from
			// whichever of datas and mImgs holds it.
			if (mObjects.contains((ModelZiXunImage) obj)) {
				mObjects.remove((ModelZiXunImage) obj);
			}
			if (datas.contains("" + ((ModelZiXunImage) obj).getFile()))
				datas.remove("" + ((ModelZiXunImage) obj).getFile());
			if (mImgs.contains("" + ((ModelZiXunImage) obj).getFile()))
				mImgs.remove("" + ((ModelZiXunImage) obj).getFile());
			mObjects.remove((ModelZiXunImage) obj);
			mFixGridLayout.removeView((ModelZiXunImage) obj);
			// Removing before adding moves the add tile to the end of the grid without adding it
			// twice.
			if (datas.size() + mImgs.size() < 5) {
				mFixGridLayout.removeView(mModelzixun);
				mFixGridLayout.addView(mModelzixun);
			}
			break;
		}
	}

	private void initView() {
		findVMethod();
	}

	private void findVMethod() {
		// F.data is a list outside this fragment holding chosen spec options, so it is cleared
		// when the screen starts.
		F.data = new ArrayList<GuiGeData>();
		iv_goods = (MImageView) findViewById(R.id.iv_goods);
		mFixGridLayout = (FixGridLayout) findViewById(R.id.mFixGridLayout);
		clkrel_goods_cate = (RelativeLayout) findViewById(R.id.clkrel_goods_cate);
		left1 = (TextView) findViewById(R.id.left1);
		tv_goods_cate = (TextView) findViewById(R.id.tv_goods_cate);
		et_title = (EditText) findViewById(R.id.et_title);
		clkrel_store_cate = (RelativeLayout) findViewById(R.id.clkrel_store_cate);
		left2 = (TextView) findViewById(R.id.left2);
		tv_store_cate = (TextView) findViewById(R.id.tv_store_cate);
		clkrel_shangjia = (RelativeLayout) findViewById(R.id.clkrel_shangjia);
		left5 = (TextView) findViewById(R.id.left5);
		tv_shangjia = (TextView) findViewById(R.id.tv_shangjia);
		clkrel_new = (RelativeLayout) findViewById(R.id.clkrel_new);
		left20 = (TextView) findViewById(R.id.left20);
		tv_new = (TextView) findViewById(R.id.tv_new);
		et_jfzk = (EditText) findViewById(R.id.et_jfzk);
		et_jffl = (EditText) findViewById(R.id.et_jffl);
		et_paixu = (EditText) findViewById(R.id.et_paixu);
		et_old_price = (EditText) findViewById(R.id.et_old_price);
		lin_kucun = (LinearLayout) findViewById(R.id.lin_kucun);
		et_kucun = (EditText) findViewById(R.id.et_kucun);
		lin_now_price = (LinearLayout) findViewById(R.id.lin_now_price);
		et_now_price = (EditText) findViewById(R.id.et_now_price);
		clkrel_hasGuige = (RelativeLayout) findViewById(R.id.clkrel_hasGuige);
		left6 = (TextView) findViewById(R.id.left6);
		tv_hasGuige = (TextView) findViewById(R.id.tv_hasGuige);
		lin_guige = (LinearLayout) findViewById(R.id.lin_guige);
		clkrel_guige = (RelativeLayout) findViewById(R.id.clkrel_guige);
		left7 = (TextView) findViewById(R.id.left7);
		tv_guige = (TextView) findViewById(R.id.tv_guige);
		lv_guige = (MyListView) findViewById(R.id.lv_guige);
		btn_next = (Button) findViewById(R.id.btn_next);

		lin_good = (LinearLayout) findViewById(R.id.lin_good);
		et_price = (EditText) findViewById(R.id.et_price);

		lin_kucun_other = (LinearLayout) findViewById(R.id.lin_kucun_other);
		et_dingjin = (EditText) findViewById(R.id.et_dingjin);
		lin_dingjin = (LinearLayout) findViewById(R.id.lin_dingjin);
		lin_no_good = (LinearLayout) findViewById(R.id.lin_no_good);
		et_other_kucun = (EditText) findViewById(R.id.et_other_kucun);

		et_yhdz = (EditText) findViewById(R.id.et_yhdz);

		iv_hasguige = (ImageView) findViewById(R.id.iv_hasguige);
		iv_dingjin = (ImageView) findViewById(R.id.iv_dingjin);

		mModelzixun = new Modelzixun(getActivity());
		// Every clickable row, the Next button and the cover image send their clicks to this
		// fragment's onClick.
		clkrel_goods_cate.setOnClickListener(Helper.delayClickLitener(this));
		clkrel_store_cate.setOnClickListener(Helper.delayClickLitener(this));
		clkrel_shangjia.setOnClickListener(Helper.delayClickLitener(this));
		clkrel_new.setOnClickListener(Helper.delayClickLitener(this));
		clkrel_hasGuige.setOnClickListener(Helper.delayClickLitener(this));
		clkrel_guige.setOnClickListener(Helper.delayClickLitener(this));
		btn_next.setOnClickListener(Helper.delayClickLitener(this));
		iv_goods.setOnClickListener(Helper.delayClickLitener(this));
	}

	public void loaddata() {
		// Defaults come from the logged-in user; ShowStoreProduct overwrites these fields when a
		// product is being edited.
		cateCode = F.mUser.storeShopCateCode;

		et_yhdz.setText(F.mUser.directBackDiscount);
		et_jfzk.setText(F.mUser.creditBuyDiscount);
		et_jffl.setText(F.mUser.storeDiscount);
		// The deposit row is hidden for all three modes, and the has-spec row shows only for mode
		// 1; any other value leaves the layout unchanged.
		switch (from) {
		case 1:
			lin_dingjin.setVisibility(View.GONE);
			iv_dingjin.setVisibility(View.GONE);
			clkrel_hasGuige.setVisibility(View.VISIBLE);
			iv_hasguige.setVisibility(View.VISIBLE);
			break;
		case 2:
			lin_dingjin.setVisibility(View.GONE);
			iv_dingjin.setVisibility(View.GONE);
			clkrel_hasGuige.setVisibility(View.GONE);
			iv_hasguige.setVisibility(View.GONE);
			break;
		case 3:
			lin_dingjin.setVisibility(View.GONE);
			iv_dingjin.setVisibility(View.GONE);
			clkrel_hasGuige.setVisibility(View.GONE);
			iv_hasguige.setVisibility(View.GONE);
			break;
		}
		mFixGridLayout.addView(mModelzixun);
		mModelzixun.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				// The picker is given a 5 by 4 aspect; each photo received becomes a new tile and
				// is uploaded immediately.
				PopUpdataPhoto pup = new PopUpdataPhoto(getContext(),
						getActivity().getWindow().getDecorView());
				pup.putParams("userType", 1);
				pup.putParams("aspectX", 5);
				pup.putParams("aspectY", 4);
				pup.putParams("outputX", 0);
				pup.putParams("outputY", 0);
				pup.setOnReceiverPhoto(new PopUpdataPhoto.OnReceiverPhoto() {
					@Override
					public void onReceiverPhoto(String photoPath, int width,
							int height) {
						if (photoPath != null) {
							mModelWodeXiangCe = new ModelSjAddGood(
									getContext(), mFixGridLayout,
									FrgSjAddGoods.this, mModelzixun);
							mModelWodeXiangCe.setData("file:" + photoPath);
							ByteString imgFile = null;
							// If reading the photo throws, the error is printed and imgFile stays
							// null, and the upload goes ahead with that null file.
							try {
								imgFile = ByteString.of(F
										.bitmap2Byte(photoPath));
							} catch (Exception e) {
								e.printStackTrace();
							}
							ByteString bytes = imgFile;
							MFileList mList = new MFileList();
							MFile mMFile = new MFile();
							mList.file.clear();
							mMFile.file = bytes;
							mModelWodeXiangCe.setmMFile(mMFile);
							mFixGridLayout.removeView(mModelzixun);
							mFixGridLayout.addView(mModelWodeXiangCe);
							// The new tile is already in the grid, so with four images the add
							// tile is put back, and with five it stays off.
							if (mFixGridLayout.getChildCount() < 5) {
								mFixGridLayout.addView(mModelzixun);
							}
							mList.file.add(mMFile);
							// The reply goes to MUploadFile1 with mModelWodeXiangCe set back to this
							// tile, so each tile gets the name of its own photo.
							final ModelSjAddGood tile = mModelWodeXiangCe;
							pshow();
							// The reply is delivered by method name, so "MUploadFile1" must match
							// the method on the anonymous object.
							ApisFactory.getApiMUploadFile().load(getContext(), new Object() {
								public void MUploadFile1(Son son) {
									pdismiss();
									mModelWodeXiangCe = tile;
									FrgSjAddGoods.this.MUploadFile1(son);
								}
							}, "MUploadFile1", mList);
						}
					}
				});
				pup.show();
			}
		});
		if (!TextUtils.isEmpty(mid)) {
			// The reply is delivered by name to ShowStoreProduct(MStoreProduct, Son), and mode
			// "from" is sent as a string.
			com.daltetia.fx.proto.ApisFactory.getApiMShowStoreProduct().load(
					getContext(), this, "ShowStoreProduct", mid, from + "");
		}
	}

	public void ShowStoreProduct(MStoreProduct data, Son son) {
		if (data != null && son.getError() == 0) {
			this.data = data;
			checkboxSet = new ArrayList<String>();
			// Each price entry's sns lists option ids joined by hyphens, e.g. "12-30" and "12-31"
			// give 12, 30 and 31 once each.
			if (data.snPriceList.size() > 0) {
				for (int i = 0; i < data.snPriceList.size(); i++) {
					for (int j = 0; j < data.snPriceList.get(i).sns.split("-").length; j++) {
						if (!checkboxSet.contains(data.snPriceList.get(i).sns
								.split("-")[j])) {
							checkboxSet.add(data.snPriceList.get(i).sns
									.split("-")[j]);
						}
					}
				}
			}
			// String.split always returns at least one element, so this block fills the form on
			// every successful reply; an empty imgs string yields one empty entry.
			String[] imgArray = data.imgs.split(",");
			if (imgArray.length > 0) {
				mFixGridLayout.removeView(mModelzixun);
				for (int i = 0; i < imgArray.length; i++) {
					datas.add(imgArray[i]);
					mModelWodeXiangCe = new ModelSjAddGood(getContext(),
							mFixGridLayout, this, mModelzixun);
					mModelWodeXiangCe.setData(imgArray[i]);
					mFixGridLayout.addView(mModelWodeXiangCe);
				}
				if (datas.size() < 5) {
					mFixGridLayout.addView(mModelzixun);
				}
				// F.data is rebuilt with each global spec option whose id appears in the price
				// list, paired with its category title.
				for (int i = 0; i < F.GuiGe.size(); i++) {
					for (int j = 0; j < F.GuiGe.get(i).sons.size(); j++) {
						if (checkboxSet.contains(F.GuiGe.get(i).sons
								.get(j).id)) {
							F.data.add(new GuiGeData(
									F.GuiGe.get(i).title,
									F.GuiGe.get(i).sons.get(j)));
						}
					}
				}
				List<String> guige = new ArrayList<String>();
				if (!TextUtils.isEmpty(data.snValue)) {
					for (int i = 0; i < data.snValue.split(",").length; i++) {
						guige.add(data.snValue.split(",")[i]);
					}
					// Categories are added in F.GuiGe order, not in snValue order, and they are
					// appended to list without clearing it first.
					for (int i = 0; i < F.GuiGe.size(); i++) {
						if (guige.contains(F.GuiGe.get(i).id)) {
							list.add(F.GuiGe.get(i));
						}
					}
					lv_guige.setAdapter(new AdaGuigeOne(getContext(), list,
							checkboxSet));
				}
				snValue = data.snValue;
				// Whether the product has specs is inferred from its price list being non-empty.
				if (data.snPriceList.size() > 0) {
					hasSn = 1;
				} else {
					hasSn = 0;
				}
				switch (hasSn) {
				case 0:
					lin_guige.setVisibility(View.GONE);
					tv_hasGuige.setText("否");
					break;
				case 1:
					lin_guige.setVisibility(View.VISIBLE);
					tv_hasGuige.setText("有");
					break;
				}
				img = data.img;
				isNew = data.isNew;
				isOnline = data.isOnline;
				storeCateCode = data.storeCateCode;
				cateCode = data.cateCode;
				et_title.setText(data.title);
				et_paixu.setText(data.weight + "");
				et_old_price.setText(data.oldPrice);
				// The price and stock values also fill the alternate fields, but only et_now_price
				// and et_kucun are read on submit.
				et_now_price.setText(data.price);
				et_price.setText(data.price);
				et_kucun.setText(data.total + "");
				et_other_kucun.setText(data.total + "");
				tv_store_cate.setText(data.storeCateName);
				tv_goods_cate.setText(data.cateName);
				iv_goods.setObj(data.img);
				et_jffl.setText(data.discount);
				et_jfzk.setText(data.creditBuyDiscount);
				et_yhdz.setText(data.directBackDiscount);
				switch (isOnline) {
				case 0:
					tv_shangjia.setText("否");
					break;
				case 1:
					tv_shangjia.setText("是");
					break;
				}
				switch (isNew) {
				case 0:
					tv_new.setText("否");
					break;
				case 1:
					tv_new.setText("是");
					break;
				}
			}
		}
	}

	@SuppressWarnings("unchecked")
	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		getActivity();
		if (requestCode != -1) {
			// Request 111 returns local photo paths under "data"; they all go up in one request
			// whose reply arrives at MUploadFile.
			if (requestCode == 111 && data != null) {
				// This local datas shadows the field of the same name.
				List<String> datas = (List<String>) data
						.getSerializableExtra("data");
				MFileList mModel = new MFileList();
				mModel.file.clear();
				if (datas != null && datas.size() > 0) {
					for (int i = 0; i < datas.size(); i++) {
						MFile mMFile = new MFile(ByteString.of(F
								.bitmap2Byte(datas.get(i))), "");
						mModel.file.add(mMFile);
					}
					com.daltetia.fx.proto.ApisFactory.getApiMUploadFile().load(
							getActivity(), this, "MUploadFile", mModel);
				}
			}
			// The superclass gets the result only when requestCode is not -1.
			super.onActivityResult(requestCode, resultCode, data);
		}
	}

	public void MUploadFile(MRet rent, Son son) {
		if (son.getError() == 0 && rent.code == 1) {
			// start marks where this reply's names begin, so tiles are created only for those
			// names.
			int start = mImgs.size();
			// The reply's msg holds the saved names joined by commas, e.g. mImgs ["a"] with msg
			// "b,c" becomes ["a","b","c"] with start 1, giving tiles for b and c; a name already
			// present gets no new tile.
			if (rent.msg.contains(",")) {
				for (int i = 0; i < rent.msg.split(",").length; i++) {
					if (!mImgs.contains(rent.msg.split(",")[i]))
						mImgs.add(rent.msg.split(",")[i]);
				}
			} else {
				if (!mImgs.contains(rent.msg))
					mImgs.add(rent.msg);
			}
			// A new tile is added only for the entries just added to mImgs.
			mFixGridLayout.removeView(mModelzixun);
			for (int i = start; i < mImgs.size(); i++) {
				ModelZiXunImage mModelImage = new ModelZiXunImage(getActivity());
				mModelImage.setData(mImgs.get(i));
				mModelImage.setFile(mImgs.get(i));
				mFixGridLayout.addView(mModelImage);
			}

			if (datas.size() + mImgs.size() < 5) {
				mFixGridLayout.addView(mModelzixun);
			}
		}
	}

	/**
	 * Takes the reply from getBuild rather than a typed parameter. It rebuilds imgs from datas
	 * only, e.g. a and b give "a,b". A failed upload adds no name.
	 */
	public void MUploadFile1(Son son) {
		MRet mMRet = (MRet) son.getBuild();
		if (mMRet == null || son.getError() != 0) {
			return;
		}
		// mModelWodeXiangCe was set back to the uploading tile just before this call, so the name
		// goes to that tile.
		mModelWodeXiangCe.setImg(mMRet.msg);
		datas.add(mMRet.msg);

		imgs = "";
		for (int i = 0; i < datas.size(); i++) {
			imgs += datas.get(i) + ",";
		}
		if (imgs.length() > 0) {
			imgs = imgs.substring(0, imgs.length() - 1);
		}
	}

	@Override
	public void onClick(View v) {
		// The yes/no picker gets a "from" code that comes back as the message type in disposeMsg.
		if (R.id.clkrel_goods_cate == v.getId()) {
			Helper.startActivity(getContext(), FrgSjChooseCate.class,
					TitleAct.class);
		} else if (R.id.clkrel_store_cate == v.getId()) {
			Helper.startActivity(getContext(), FrgSjChooseStoreCate.class,
					TitleAct.class);
		} else if (R.id.clkrel_shangjia == v.getId()) {
			Helper.startActivity(getContext(), FrgSjYesOrNo.class,
					TitleAct.class, "from", 10003);
		} else if (R.id.clkrel_new == v.getId()) {
			Helper.startActivity(getContext(), FrgSjYesOrNo.class,
					TitleAct.class, "from", 10004);
		} else if (R.id.clkrel_hasGuige == v.getId()) {
			Helper.startActivity(getContext(), FrgSjYesOrNo.class,
					TitleAct.class, "from", 10005);
		} else if (R.id.clkrel_guige == v.getId()) {
			Helper.startActivity(getContext(), FrgSpec.class, TitleAct.class,
					"data", list);
		} else if (R.id.btn_next == v.getId()) {
			// Checks run in order, and the first one that fails shows its toast and stops the
			// submit.
			if (TextUtils.isEmpty(img)) {
				Helper.toast("请上传商品封面", getContext());
				return;
			}
			// Loaded or tile-uploaded names come first, then multi-upload names, e.g. datas ["a"]
			// and mImgs ["b"] give "a,b" once the trailing comma is cut.
			StringBuilder stringBuilder = new StringBuilder();
			if (datas.size() > 0) {
				for (int i = 0; i < datas.size(); i++) {
					stringBuilder.append(datas.get(i) + ",");
				}
			}
			if (mImgs.size() > 0) {
				for (int i = 0; i < mImgs.size(); i++) {
					stringBuilder.append(mImgs.get(i) + ",");
				}
			}
			imgs = "";
			if (!TextUtils.isEmpty(stringBuilder.toString())) {
				imgs = stringBuilder.toString()
						.subSequence(0, stringBuilder.toString().length() - 1)
						.toString();
			}
			if (TextUtils.isEmpty(imgs)) {
				Helper.toast("请上传商品图片", getContext());
				return;
			}
			if (TextUtils.isEmpty(et_title.getText().toString())) {
				Helper.toast("请输入商品名称", getContext());
				return;
			}
			// The store category is checked by its displayed text rather than by storeCateCode.
			if (TextUtils.isEmpty(tv_store_cate.getText().toString())) {
				Helper.toast("请选择店内分类", getContext());
				return;
			}

			if (TextUtils.isEmpty(et_paixu.getText().toString())) {
				Helper.toast("请输入排序", getContext());
				return;
			}

			if (from == 1) {
				if (TextUtils.isEmpty(et_old_price.getText().toString())) {
					Helper.toast("请输入原价", getContext());
					return;
				}
			}

			if (TextUtils.isEmpty(et_now_price.getText().toString())) {
				Helper.toast("请输入售价", getContext());
				return;
			}

			if (TextUtils.isEmpty(et_kucun.getText().toString())) {
				Helper.toast("请输入库存", getContext());
				return;
			}
			if (hasSn == 1) {
				if (list.size() <= 0) {
					Helper.toast("请选择规格", getContext());
					return;
				}
			}
			titleOne = "";
			titleTwo = "";
			titleThree = "";
			if (hasSn == 1) {
				// Titles are taken for one to three categories; with more than three they all stay
				// empty.
				switch (list.size()) {
				case 1:
					titleOne = list.get(0).title;
					break;
				case 2:
					titleOne = list.get(0).title;
					titleTwo = list.get(1).title;
					break;
				case 3:
					titleOne = list.get(0).title;
					titleTwo = list.get(1).title;
					titleThree = list.get(2).title;
					break;
				}
			}
			// With specs on, at least one option must be chosen in F.data.
			if (hasSn == 1 && F.data.size() <= 0) {
				Helper.toast("每个规格至少选择一个", getContext());
				return;
			}
			if (hasSn == 1 && list.size() == 2
					&& TextUtils.isEmpty(titleTwo)) {
				Helper.toast("每个规格至少选择一个", getContext());
				return;
			}
			if (hasSn == 1 && list.size() == 3
					&& (TextUtils.isEmpty(titleTwo) || TextUtils
							.isEmpty(titleThree))) {
				Helper.toast("每个规格至少选择一个", getContext());
				return;
			}
			MStoreProduct product = new MStoreProduct();
			// When editing, the id, description and detail picture are carried over so the next
			// screen updates the same product.
			if (data != null) {
				product.id = data.id;
				product.description = data.description;
				product.content = data.content;
			}
			product.img = img;
			product.imgs = imgs;
			product.cateCode = cateCode;
			product.storeCateCode = storeCateCode;
			product.isOnline = isOnline;
			product.creditBuyDiscount = et_jfzk.getText().toString();
			product.discount = et_jffl.getText().toString();
			// Integer.parseInt throws NumberFormatException for text that is not a whole number,
			// e.g. "1.5".
			product.weight = Integer.parseInt(et_paixu.getText().toString());
			product.directBackDiscount = et_yhdz.getText().toString();
			product.oldPrice = et_old_price.getText().toString();
			// The deposit is always sent as "0".
			product.deposit = "0";
			product.total = et_kucun.getText().toString();
			product.price = et_now_price.getText().toString();
			product.isNew = isNew;
			product.hasSn = hasSn;
			product.snValue = snValue;
			product.title = et_title.getText().toString();
			// Products without specs go straight to the remark screen, and products with specs go
			// to the spec-price screen along with the category titles.
			if (hasSn == 0) {
				Helper.startActivity(getContext(), FrgSjGoodsRemark.class,
						TitleAct.class, "data", product, "from", from);
			} else if (hasSn == 1) {
				// When editing, the existing price list is passed so its prices can be shown
				// again; a new product gets an empty list.
				if (data != null) {
					Helper.startActivity(getContext(), FrgSjGuigeGoods.class,
							TitleAct.class, "data", product, "priceList",
							data.snPriceList, "titleOne", titleOne, "titleTwo",
							titleTwo, "titleThree", titleThree, "from", from);
				} else {
					Helper.startActivity(getContext(), FrgSjGuigeGoods.class,
							TitleAct.class, "data", product, "priceList",
							new ArrayList<MSnPrice>(), "titleOne", titleOne,
							"titleTwo", titleTwo, "titleThree", titleThree,
							"from", from);
				}
			}
		} else if (R.id.iv_goods == v.getId()) {
			changeBigPic();
		}
	}

	protected void changeBigPic() {
		// The chosen file is decoded, compressed and uploaded as the single cover file, and the
		// reply arrives at UpLoading.
		Helper.getPhoto(getContext(), new PopUpdataPhoto.OnReceiverPhoto() {

			@Override
			public void onReceiverPhoto(String imgpath, int width, int height) {
				if (imgpath != null) {
					bitmap = BitmapFactory.decodeFile(imgpath);
					phoneBytes = Bitmap2Bytes(bitmap);
					if (phoneBytes != null) {
						MFileList images = new MFileList();
						images.file = new ArrayList<MFile>();
						try {
							MFile image = new MFile(ByteString.of(phoneBytes),
									"");
							images.file.add(image);
						} catch (Exception e) {
							e.printStackTrace();
						}
						com.daltetia.fx.proto.ApisFactory
								.getApiMUploadFile().load(getActivity(),
										FrgSjAddGoods.this, "UpLoading",
										images);
					}
				}
			}
		}, 10, 10, 640, 640);

	}

	/**
	 * Compresses to JPEG at quality 30 on the 0 to 100 scale, which keeps the upload small at the
	 * cost of detail.
	 */
	public static byte[] Bitmap2Bytes(Bitmap bm) {
		ByteArrayOutputStream baos = new ByteArrayOutputStream();
		bm.compress(Bitmap.CompressFormat.JPEG, 30, baos);
		return baos.toByteArray();
	}

	public void UpLoading(MRet rent, Son son) {
		// The cover name and preview change only when the upload succeeds, so a failed upload
		// leaves the previous cover in place.
		if (rent != null && son.getError() == 0 && rent.code == 1) {
			img = rent.msg;
			iv_goods.setImageBitmap(bitmap);
		}
	}

	@Override
	public void setActionBar(ActionBar actionBar, Context context) {
		super.setActionBar(actionBar, context);
		// Any other mode leaves the title unset.
		switch (from) {
		case 1:
			mHeadlayout.setTitle("添加/编辑商品");
			break;
		case 2:
			mHeadlayout.setTitle("添加/编辑服务");
			break;
		case 3:
			mHeadlayout.setTitle("添加/编辑美食");
			break;
		}
	}

	/**
	 * Swaps oldimg for img in datas, moving the new name to the end, e.g. [a,b] with replace(a,c)
	 * gives [b,c] and "b,c"; if oldimg is absent, datas stays unchanged but imgs is still rebuilt.
	 */
	public void replace(String oldimg, String img) {
		if (datas.contains(oldimg)) {
			datas.remove(oldimg);
			datas.add(img);
		}
		imgs = "";
		for (int i = 0; i < datas.size(); i++) {
			imgs += datas.get(i) + ",";
		}
		if (imgs.length() > 0) {
			imgs = imgs.substring(0, imgs.length() - 1);
		}
	}

	/**
	 * Drops the first occurrence of img and rebuilds imgs, e.g. [a,b] with remove(a) gives "b",
	 * and an empty list gives "".
	 */
	public void remove(String img) {
		if (datas.contains(img)) {
			datas.remove(img);
		}
		imgs = "";
		for (int i = 0; i < datas.size(); i++) {
			imgs += datas.get(i) + ",";
		}
		if (imgs.length() > 0) {
			imgs = imgs.substring(0, imgs.length() - 1);
		}
	}
}
