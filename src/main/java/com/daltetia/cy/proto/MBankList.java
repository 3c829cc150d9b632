/*
 * A Wire protobuf message holding a repeated MBank field, bank. Its constructors wrap the given
 * list in an immutable copy, and Builder copies an existing message's list for editing. equals and
 * the cached hashCode look only at that list.
 */
package com.daltetia.cy.proto;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

import java.util.List;

public final class MBankList extends Message {

	public static final List<MBank> DEFAULT_BANK = immutableCopyOf(null);

	@ProtoField(tag = 1, label = Message.Label.REPEATED, messageType = MBank.class)
	public List<MBank> bank = immutableCopyOf(null);

	private static final long serialVersionUID = 1L;

	public MBankList() {
		super();
	}

	public MBankList(List<MBank> bank) {
		// A null bank becomes an empty list, and the caller's list is copied, not kept.
		this.bank = immutableCopyOf(bank);
	}

	private MBankList(Builder builder) {
		this(builder.bank);
		setBuilder(builder);
	}

	@Override
	public boolean equals(Object obj) {
		boolean ret = true;
		if (obj != this) {
			if (!(obj instanceof MBankList)) {
				ret = false;
			} else {
				MBankList oMBankList = (MBankList) obj;
				ret = equals(bank, oMBankList.bank);
			}
		}
		return ret;
	}

	@Override
	public int hashCode() {
		int ret = hashCode;
		if (ret == 0) {
			// After any constructor, bank holds a list, so the null branch giving 1 is not
			// normally reached.
			ret = (bank != null ? bank.hashCode() : 1);
			hashCode = ret;
		}
		return ret;
	}

	public static final class Builder extends Message.Builder<MBankList> {

		private static final long serialVersionUID = 1L;

		public List<MBank> bank;

		public Builder() {
			super();
		}

		public Builder(MBankList message) {
			super(message);
			if (message == null) {
				return;
			}
			// Gives the builder a separate list, so editing it leaves the source message
			// unchanged.
			bank = copyOf(message.bank);
		}

		@Override
		public MBankList build() {
			return new MBankList(this);
		}
	}

}
