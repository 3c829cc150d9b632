/*
 * Wraps a repeated field of MJuheGoods entries as one protobuf message so Wire can carry a whole
 * list at once. Both the constructor and Builder.build pass the list through immutableCopyOf,
 * which turns null into an empty list.
 */
package com.daltetia.fx.proto;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

import java.util.List;

public final class MJuheGoodsList extends Message {

	private static final long serialVersionUID = 1L;

	public static final List<MJuheGoods> DEFAULT_LIST = immutableCopyOf(null);

	@ProtoField(tag = 1, label = Label.REPEATED, messageType = MJuheGoods.class)
	public List<MJuheGoods> list = immutableCopyOf(null);

	public MJuheGoodsList() {
	}

	public MJuheGoodsList(List<MJuheGoods> list) {
		// A null argument becomes Wire's empty list, so the field is not null right after this
		// constructor.
		this.list = immutableCopyOf(list);
	}

	private MJuheGoodsList(Builder builder) {
		this(builder.list);
		setBuilder(builder);
	}

	public static final class Builder extends com.squareup.wire.Message.Builder<MJuheGoodsList> {
		private static final long serialVersionUID = 1L;
		public List<MJuheGoods> list;

		public Builder() {
		}

		public Builder(MJuheGoodsList message) {
			super(message);
			if (message != null) {
				// The builder takes its list through copyOf, and build sends it back through
				// immutableCopyOf.
				this.list = MJuheGoodsList.copyOf(message.list);
			}
		}

		@Override
		public MJuheGoodsList build() {
			return new MJuheGoodsList(this);
		}
	}

	@Override
	public boolean equals(Object obj) {
		if (obj == this)
			return true;
		if (!(obj instanceof MJuheGoodsList))
			return false;
		MJuheGoodsList o = (MJuheGoodsList) obj;
		return equals(list, o.list);
	}

	@Override
	public int hashCode() {
		int result = hashCode;
		if (result == 0) {
			// A null list and an empty list both give 1, the empty-list hash code under the
			// java.util.List contract.
			result = (list != null ? list.hashCode() : 1);
			hashCode = result;
		}
		return result;
	}
}
