/*
 * Pairs a repeated list of MMiniGoods (tag 1) with one MAct message (tag 2). The list is passed
 * through immutableCopyOf in the constructor and through copyOf when loaded into a Builder, while
 * act is handed over by reference in both directions.
 */
package com.daltetia.fx.proto;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

import java.util.List;

import static com.squareup.wire.Message.Label.REPEATED;

public final class MMiniGoodsList extends Message {

	private static final long serialVersionUID = 1L;

	public static final List<MMiniGoods> DEFAULT_LIST = immutableCopyOf(null);

	@ProtoField(tag = 1, messageType = MMiniGoods.class, label = REPEATED)
	public List<MMiniGoods> list = immutableCopyOf(null);

	@ProtoField(tag = 2)
	public MAct act;

	public MMiniGoodsList() {
		super();
	}

	public MMiniGoodsList(List<MMiniGoods> list, MAct act) {
		super();
		this.list = immutableCopyOf(list);
		this.act = act;
	}

	private MMiniGoodsList(Builder builder) {
		this(builder.list, builder.act);
		setBuilder(builder);
	}

	@Override
	public boolean equals(Object obj) {
		if (obj == this) {
			return true;
		}
		if (!(obj instanceof MMiniGoodsList)) {
			return false;
		}
		MMiniGoodsList o = (MMiniGoodsList) obj;
		return equals(list, o.list) && equals(act, o.act);
	}

	@Override
	public int hashCode() {
		int result = hashCode;
		if (result == 0) {
			// A null list counts as 1, the value List.hashCode gives an empty list; an empty list
			// with a null act gives 1*37 + 0 = 37.
			result = list != null ? list.hashCode() : 1;
			result = result * 37 + (act != null ? act.hashCode() : 0);
			hashCode = result;
		}
		return result;
	}

	public static final class Builder extends Message.Builder<MMiniGoodsList> {

		private static final long serialVersionUID = 1L;

		public List<MMiniGoods> list;
		public MAct act;

		public Builder() {
			super();
		}

		public Builder(MMiniGoodsList message) {
			super(message);
			if (message == null)
				return;
			this.list = copyOf(message.list);
			this.act = message.act;
		}

		@Override
		public MMiniGoodsList build() {
			return new MMiniGoodsList(this);
		}
	}
}
