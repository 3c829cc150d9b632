/*
 * Pairs a rechargeBalance string (tag 1) with a repeated list of MStoreCardRecharge entries (tag
 * 2). The list is stored through immutableCopyOf by the field initialiser, by the two-argument
 * constructor and on the Builder path. A built message therefore holds an unmodifiable list, empty
 * when none was given, while the builder edits its own copy made by copyOf.
 */
package com.galtelix.proto;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

import java.util.List;

public final class MStoreCardRechargeList extends Message {

	private static final long serialVersionUID = 1L;

	public static final String DEFAULT_RECHARGEBALANCE = "";
	public static final List<MStoreCardRecharge> DEFAULT_STORECARDRECHARGELIST = immutableCopyOf(null);
	@ProtoField(tag = 1, type = Message.Datatype.STRING)
	public String rechargeBalance;

	@ProtoField(label = Message.Label.REPEATED, messageType = MStoreCardRecharge.class, tag = 2)
	public List<MStoreCardRecharge> storeCardRechargeList = immutableCopyOf(null);
	
	public MStoreCardRechargeList(){
		super();
	}

	public MStoreCardRechargeList(String rechargeBalance, List<MStoreCardRecharge> storeCardRechargeList) {
		super();
		this.rechargeBalance = rechargeBalance;
		// Because the list is copied here, later changes to the caller's list, including a
		// Builder's list after build(), do not reach this message.
		this.storeCardRechargeList = immutableCopyOf(storeCardRechargeList);
	}

	public static final class Builder extends Message.Builder<MStoreCardRechargeList> {

		private static final long serialVersionUID = 1L;
		public String rechargeBalance;
		public List<MStoreCardRecharge> storeCardRechargeList;

		public Builder() {
			super();
		}

		public Builder(MStoreCardRechargeList message) {

			super(message);
			if (message == null)
				return;

			this.rechargeBalance = message.rechargeBalance;
			this.storeCardRechargeList = copyOf(message.storeCardRechargeList);
		}

		@Override
		public MStoreCardRechargeList build() {
			return new MStoreCardRechargeList(this);
		}
	}

	private MStoreCardRechargeList(Builder builder) {

		this(builder.rechargeBalance, builder.storeCardRechargeList);
		setBuilder(builder);
	}

	@Override
	public boolean equals(Object o) {

		if (this != o)
			if (!(o instanceof MStoreCardRechargeList))
				return false;
			else {
				MStoreCardRechargeList m = (MStoreCardRechargeList) o;
				if (!equals(rechargeBalance, m.rechargeBalance)
						|| !equals(storeCardRechargeList, m.storeCardRechargeList)) {
					return false;
				}
			}

		return true;
	}

	@Override
	public int hashCode() {

		int result = hashCode;

		if (result == 0) {

			result = rechargeBalance != null ? rechargeBalance.hashCode() : 0;
			// A null list adds 1 rather than 0, the same value as an empty list's List.hashCode.
			// Example: a null balance and an empty list give 0*37 + 1 = 1.
			result = result * 37 + (storeCardRechargeList != null ? storeCardRechargeList.hashCode() : 1);
			hashCode = result;
		}

		return result;
	}
}
