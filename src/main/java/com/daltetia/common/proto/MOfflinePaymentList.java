/*
 * Wraps a repeated MOfflinePayment field under tag 1 as a Wire message. Both the direct
 * constructor and Builder.build() store the list through immutableCopyOf, and equals and hashCode
 * compare and hash only that list.
 */
package com.daltetia.common.proto;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

import java.util.List;

import static com.squareup.wire.Message.Label.REPEATED;

public final class MOfflinePaymentList extends Message {
	private static final long serialVersionUID = 1L;
	public static final List<com.daltetia.common.proto.MOfflinePayment> DEFAULT_LIST = immutableCopyOf(null);
	/**
	 * The no-argument constructor keeps this DEFAULT_LIST value, and the list constructor
	 * overwrites it.
	 */
	@ProtoField(tag = 1, label = REPEATED, messageType = MOfflinePayment.class)
	public List<com.daltetia.common.proto.MOfflinePayment> list = DEFAULT_LIST;

	public MOfflinePaymentList(
			List<com.daltetia.common.proto.MOfflinePayment> list) {
		this.list = immutableCopyOf(list);
	}

	private MOfflinePaymentList(Builder builder) {
		this(builder.list);
		setBuilder(builder);
	}

	public static final class Builder extends
			Message.Builder<MOfflinePaymentList> {
		private static final long serialVersionUID = 1L;
		public List<com.daltetia.common.proto.MOfflinePayment> list;

		public Builder() {
			super();
		}

		public Builder(MOfflinePaymentList message) {
			super(message);
			if (message == null)
				return;
			// The Builder stores the message's list through copyOf rather than holding the same
			// reference.
			this.list = copyOf(message.list);
		}

		@Override
		public MOfflinePaymentList build() {
			return new MOfflinePaymentList(this);
		}
	}

	public MOfflinePaymentList() {
		super();
	}

	@Override
	public boolean equals(Object obj) {
		if (obj == this)
			return true;
		if (!(obj instanceof MOfflinePaymentList))
			return false;
		MOfflinePaymentList o = (MOfflinePaymentList) obj;
		return equals(list, o.list);
	}

	@Override
	public int hashCode() {
		int result = this.hashCode;
		if (result == 0) {
			// Example: a null list caches 1, the same as an empty list. Otherwise the list's own
			// hashCode is used unchanged, with no multiplier.
			result = this.list != null ? this.list.hashCode() : 1;
			this.hashCode = result;
		}
		return result;
	}
}
