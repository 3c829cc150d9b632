/*
 * Lists search-result MCity entries as FxCitySousuo rows; tapping a row makes it the current city
 * and broadcasts the choice to other screens.
 */
package com.lanbevio.htc.ada;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.mdx.framework.Frame;
import com.mdx.framework.adapter.MAdapter;
import com.daltetia.fx.proto.MCity;
import com.lanbevio.htc.F;
import com.lanbevio.htc.item.FxCitySousuo;
import com.lanbevio.htc.view.ModelCity;

import java.util.List;

public class AdaFxCitySousuo extends MAdapter<MCity> {
	public AdaFxCitySousuo(Context context, List<MCity> list) {
		super(context, list);
	}

	@Override
	public View getview(int position, View convertView, ViewGroup parent) {
		final MCity item = get(position);
		if (convertView == null) {
			convertView = FxCitySousuo.getView(getContext(), parent);
		}
		FxCitySousuo mFxCitySousuo = (FxCitySousuo) convertView.getTag();
		mFxCitySousuo.set(item);
		// A new listener is set on each call so a recycled row acts on the city now shown, not on
		// the one it held before.
		convertView.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// The area code and saved city name are updated first, then a ModelCity with the
				// same name and code is sent with code 1 to the handlers named FrgFxChooseCity and
				// FrgShouye.
				F.areaCode=item.code;
				F.saveCity(item.name);
				ModelCity mc=new ModelCity();
				mc.setText(item.name);
				mc.setCode(item.code);
				Frame.HANDLES.sentAll("FrgFxChooseCity,FrgShouye",1,mc);
			}
		});

		return convertView;
	}
}
