/*
 * A Wire protobuf message holding a repeated MBankCard field, card. Constructors store an
 * immutable copy of the list. Builder takes a copy of an existing message's list and turns it into
 * a new message. equals and the cached hashCode both depend only on that list.
 */
package com.daltetia.cy.proto;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

import java.util.List;

public final class MBankCardList extends Message {

	public static final List<MBankCard> DEFAULT_CARD = immutableCopyOf(null);

	@ProtoField(tag = 1, label = Message.Label.REPEATED, messageType = MBankCard.class)
	public List<MBankCard> card = immutableCopyOf(null);

	private static final long serialVersionUID = 1L;

	public MBankCardList() {
		super();
	}

	public MBankCardList(List<MBankCard> card) {
		// A null argument becomes an empty list, and later changes to the caller's list do not
		// reach this copy.
		this.card = immutableCopyOf(card);
	}

	private MBankCardList(Builder builder) {
		this(builder.card);
		setBuilder(builder);
	}

	@Override
	public boolean equals(Object obj) {
		boolean ret = true;
		if (obj != this) {
			if (!(obj instanceof MBankCardList)) {
				ret = false;
			} else {
				MBankCardList oMBankCardList = (MBankCardList) obj;
				ret = equals(card, oMBankCardList.card);
			}
		}
		return ret;
	}

	@Override
	public int hashCode() {
		int ret = hashCode;
		if (ret == 0) {
			// card is never null once a constructor has run, so the fallback of 1 is not normally
			// reached; an empty list hashes to 1 as well.
			ret = (card != null ? card.hashCode() : 1);
			hashCode = ret;
		}
		return ret;
	}

	public static final class Builder extends Message.Builder<MBankCardList> {

		private static final long serialVersionUID = 1L;

		public List<MBankCard> card;

		public Builder() {
			super();
		}

		public Builder(MBankCardList message) {
			super(message);
			if (message == null) {
				return;
			}
			// copyOf gives the builder its own list to edit, separate from the message's immutable
			// one.
			card = copyOf(message.card);
		}

		@Override
		public MBankCardList build() {
			return new MBankCardList(this);
		}
	}

}
