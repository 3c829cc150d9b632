/*
 * Wraps a repeated list of MRobWinner entries under tag 1 as a Wire protobuf message; equality and
 * hashing depend only on that list.
 */
package com.daltetia.fx.proto;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

import java.util.List;

import static com.squareup.wire.Message.Label.REPEATED;

public final class MRobWinnerList extends Message {

	private static final long serialVersionUID = 1L;

	public static final List<MRobWinner> DEFAULT_WINNER = immutableCopyOf(null);

	@ProtoField(tag = 1, label = REPEATED, messageType = MRobWinner.class)
	public List<MRobWinner> winner = immutableCopyOf(null);

	private MRobWinnerList(Builder builder) {
		this(builder.winner);
		setBuilder(builder);
	}

	public MRobWinnerList(List<MRobWinner> winner) {
		this.winner = immutableCopyOf(winner);
	}

	public MRobWinnerList() {
	}

	public static final class Builder extends Message.Builder<MRobWinnerList> {

		private static final long serialVersionUID = 1L;

		public List<MRobWinner> winner;

		public Builder() {
		}

		public Builder(MRobWinnerList message) {
			super(message);
			if (message == null)
				return;
			// A null message leaves winner null, and build() then passes that null into
			// immutableCopyOf through the public constructor.
			this.winner = copyOf(message.winner);
		}

		@Override
		public MRobWinnerList build() {
			return new MRobWinnerList(this);
		}
	}

	@Override
	public boolean equals(Object obj) {
		if (obj == this)
			return true;
		if (!(obj instanceof MRobWinnerList))
			return false;
		MRobWinnerList o = (MRobWinnerList) obj;
		return equals(this.winner, o.winner);
	}

	@Override
	public int hashCode() {
		int hashCode = this.hashCode;
		if (hashCode == 0) {
			// A null list and an empty list both give 1.
			hashCode = (winner != null ? winner.hashCode() : 1);
			this.hashCode = hashCode;
		}
		return hashCode;
	}
}
