/*
 * Wire protobuf message holding a desk's past orders as a repeated list of MDishesCart under tag
 * 1. Builder collects the list, and build feeds it through the private constructor into the public
 * one, which stores it via immutableCopyOf. equals and hashCode depend on that list alone.
 */
package com.daltetia.catering.proto;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

import java.util.List;

public final class MDeskOrderHistory extends Message {

	private static final long serialVersionUID = 1L;

	public static final List<MDishesCart> DEFAULT_HISTORYORDERLIST = immutableCopyOf(null);

	@ProtoField(tag = 1, messageType = MDishesCart.class, label = Label.REPEATED)
	public List<MDishesCart> historyOrderList;

	public MDeskOrderHistory(List<MDishesCart> historyOrderList) {
		this.historyOrderList = immutableCopyOf(historyOrderList);
	}

	private MDeskOrderHistory(Builder builder) {
		this(builder.historyOrderList);
		setBuilder(builder);
	}

	public MDeskOrderHistory() {
		this.historyOrderList = immutableCopyOf(null);
	}

	@Override
	public boolean equals(Object obj) {
		if (obj == this)
			return true;
		if (!(obj instanceof MDeskOrderHistory))
			return false;
		MDeskOrderHistory o = (MDeskOrderHistory) obj;
		return equals(historyOrderList, o.historyOrderList);
	}

	@Override
	public int hashCode() {
		int result = hashCode;
		if (result == 0) {
			// A null list hashes to 1, and any other list uses its own hashCode. If that hash is
			// 0, the cache stays empty and the value is recomputed on each call.
			result = historyOrderList != null ? historyOrderList.hashCode() : 1;
			hashCode = result;
		}
		return result;
	}

	public static final class Builder extends Message.Builder<MDeskOrderHistory> {

		private static final long serialVersionUID = 1L;

		public List<MDishesCart> historyOrderList;

		public Builder() {
		}

		public Builder(MDeskOrderHistory message) {
			super(message);
			if (message == null)
				return;
			this.historyOrderList = copyOf(message.historyOrderList);
		}

		@Override
		public MDeskOrderHistory build() {
			return new MDeskOrderHistory(this);
		}
	}

}
