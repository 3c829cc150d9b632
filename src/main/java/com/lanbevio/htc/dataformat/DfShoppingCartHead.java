/*
 * Builds a flat card list from a shopping cart response: one CardShoppingCartHead per store,
 * followed by a CardShoppingCartGood card for each of its goods. The list is kept in listcard so
 * that checked cards can later be totalled or collected as cart ids, and so that all cards can be
 * set or tested at once. listcard is set only when getAdapter sees a response with no error and a
 * non-null build, so the other methods need that call first.
 */
package com.lanbevio.htc.dataformat;

import android.content.Context;

import com.mdx.framework.Frame;
import com.mdx.framework.adapter.Card;
import com.mdx.framework.adapter.CardAdapter;
import com.mdx.framework.adapter.MAdapter;
import com.mdx.framework.server.api.Son;
import com.mdx.framework.widget.util.DataFormat;
import com.daltetia.common.proto.MCart;
import com.daltetia.common.proto.MShoppingCart;
import com.daltetia.common.proto.MShoppingCartList;
import com.lanbevio.htc.F;
import com.lanbevio.htc.card.CardShoppingCartGood;
import com.lanbevio.htc.card.CardShoppingCartHead;

import java.util.ArrayList;
import java.util.List;

public class DfShoppingCartHead implements DataFormat{
	int size = 1;
	/**
	 * A running store index handed to each head card. It is reset on page 1 and otherwise
	 * continues from the previous call.
	 */
	int position;
	private CardAdapter cardAda;
	private List<CardShoppingCartGood> mCardShoppingCartGood_xiaxian = new ArrayList<CardShoppingCartGood>();
	@Override
	public void reload() {
	}

	@Override
	public boolean hasNext() {
		return size >= Integer.MAX_VALUE;
	}

	private List<Card<?>> listcard;

	@Override
	public MAdapter<?> getAdapter(Context context, Son son, int pag) {
		// On an error or a null build, null is returned and listcard keeps its previous contents.
		CardAdapter cardAda = null;
		mCardShoppingCartGood_xiaxian.clear();
		if (son.getError() == 0 && son.getBuild() != null) {
			if (pag == 1) {
				position = 0;
			}
			listcard = new ArrayList<Card<?>>();
			MShoppingCartList builder = (MShoppingCartList) son.getBuild();
			if (builder.cart.size() > 0) {

				for (MShoppingCart data : builder.cart) {
					CardShoppingCartHead titlecard = new CardShoppingCartHead(context, data, position);
					listcard.add(titlecard);
					// Each good card is linked to its head card both ways: setTitleCard points
					// back to the head, and the head's info list collects the good.
					for (MCart listGood : data.goods) {
						CardShoppingCartGood mCardShoppingCartGood = new CardShoppingCartGood(context, listGood);
						listcard.add(mCardShoppingCartGood);
						// A null num is written back as 0 on the response object itself before it
						// is copied into the card.
						if (listGood.num == null) {
							listGood.num = 0;
						}
						mCardShoppingCartGood.setGoodsNum(listGood.num);
						mCardShoppingCartGood.setStrPrice(listGood.nowPrice);
						mCardShoppingCartGood.setStrCartId(listGood.id);
						mCardShoppingCartGood.setTitleCard(titlecard);
						titlecard.getInfolist().add(mCardShoppingCartGood);
					}
					position++;

				}
				// 发送购物车的条目
				Frame.HANDLES.sentAll("FrgGouwuche", 3, mCardShoppingCartGood_xiaxian);

			} else {
				// 该购物车不存在
				Frame.HANDLES.sentAll("FrgGouwuche", 4, null);
			}

			this.cardAda = new CardAdapter(context, listcard);
			cardAda = this.cardAda;
		}
		return cardAda;
	}

