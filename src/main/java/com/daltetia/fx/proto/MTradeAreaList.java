/*
 * Wraps a repeated field of MTradeArea entries in a Wire protobuf message. The constructors always
 * store an immutable copy of the list, and Builder hands out a mutable copy so that it can be
 * edited before build(); equality and the cached hash come from the list itself.
 */
package com.daltetia.fx.proto;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

import java.util.List;

public final class MTradeAreaList extends Message {

	private static final long serialVersionUID = 1L;

	public static final List<MTradeArea> DEFAULT_TRADEAREA = immutableCopyOf(null);

	@ProtoField(tag = 1, label = Message.Label.REPEATED, messageType = com.daltetia.fx.proto.MTradeArea.class)
	public List<MTradeArea> tradeArea = immutableCopyOf(null);

	public MTradeAreaList() {}

	public MTradeAreaList(List<MTradeArea> tradeArea) {
		// A null argument becomes an empty list, and the copy keeps later changes to the caller's
		// list out of this message.
		this.tradeArea = immutableCopyOf(tradeArea);
	}

	private MTradeAreaList(Builder builder) {
		this(builder.tradeArea);
		setBuilder(builder);
	}

	@Override
	public boolean equals(Object obj) {
		if (obj == this)
			return true;
		if (!(obj instanceof MTradeAreaList))
			return false;
		MTradeAreaList o = (MTradeAreaList) obj;
		return equals(tradeArea, o.tradeArea);
	}

	@Override
	public int hashCode() {
		int result = hashCode;
		if (result == 0) {
			// A null list gives 1, which is also the hashCode of an empty list, so both cases
			// share one hash.
			result = (tradeArea != null) ? tradeArea.hashCode() : 1;
			hashCode = result;
		}
		return result;
	}

	public static final class Builder extends Message.Builder<MTradeAreaList> {

		private static final long serialVersionUID = 1L;

		public List<MTradeArea> tradeArea;

		public Builder() {
		}

		public Builder(MTradeAreaList message) {
			super(message);
			if (message == null)
				return;
			// copyOf gives the builder a separate list, so adding areas to it leaves the source
			// message unchanged.
			this.tradeArea = copyOf(message.tradeArea);
		}

		@Override
		public MTradeAreaList build() {
			return new MTradeAreaList(this);
		}
	}

}
