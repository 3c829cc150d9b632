/*
 * Lets the user edit an item's description and optionally upload a new image, then saves it
 * through the goods, service or dish save API chosen by from. changeBigPic picks a photo,
 * compresses it and uploads it; UpLoading keeps the returned reference in img and shows the
 * preview. SaveStoreGoods handles the result of whichever save ran: it toasts add or update, sends
 * message 2 so the matching list fragment reloads, closes the earlier editing fragments and
 * finishes the activity.
 */
package com.lanbevio.htc.frg;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import com.mdx.framework.Frame;
import com.mdx.framework.server.api.Son;
import com.mdx.framework.utility.Helper;
import com.mdx.framework.widget.ActionBar;
import com.mdx.framework.widget.MImageView;
import com.mdx.framework.widget.getphoto.PopUpdataPhoto;
import com.daltetia.common.proto.ApisFactory;
import com.daltetia.common.proto.MFile;
import com.daltetia.common.proto.MFileList;
import com.daltetia.common.proto.MRet;
import com.daltetia.fx.proto.MStoreProduct;
import com.lanbevio.htc.R;

import java.io.ByteArrayOutputStream;
import java.util.ArrayList;

import okio.ByteString;

public class FrgSjGoodsRemark extends BaseFrg {

	/**
	 * JPEG bytes of the last picked photo, null when decoding failed.
	 */
	private byte[] phoneBytes;
	private Bitmap bitmap;
	private MStoreProduct goods = new MStoreProduct();
	private int from; // 1 为商品，2为服务，3为菜品
	public EditText et_remark;
	public Button btn_next;
	public MImageView iv_tw;
	private String img = "";
	@Override
	protected void create(Bundle savedInstanceState) {
		setContentView(R.layout.frg_sj_goods_remark);
		// The starting intent must carry the MStoreProduct under data, since loaddata reads its
		// description at once. A missing from defaults to 0, which matches no case, so Next then
		// sends no request.
		goods = (MStoreProduct) getActivity().getIntent().getSerializableExtra("data");
		from = getActivity().getIntent().getIntExtra("from", 0);
		
		LoadingShow = true;
		initView();
		loaddata();
	}

	private void initView() {
		findVMethod();
	}

	private void findVMethod() {

		et_remark = (EditText) findViewById(R.id.et_remark);
		btn_next = (Button) findViewById(R.id.btn_next);
		iv_tw = (MImageView) findViewById(R.id.iv_tw);

		btn_next.setOnClickListener(Helper.delayClickLitener(this));
		iv_tw.setOnClickListener(Helper.delayClickLitener(this));
	}

	public void loaddata() {
		et_remark.setText(goods.description);
	}

	@Override
	public void onClick(View v) {
		if (R.id.btn_next == v.getId()) {
			goods.showType = 2;
			goods.description = et_remark.getText().toString();
			// img is empty unless an upload succeeded, so content is kept when no image was
			// chosen.
			if (!TextUtils.isEmpty(img)) {
				goods.content = img;
			}
			switch (from) {
			case 1:
				ApisFactory.getApiMSaveStoreGoods().load(getContext(), this, "SaveStoreGoods", goods);
				break;
			case 2:
				ApisFactory.getApiMSaveStoreService().load(getContext(), this, "SaveStoreGoods", goods);
				break;
			case 3:
				ApisFactory.getApiMSaveStoreDishes().load(getContext(), this, "SaveStoreGoods", goods);
				break;
			}

		} else if (R.id.iv_tw == v.getId()) {
			changeBigPic();
		}
	}

	public void SaveStoreGoods(MRet ret, Son son) {
		// Success needs a result object, a response error of 0 and ret.code 1; anything else
		// leaves the screen open so the user can try again.
		if (ret != null && son.getError() == 0 && ret.code == 1) {
			switch (from) {
			case 1:
				// An empty id means the product was new, so the toast reports an add rather than
				// an update.
				if (TextUtils.isEmpty(goods.id)) {
					Helper.toast("商品添加成功", getContext());
				} else {
					Helper.toast("商品修改成功", getContext());
				}
				Frame.HANDLES.sentAll("FrgSjGood", 2, null);
				break;
			case 2:
				if (TextUtils.isEmpty(goods.id)) {
					Helper.toast("服务添加成功", getContext());
				} else {
					Helper.toast("服务修改成功", getContext());
				}
				Frame.HANDLES.sentAll("FrgSjFuwu", 2, null);
				break;
			case 3:
				if (TextUtils.isEmpty(goods.id)) {
					Helper.toast("菜品添加成功", getContext());
				} else {
					Helper.toast("菜品修改成功", getContext());
				}
				Frame.HANDLES.sentAll("FrgSjCaiYao", 2, null);
				break;
			}
			// Earlier steps of the editing flow are closed by name before this activity finishes,
			// so the user lands back past them.
			Frame.HANDLES.close("FrgSjAddGoods");
			Frame.HANDLES.close("FrgSjGuigeGoods");
			getActivity().finish();
		}
	}

	protected void changeBigPic() {
		Helper.getPhoto(getContext(), new PopUpdataPhoto.OnReceiverPhoto() {
			@Override
			public void onReceiverPhoto(String url, int arg1, int arg2) {
				if (url != null) {
					bitmap = BitmapFactory.decodeFile(url);
					// If the file cannot be decoded, bitmap stays null and nothing is uploaded.
					phoneBytes = bitmap == null ? null : Bitmap2Bytes(bitmap);
					if (phoneBytes != null) {
						MFileList build = new MFileList();
						build.file = new ArrayList<MFile>();
						try {
							MFile newinfo = new MFile(ByteString.of(phoneBytes), "");
							build.file.add(newinfo);
						} catch (Exception e) {
							e.printStackTrace();
						}
						// The upload reply is delivered to UpLoading on this fragment.
						com.daltetia.fx.proto.ApisFactory.getApiMUploadFile().load(getActivity(), FrgSjGoodsRemark.this, "UpLoading", build);
					}
				}
			}
		}, -1, -1, 0, 0);
	}

	public static byte[] Bitmap2Bytes(Bitmap bm) {
		ByteArrayOutputStream baos = new ByteArrayOutputStream();
		// Quality 30 of 100 keeps the upload small at the cost of detail.
		bm.compress(Bitmap.CompressFormat.JPEG, 30, baos);
		return baos.toByteArray();
	}

	public void UpLoading(MRet rent, Son son) {
		if (rent != null && son.getError() == 0) {
			if (rent.code == 1) {
				// The preview changes only after a successful upload, so the image shown matches
				// what img will save.
				img = rent.msg;
				iv_tw.setImageBitmap(bitmap);
			}
		}
	}

	@Override
	public void setActionBar(ActionBar actionBar, Context context) {
		super.setActionBar(actionBar, context);
		mHeadlayout.setTitle("下一步");
	}
}