	/**
	 * Sums price times quantity over checked good cards that have a price string. For example,
	 * prices "12.5" and "3" with quantities 2 and 1 give 28.0. A price that Double.valueOf cannot
	 * parse throws NumberFormatException.
	 */
	public double GetGoodsTotal() {
		double dblTotal = 0;
		for (Card cards : listcard) {
			if (cards instanceof CardShoppingCartGood) {
				if (((CardShoppingCartGood) cards).ischecked) {
					if (((CardShoppingCartGood) cards).getStrPrice() != null) {
						double i = Double.valueOf(((CardShoppingCartGood) cards).getStrPrice()) * ((CardShoppingCartGood) cards).getGoodsNum();
						dblTotal += i;
					}
				}
			}
		}
		return dblTotal;
	}

	public String GetCartIds() {
		StringBuffer str = new StringBuffer();
		// 过滤重复的商户ID
		for (Card cards : listcard) {
			if (cards instanceof CardShoppingCartGood) {
				if (((CardShoppingCartGood) cards).ischecked) {
					// 过滤失效商品
					if (((CardShoppingCartGood) cards).getIsExist() == 0) {
						// Only goods whose getIsExist is 0 contribute an id, and each id is
						// followed by a comma, so the result ends in a comma.
						str.append(((CardShoppingCartGood) cards).getStrCartId() + ",");
					}
					// Counts the changes of store across checked goods, in list order, in
					// F.chooseGwcNum, and leaves F.chooseGwcId and F.GwcHsaVip on the last store
					// seen. Checked goods from stores A, A and B, with F.chooseGwcId starting
					// elsewhere, add 2.
					if (!((CardShoppingCartGood) cards).getTitleCard().storeid.equals(F.chooseGwcId)) {
						F.chooseGwcNum++;
						F.chooseGwcId = ((CardShoppingCartGood) cards).getTitleCard().storeid;
						F.GwcHsaVip = ((CardShoppingCartGood) cards).getTitleCard().vip;
					}
				}
			}
		}
		return str.toString();
	}

	/**
	 * 将选择状态赋给所有店铺和商品Card
	 * @param isbol
     */
	public void setAllChoice(boolean isbol){
		for (int i = 0; i < listcard.size(); i++) {
			if (listcard.get(i) instanceof CardShoppingCartHead) {
				((CardShoppingCartHead)listcard.get(i)).isChecked=isbol;
			}
			if (listcard.get(i) instanceof CardShoppingCartGood) {
				((CardShoppingCartGood)listcard.get(i)).ischecked=isbol;
			}
		}
	}
	/**
	 * 将编辑状态赋给所有店铺和商品Card
	 * @param isbol
     */
	public void setAllType(boolean isbol){
		if (isbol) {
			for (int i = 0; i < listcard.size(); i++) {
				if (listcard.get(i) instanceof CardShoppingCartHead) {
					((CardShoppingCartHead)listcard.get(i)).setShowtype(1);
				}
				if (listcard.get(i) instanceof CardShoppingCartGood) {
					((CardShoppingCartGood)listcard.get(i)).setShowType(1);
				}
			}
		}else {
			for (int i = 0; i < listcard.size(); i++) {
				if (listcard.get(i)instanceof CardShoppingCartHead) {
					((CardShoppingCartHead)listcard.get(i)).setShowtype(0);
				}
				if (listcard.get(i) instanceof CardShoppingCartGood) {
					((CardShoppingCartGood)listcard.get(i)).setShowType(0);
				}
			}
		}
	}
	/**
	 * 判断是否全选
	 * @return
     */
	public boolean setAllChecked(){
		// This is true only when every head card is checked. Good cards are not examined, and a
		// list without head cards yields true.
		boolean bol=true;
		for (int i = 0; i < listcard.size(); i++) {
			if (listcard.get(i) instanceof CardShoppingCartHead) {
				if(((CardShoppingCartHead)listcard.get(i)).isChecked==false){
					bol=false;
				}
			}
		}
		return bol;
	}
	@Override
	public String[][] getPageNext() {
		return null;
	}

}
