package com.lanbevio.htc.frg;

import android.os.Bundle;

import com.mdx.framework.server.api.Son;
import com.daltetia.common.proto.ApisFactory;
import com.daltetia.common.proto.MUser;
import com.lanbevio.htc.F;
import com.lanbevio.htc.R;

/**
 * 商家-订单: the order tab of FrgSjHome. It shows the order screen of the merchant's store type
 * (1 商品 FrgSjOrderGoods, 2 餐饮 FrgSjOrderCanyin, 3 服务 FrgSjOrderFuwu), as FrgSjWode picks the
 * management screen.
 */
public class FrgSjOrder extends BaseFrg {

    @Override
    protected void create(Bundle savedInstanceState) {
        setContentView(R.layout.frg_sj_order);
        loaddata();
    }

    public void loaddata() {
        // F.mUser may be missing (started from FrgLoading) or another account's, so the store
        // type is read from a fresh user info.
        ApisFactory.getApiMGetUserInfo().load(getContext(), this, "GetUserInfo");
    }

    public void GetUserInfo(MUser data, Son son) {
        if (data != null && son.getError() == 0) {
            // Written back globally, so later screens see the fresh user too.
            F.mUser = data;
            showOrder();
        }
    }

    private void showOrder() {
        BaseFrg frg = null;
        // Any other store type leaves fl_content empty.
        switch (F.mUser.storeType) {
            case 1:// 商品
                frg = new FrgSjOrderGoods();
                break;
            case 2:// 餐饮
                frg = new FrgSjOrderCanyin();
                break;
            case 3:// 服务
                frg = new FrgSjOrderFuwu();
                break;
        }
        if (frg != null) {
            // replace rather than add, so a second answer swaps the order screen instead of
            // stacking another one.
            getChildFragmentManager().beginTransaction().replace(R.id.fl_content, frg).commit();
        }
    }
}
